/*
 * Shows a confirmation screen for an order that has just been sent. initThings sets the title and
 * fills five text views from the OneKeyOrderSuccessBean parcelled under the "data" extra.
 * initListeners wires the see-order button. The presenter is created, but this class calls none of
 * its methods.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.OneKeyOrderSuccessBean;
import com.syrenia.baiduditu.presenter.SendOrderSuccessPresenter;
import com.syrenia.baiduditu.view.SendOrderSuccessView;

/**
 * Shown after OneKeySendActivity sends an order: the order number, the sender and the receiver
 * from the "data" extra, and a button to the order list.
 */
public class SendOrderSuccessActivity extends BaseActivity<SendOrderSuccessPresenter> implements SendOrderSuccessView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_send_order_success;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("发单成功");
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle and a missing "data" entry both give null, so the early return
        // below leaves the layout's own texts in place.
        OneKeyOrderSuccessBean bean = bundle == null ? null : bundle.getParcelable("data");
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_order_no)).setText("订单号：" + bean.orderNo);
        ((TextView) findViewById(R.id.tv_send_info)).setText(bean.sendContact + "  " + bean.sendPhone);
        ((TextView) findViewById(R.id.tv_send_address)).setText(bean.sendProvince + bean.sendCity + bean.sendArea + bean.sendAddress);
        ((TextView) findViewById(R.id.tv_to_info)).setText(bean.toContact + "  " + bean.toPhone);
        ((TextView) findViewById(R.id.tv_to_address)).setText(bean.toProvince + bean.toCity + bean.toArea + bean.toAddress);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_see_order).setOnClickListener(v -> {
            // Finishing right after opening the order list removes this screen from the stack, so
            // Back from the list does not return to it.
            UiSwitch.single(this, OrderListActivity.class);
            finish();
        });
    }

    @Override
    public SendOrderSuccessPresenter createPresenter() {
        return new SendOrderSuccessPresenter();
    }
}
