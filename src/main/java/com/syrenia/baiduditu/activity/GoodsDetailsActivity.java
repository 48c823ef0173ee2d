/*
 * Shows one points-shop item. The goods number from the launching Intent goes to the presenter,
 * and the getGoodsDetail view callback then receives the loaded record. That callback fills the
 * name, points, struck-through price and stock labels. It also sets the exchange button's text and
 * enabled state from the isExchange code and renders the HTML description in a WebView with images
 * stretched to full width. The semicolon-separated picture list feeds a banner with a
 * "current/total" counter. The record is cached in a field so the exchange click can hand it to
 * the order confirmation screen, and the banner's autoplay is stopped on destroy.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.GoodsDetailBean;
import com.syrenia.baiduditu.presenter.GoodsDetailsPresenter;
import com.syrenia.baiduditu.view.GoodsDetailsView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> implements GoodsDetailsView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.banner_goods)
    BGABanner bannerGoods;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_points_count)
    TextView tvPointsCount;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_repertory)
    TextView tvRepertory;
    @BindView(R.id.rl_goods)
    LinearLayout rlGoods;
    @BindView(R.id.web_goods)
    WebView webGoods;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.rl_exchange)
    RelativeLayout rlExchange;

    /**
     * Banner picture addresses, read by the page listener for the counter total; getGoodsDetail
     * either replaces this list with the split addresses or appends the single address to it.
     */
    List<String> urls = new ArrayList<>();

    /**
     * Null until getGoodsDetail runs; the exchange button starts disabled, so a click cannot
     * forward a null record before details arrive.
     */
    private GoodsDetailBean.GoodsBean goodsBean;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras no title is set and no request is made, so the screen stays empty with
        // the button disabled.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String goodsNo = extras.getString("goodsNo");
            String title = extras.getString("title");
            titleBar.getTvTitle().setText(title);

            presenter.getGoodsDetail(goodsNo);
        }
        // The button stays disabled until getGoodsDetail sees isExchange "0"; codes outside "0" to
        // "3" leave it disabled.
        tvExchange.setEnabled(false);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_details;
    }

    /**
     * Configures the WebView, then loads the HTML from memory with no base URL. Markup with no img
     * tags is loaded unchanged; otherwise Jsoup restyles every image and the reserialized document
     * is loaded once, at the loop's last element.
     */
    private void initWeb(String html) {
        WebSettings settings = webGoods.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 up the page may load http resources alongside its content; older
            // versions skip this call.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setSupportZoom(false);
        //隐藏滚动条
        webGoods.setVerticalScrollBarEnabled(false);
        webGoods.setHorizontalScrollBarEnabled(false);
        //支持js
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        //web适配手机屏幕
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        int length = elements.size();
        if (length == 0) {
            webGoods.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            // With three images, for example, styles are set on indices 0, 1 and 2, and the page
            // loads only when i is 2, so that single load carries every rewrite.
            for (int i = 0; i < length; i++) {
                elements.get(i).attr("src");
                //替换图片的宽高的最简单的办法
                elements.get(i).attr("style", "width: 100%; height: auto;");
                //webGoods横向溢出解决
                if (i == length - 1) {
                    webGoods.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null);
                }
            }
        }
    }

    @OnClick(R.id.tv_exchange)
    public void onViewClicked() {
        MobclickAgent.onEvent(getContext(), "points_exchange_goods");
        // Sends the cached goods record under the key "data" to the order confirmation screen.
        UiSwitch.bundle(this, OrderEnsureActivity.class, new BUN().putP("data", goodsBean).ok());
    }

    @Override
    public void getGoodsDetail(GoodsDetailBean goodsBeans) {
        // "0" enables the button as "exchange now"; "1" (not enough points), "2" (already
        // exchanged this month) and "3" (out of stock) disable it. Any other value leaves the
        // previous state. A null code throws here, since switching on a null String does.
        switch (goodsBeans.isExchange) {
            case "0":
                tvExchange.setEnabled(true);
                tvExchange.setText("立即兑换");
                break;
            case "1":
                tvExchange.setEnabled(false);
                tvExchange.setText("积分不足");
                break;
            case "2":
                tvExchange.setEnabled(false);
                tvExchange.setText("您本月已兑换过一次");
                break;
            case "3":
                tvExchange.setEnabled(false);
                tvExchange.setText("库存不足");
                break;
        }
        goodsBean = goodsBeans.goods;
        tvRepertory.setText("库存：" + goodsBean.stock + goodsBean.goodsUnit);
        tvGoodsName.setText(goodsBean.goodsTitle);
        tvPointsCount.setText(goodsBean.point);
        tvGoodsPrice.setText(goodsBean.goodsPrice + "元");
        // ORs in the strike-through flag so the paint's other flags are kept, showing the cash
        // price as crossed out.
        tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        initWeb(goodsBean.goodsDetail);

        // "a.jpg;b.jpg", for example, gives two banner pages and the counter reads 1/2; a value
        // without a semicolon becomes one page.
        if (goodsBean.picUrl.contains(";")) {
            String[] split = goodsBean.picUrl.split(";");
            urls = new ArrayList<>(Arrays.asList(split));
        } else {
            urls.add(goodsBean.picUrl);
        }

        tvCurrent.setText("1/" + urls.size());
        bannerGoods.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> {
            GlideUtils.lImg(getContext(), model, itemView);
        });

        // A single picture gets no autoplay, so the banner stays still.
        bannerGoods.setAutoPlayAble(urls.size() > 1);
        bannerGoods.setData(urls, null);

        bannerGoods.setAutoPlayInterval(6000);
        bannerGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The null check covers a page change arriving after unbinding has cleared the
                // field; position is zero-based, so page 0 shows as 1/n.
                if (tvCurrent != null) {
                    tvCurrent.setText(position + 1 + "/" + urls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the autoplay timer before teardown; the null check covers a field already cleared
        // by unbinding.
        if (bannerGoods != null) {
            bannerGoods.stopAutoPlay();
            bannerGoods.removePlaceholder();
        }
        super.onDestroy();
    }
}
