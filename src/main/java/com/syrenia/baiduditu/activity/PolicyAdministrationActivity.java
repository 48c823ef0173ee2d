/*
 * Shows the user's insurance policies in a list and sends each row's buttons to the detail,
 * payment, cancellation and refund flows. The RVActivity base class drives the list with the
 * presenter, getAdapter supplies the adapter, and initAdapterListener wires the row buttons.
 * Cancel and refund requests go to the presenter, whose results come back through the orderCancel
 * and applyRefund view callbacks; cancelling depends on the row stored in cancelBean and
 * cancelLocation before the request is sent. A payment-success dialog appears either from a launch
 * extra or from the PAY_SUCCESS bus event, and confirming it reloads the list through onRefresh.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.PolicyAdministrationAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ApplyRefundBean;
import com.syrenia.baiduditu.model.InsuranceListBean;
import com.syrenia.baiduditu.model.InsureBuyBean;
import com.syrenia.baiduditu.presenter.PolicyAdministrationPresenter;
import com.syrenia.baiduditu.view.PolicyAdministrationView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 保单管理
 */
public class PolicyAdministrationActivity extends RVActivity<PolicyAdministrationPresenter> implements PolicyAdministrationView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private List<InsuranceListBean> list = new ArrayList<>();
    /**
     * Assigned only inside getAdapter, so it stays null until the base class has called that
     * method; initAdapterListener and orderCancel both use it.
     */
    private PolicyAdministrationAdapter adapter;
    /**
     * The item and position from the last child click.
     */
    private InsuranceListBean listBean;
    private int location;
    /**
     * The item and position whose cancel was confirmed. orderCancel changes this row.
     */
    private InsuranceListBean cancelBean;
    /**
     * Adapter position that orderCancel replaces; it must match the row the cancel request was
     * sent for.
     */
    private int cancelLocation;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_policy_administration;
    }

    @Override
    public PolicyAdministrationPresenter createPresenter() {
        return new PolicyAdministrationPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The payment-success dialog is shown at once only when the launching intent carries the
        // boolean extra "flag" set to true; no extras or a false flag show nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getBoolean("flag")) {
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_content, "您已支付成功，请关注保单状态。")
                    .setVisible(R.id.tv_sure, true)
                    .setGone(R.id.tv_cancel, false)
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reloads the list through the base class so the updated policy states
                            // are fetched.
                            onRefresh();
                        }
                    })
                    .show();
        }

        // Gives the presenter an empty view whose text says the user has no policies yet.
        presenter.emptyView = new EmptyView(this).setText("您还没有保单");
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is written to the shared fields before the null check, so even a
                // null item overwrites listBean and location.
                listBean = (InsuranceListBean) adapter.getItem(position);
                location = position;
                if (listBean == null) {
                    return;
                }
                // The clicked child id picks the flow: the row body opens details, the pay button
                // opens order confirmation, the cancel button asks for confirmation, and the
                // refund button branches on backStatus.
                switch (view.getId()) {
                    case R.id.rl_item:
                        UiSwitch.bundle(PolicyAdministrationActivity.this, PolicyDetailsActivity.class,
                                new BUN().putP("data", listBean)
                                        .ok());
                        break;
                    case R.id.tv_pay_now:
                        // Copies into a new InsureBuyBean only the fields the confirmation screen
                        // is given; companyName is set to an empty string instead of being read
                        // from the row.
                        InsureBuyBean buyBean = new InsureBuyBean();
                        buyBean.payMoney = listBean.payMoney;
                        buyBean.insureNo = listBean.insureNo;
                        buyBean.icons = listBean.icons;
                        buyBean.productName = listBean.productName;
                        buyBean.companyName = "";
                        UiSwitch.bundle(PolicyAdministrationActivity.this, PolicyOrderEnsureActivity.class,
                                new BUN().putP("data", buyBean)
                                        .ok());
                        break;

                    case R.id.tv_cancel_order:
                        // Copied into locals so the confirm lambda acts on the row tapped now,
                        // even if a later tap overwrites listBean and location before the user
                        // confirms.
                        InsuranceListBean cancelItem = listBean;
                        int cancelPos = location;
                        new DialogHelper().init(PolicyAdministrationActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "是否取消订单?")
                                .setText(R.id.tv_title, "温馨提示")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, v -> {
                                    // Stored only on confirmation, just before the request, so
                                    // orderCancel updates the row the user actually confirmed and
                                    // not one that was merely tapped.
                                    cancelBean = cancelItem;
                                    cancelLocation = cancelPos;
                                    // The presenter reports the result through orderCancel below.
                                    presenter.orderCancel(cancelItem.insureNo);
                                })
                                .show();

                        break;
                    case R.id.tv_money_return:
                        // The refund button branches on the row's backStatus: "0" sends a refund
                        // request, "1" shows the money_return_tips message with backMoney and a
                        // tappable phone line, "2" shows the already_return message, "3" says
                        // there is nothing to return, and any other value does nothing.
                        switch (listBean.backStatus) {
                            case "0":
                                // Only this case reaches the network; the reply is handled by
                                // applyRefund.
                                presenter.applyRefund(listBean.insureNo);
                                break;
                            case "1":
                                new DialogHelper().init(PolicyAdministrationActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_money_return)
                                        .setText(R.id.tv_content, getString(R.string.money_return_tips, listBean.backMoney))
                                        .setText(R.id.tv_phone, "客服电话：<font color='#4087FD'>13000000000</font>", true)
                                        .setOnClickListener(R.id.tv_sure_single, v -> {
                                        })
                                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in but does not place the call, so no call
                                                // permission is required.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri data = Uri.parse("tel:" + "13000000000");
                                                intent.setData(data);
                                                startActivity(intent);
                                            }
                                        })
                                        .show();
                                break;
                            case "2":
                                new DialogHelper().init(PolicyAdministrationActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_content, getString(R.string.already_return, listBean.backMoney))
                                        .setVisible(R.id.ll_cancel, false)
                                        .setVisible(R.id.tv_sure_single, true)
                                        .setOnClickListener(R.id.tv_sure_single, v -> {
                                        })
                                        .show();
                                break;
                            case "3":
                                new DialogHelper().init(PolicyAdministrationActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_content, "您没有需要返还的保额")
                                        .setVisible(R.id.ll_cancel, false)
                                        .setVisible(R.id.tv_sure_single, true)
                                        .setOnClickListener(R.id.tv_sure_single, v -> {
                                        })
                                        .show();
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.getInstance().finishOtherActivities(MainActivity.class);
    }

    /**
     * Handles the PAY_SUCCESS bus event; the string payload is ignored and the same dialog as in
     * initThings is shown, whose confirm button reloads the list.
     */
    @Subscribe(tags = {@Tag("PAY_SUCCESS")})
    public void handleResult(String result) {
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "您已支付成功，请关注保单状态。")
                .setVisible(R.id.tv_sure, true)
                .setGone(R.id.tv_cancel, false)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRefresh();
                    }
                })
                .show();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Builds a new adapter on every call and keeps it in the field, so the field always holds
        // the adapter last handed to the base class.
        return adapter = new PolicyAdministrationAdapter();
    }

    @Override
    public void orderPay(WeChatPayInfo bean) {
        // Passes the payment info received from the presenter to the WeChat payment helper for
        // this activity.
        WeChatUtil.weChatPay(this, bean);
    }

    @Override
    public void orderCancel(RES bean) {
        // Marks the row cancelled locally instead of reloading the list. setData replaces only the
        // row at cancelLocation.
        cancelBean.status = "-1";
        adapter.setData(cancelLocation, cancelBean);
    }

    @Override
    public void applyRefund(ApplyRefundBean bean) {
        // Branches on the backStatus from the refund response, not the row's stored value; "0" and
        // unrecognised values show no dialog.
        switch (bean.backStatus) {
            case "1":
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, getString(R.string.money_return_tips, bean.backMoney))
                        .setText(R.id.tv_phone, getString(R.string.service_phone), true)
                        .setVisible(R.id.ll_cancel, false)
                        .setVisible(R.id.tv_sure_single, true)
                        .setOnClickListener(R.id.tv_sure_single, v -> {
                        })
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "13000000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case "2":
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_money_return)
                        .setText(R.id.tv_content, getString(R.string.already_return, bean.backMoney))
                        .setOnClickListener(R.id.tv_sure_single, v -> {
                        })
                        .show();
                break;
            case "3":
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "您没有需要返还的保额")
                        .setVisible(R.id.ll_cancel, false)
                        .setVisible(R.id.tv_sure_single, true)
                        .setOnClickListener(R.id.tv_sure_single, v -> {
                        })
                        .show();
                break;
        }
    }

    @Override
    public Object getParams_2() {
        return null;
    }
}
