/*
 * Shows one group-buy offer. initThings asks the presenter for the detail of the groupNo passed in
 * the launch extras, and the presenter answers through getGroupDetail. getGroupDetail fills the
 * price, stock and rule labels, the image banner and the HTML description. It also stores the
 * goods and the user's points for the click handler, and starts a one-second countdown whose
 * disposable onDestroy releases. When the countdown ends, or the offer has already ended, the buy
 * button is disabled and relabelled.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.GroupBuyDetailBean;
import com.syrenia.baiduditu.presenter.GroupBuyingContentPresenter;
import com.syrenia.baiduditu.view.GroupBuyingContentView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GroupBuyingContentActivity extends BaseActivity<GroupBuyingContentPresenter> implements GroupBuyingContentView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_compare)
    LinearLayout llCompare;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2;
    @BindView(R.id.tv_sell_count)
    TextView tvSellCount;
    @BindView(R.id.tv_rule_tip)
    TextView tvRuleTip;
    @BindView(R.id.tv_count_2)
    TextView tvCount2;
    @BindView(R.id.tv_max_buy)
    TextView tvMaxBuy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_goods)
    WebView webGoods;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.banner_goods)
    BGABanner bannerGoods;
    /**
     * Points balance from the last detail response, forwarded to the order confirmation screen
     * when buying.
     */
    private int userPoint;
    private Disposable mdDisposable;
    private List<String> urls = new ArrayList<>();
    /**
     * Null until the first detail response arrives.
     */
    private GroupBuyDetailBean.GoodsBean goodsBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_group_buying_content;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras no request is sent and the screen keeps its empty layout.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String groupNo = b.getString("groupNo");
            presenter.getGroupDetail(groupNo);
        }
    }

    @Override
    public GroupBuyingContentPresenter createPresenter() {
        return new GroupBuyingContentPresenter();
    }

    @Override
    public void getGroupDetail(GroupBuyDetailBean bean) {
        if (bean == null) {
            return;
        }
        userPoint = bean.userPoint;
        goodsBean = bean.goods;
        // goodsBean.point must be an integer string, or parseInt throws. Buying is enabled when
        // the user's points reach it.
        tvBuy.setEnabled(bean.userPoint >= Integer.parseInt(goodsBean.point));
        if (bean.userPoint >= Integer.parseInt(goodsBean.point)) {
            tvBuy.setText("立即抢购");
        } else {
            tvBuy.setText("积分不足");
        }
        titleBar.getTvTitle().setText(goodsBean.goodsTitle);
        initWeb(goodsBean.goodsDetail);
        tvCount.setText("满" + goodsBean.minStock + goodsBean.goodsUnit + "开团");

        tvPrice1.setText(goodsBean.point + "积分+ ¥ " + goodsBean.price);
        tvOldPrice.setText(" ¥ " + goodsBean.goodsPrice);
        // The strike-through flag is OR-ed into the current flags, so flags already set on the
        // paint are kept.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // endTime is compared in epoch seconds, so the current time is divided down from
        // milliseconds; for example, an endTime 1000 seconds ahead gives countDown 1000.
        long countDown = goodsBean.endTime - System.currentTimeMillis() / 1000;
        if (countDown > 0) {
            countDown(countDown);
        } else {
            tvBuy.setEnabled(false);
            tvBuy.setText("团购结束");
            tvCountDown.setText("团购结束");
        }

        tvGoodsName.setText(goodsBean.goodsTitle);
        tvTotalCount.setText(goodsBean.maxStock + goodsBean.goodsUnit);
        tvPrice2.setText(goodsBean.point + "积分+ ¥ " + goodsBean.price);
        tvSellCount.setText("已售：" + goodsBean.sales + goodsBean.goodsUnit);
        tvCount2.setText("最低满" + goodsBean.minStock + goodsBean.goodsUnit + "可成团，最高不可超过规定份数");
        tvMaxBuy.setText("每人限购" + goodsBean.maxBuy + goodsBean.goodsUnit);
        tvTime.setText("时间截止至" + goodsBean.endTimeStr);

        // picUrl may hold several addresses separated by semicolons, which then replace the list;
        // a single address is appended to it instead.
        if (goodsBean.picUrl.contains(";")) {
            String[] split = goodsBean.picUrl.split(";");
            urls = new ArrayList<>(Arrays.asList(split));
        } else {
            urls.add(goodsBean.picUrl);
        }
        bannerGoods.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String s, int position) {
                GlideUtils.lImg(getContext(), s, itemView);
            }
        });
        // Auto-play is on only when there is more than one image to cycle through.
        bannerGoods.setAutoPlayAble(urls.size() > 1);
        bannerGoods.setData(urls, null);
        bannerGoods.setAutoPlayInterval(6000);
    }


    /**
     * Loads the HTML description into the web view after rewriting every img tag to full width
     * with proportional height. With no img tags the raw string is loaded as is; otherwise the
     * parsed document is serialized and loaded once, after the last tag has been styled.
     */
    private void initWeb(String goodsDetail) {
        WebSettings settings = webGoods.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许混合内容中的图片等被动资源（https 页面加载 http 资源）
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setSupportZoom(false);    //设置webView不支持缩放
        webGoods.setVerticalScrollBarEnabled(false);
        webGoods.setHorizontalScrollBarEnabled(false);   //去掉滚动条
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        //解析html代码
        Document document = Jsoup.parse(goodsDetail);
        Elements elements = document.getElementsByTag("img");
        int size = elements.size();
        //没有img标签时直接加载原内容
        if (size == 0) {
            webGoods.loadDataWithBaseURL(null, goodsDetail, "text/html", "UTF-8", null);
        }
        //遍历所有的img标签
        for (int i = 0; i < size; i++) {
            //获取图片链接
            String elementSrc = elements.get(i).attr("src");
            //修改图片的样式  (这个样式是设置图片宽度为屏幕宽度，高度根据图片宽度等比例进行缩放)
            elements.get(i).attr("style", "width: 100%; height: auto;");
            //当改完所有的图片时，我们再把整个内容放进webView中
            if (i == size - 1) {
                webGoods.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * 倒计时
     */
    private void countDown(final long countDown) {
        // intervalRange emits the values 0 through countDown-1, the first at once and then one per
        // second, so the label shows countDown down to 1; for example, countDown 3 shows 3, 2, 1
        // and then the completion action runs.
        mdDisposable = Flowable.intervalRange(0, countDown, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setTime(countDown - aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvBuy.setEnabled(false);
                        tvBuy.setText("团购结束");
                        tvCountDown.setText("团购结束");
                        // Posts on the group_goods_refresh tag so subscribers to that tag are told
                        // the offer has ended.
                        RxBus.get().post("group_goods_refresh", "");
                    }
                })
                .subscribe();


    }

    /**
     * Splits a number of seconds into days, hours, minutes and seconds, pads hours, minutes and
     * seconds to two digits, and drops the day part when it is zero. For example, 90061 gives 1
     * day, 1 hour, 1 minute and 1 second, shown as 距结束1天01：01：01.
     */
    private void setTime(long total) {
        long second = total % 60;
        long minute = total / 60;
        long hour;
        final long day;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        } else {
            hour = 0;
        }
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        } else {
            day = 0;
        }
        String secStr;
        String minStr;
        String hourStr;
        if (second < 10) {
            secStr = "0" + second;
        } else {
            secStr = "" + second;
        }
        if (minute < 10) {
            minStr = "0" + minute;
        } else {
            minStr = "" + minute;
        }
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }

        if (day == 0) {
            tvCountDown.setText("距结束" + hourStr + "：" + minStr + "：" + secStr);
        } else {
            tvCountDown.setText("距结束" + day + "天" + hourStr + "：" + minStr + "：" + secStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no countdown was started, such as when the offer had already ended or no
        // detail arrived. Disposing stops the ticks and keeps the completion action from touching
        // views after the screen is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void initListeners() {
    }

    @OnClick({R.id.ll_compare, R.id.tv_buy})
    public void onViewClicked(View view) {
        // Clicks before the detail arrives are ignored, because both branches read goodsBean.
        if (goodsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_compare:
                // Opens a bottom dialog with the goods title, image and specification HTML; the
                // close listener does nothing itself.
                new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_compare_price)
                        .setText(R.id.tv_goods_name, goodsBean.goodsTitle)
                        .setImage(R.id.iv_goods_photo, goodsBean.imgUrl)
                        .setWeb(R.id.web_goods, goodsBean.specifications)
                        .setOnClickListener(R.id.iv_close, v -> {

                        })
                        .show();
                break;
            case R.id.tv_buy:
                // Hands the goods bean and the points balance to the order confirmation screen.
                UiSwitch.bundle(this, GroupOrderEnsureActivity.class, new BUN()
                        .putP("data", goodsBean)
                        .putInt("userPoint", userPoint)
                        .ok());
                break;
        }
    }
}
