/*
 * Shows one won lottery record. initThings requests it with the "recordId" extra, and the
 * presenter delivers it to getMyLotteryDetail. That method fills the image, name, lucky number and
 * win time. It then maps the status code to a label, shows delivery data only for status "2", and
 * shows the address or a placeholder.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.MyLotteryDetailBean;
import com.syrenia.baiduditu.presenter.LotteryDetailPresenter;
import com.syrenia.baiduditu.view.LotteryDetailView;

/**
 * One won lottery entry ("recordId" from MyLotteryActivity): prize, lucky number, delivery status
 * and the delivery address.
 */
public class LotteryDetailActivity extends BaseActivity<LotteryDetailPresenter> implements LotteryDetailView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lottery_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("夺宝详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras nothing is requested, and the screen keeps its layout defaults.
            presenter.getMyLotteryDetail(bundle.getString("recordId"));
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public LotteryDetailPresenter createPresenter() {
        return new LotteryDetailPresenter();
    }

    @Override
    public void getMyLotteryDetail(MyLotteryDetailBean bean) {
        // A null reply leaves the screen as it is.
        if (bean == null) {
            return;
        }
        GlideUtils.lImg(this, bean.prizeIcon, (ImageView) findViewById(R.id.iv_prize));
        ((TextView) findViewById(R.id.tv_prize_name)).setText(bean.prizeName);
        ((TextView) findViewById(R.id.tv_lucky_num)).setText("幸运号码：" + bean.luckyNum);
        ((TextView) findViewById(R.id.tv_create_time)).setText("中奖时间：" + bean.createTime);
        // "0": no address yet, "1": waiting for delivery, "2": sent with a tracking number.
        String status;
        // A null status is turned into "" before the switch, because switching on a null String
        // throws a NullPointerException. Any unknown code gets an empty label.
        switch (bean.status == null ? "" : bean.status) {
            case "0":
                status = "待填写收货地址";
                break;
            case "1":
                status = "待发货";
                break;
            case "2":
                status = "已发货";
                break;
            default:
                status = "";
                break;
        }
        ((TextView) findViewById(R.id.tv_status)).setText(status);
        TextView tvSend = findViewById(R.id.tv_send_info);
        // The constant comes first, so a null status just counts as not sent.
        if ("2".equals(bean.status)) {
            tvSend.setVisibility(View.VISIBLE);
            tvSend.setText("运单号：" + bean.sendNo + "\n发货时间：" + bean.sendTime);
        } else {
            tvSend.setVisibility(View.GONE);
        }
        TextView tvAddress = findViewById(R.id.tv_address);
        MyLotteryDetailBean.AddressBean address = bean.address;
        // With no address object, a placeholder text replaces the contact and address lines.
        if (address != null) {
            tvAddress.setText(address.contact + "  " + address.phone + "\n"
                    + address.province + " " + address.city + " " + address.area + " " + address.address);
        } else {
            tvAddress.setText("暂无收货地址");
        }
    }
}
