/*
 * Runs the pay step for an insurance order. It shows the order passed in as the "data" extra and
 * asks the presenter which payment mixes are allowed. When the user taps pay, it asks the
 * presenter for a payment order. The reply in mixPayToPay either hands off to the WeChat or Alipay
 * helpers or opens a six-digit wallet password dialog whose sixth digit submits the payment.
 * Wallet success, or the RxBus events PAY_SUCCESS and CANCEL_PAY, opens
 * PolicyAdministrationActivity and closes the order-flow screens. payType, mixPay and relateNo are
 * shared by these steps, and the pay buttons do nothing until mixPayInit has stored a bean.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.InsureBuyBean;
import com.syrenia.baiduditu.model.MixPayInitBean;
import com.syrenia.baiduditu.model.MixPayToPayBean;
import com.syrenia.baiduditu.presenter.PolicyOrderEnsurePresenter;
import com.syrenia.baiduditu.view.PolicyOrderEnsureView;
import com.syrenia.baiduditu.widget.MixedPaymentView;
import com.syrenia.baiduditu.wxapi.AliPayInfo;
import com.syrenia.baiduditu.wxapi.AlipayUtil;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

public class PolicyOrderEnsureActivity extends BaseActivity<PolicyOrderEnsurePresenter> implements PolicyOrderEnsureView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_ticket)
    ImageView ivTicket;
    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @BindView(R.id.tv_total_price1)
    TextView tvTotalPrice1;
    @BindView(R.id.mpv_pay)
    MixedPaymentView mpvPay;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_result_price)
    TextView tvResultPrice;
    @BindView(R.id.tv_total_price2)
    TextView tvTotalPrice2;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.tv_mix_pay)
    TextView tvMixPay;
    /**
     * Set only from the incoming order; with no "data" extra it stays null, and the wallet-only
     * password dialog then shows that null as its amount.
     */
    private String resultPrice;

    /**
     * Payment choice sent with each pay request; the payment view's listener overwrites it, and
     * mixPayInit forces it to "2" when the wallet mix is available.
     */
    private String payType = "0";
    /**
     * Null until mixPayInit gets a non-null bean; onViewClicked reads it to pick the request, and
     * the mixed wallet dialog reads its wallet amount.
     */
    private MixPayInitBean mixPay;
    /**
     * Sent with every pay request and never reassigned in this class, so it is always "0".
     */
    private String type = "0";
    /**
     * Order number that links the pay requests to this insurance order; it stays empty when no
     * order data arrived.
     */
    private String relateNo = "";

    @Override
    public void initListeners() {
        // The payment widget reports the chosen type here; the choice is only stored and takes
        // effect on the next pay tap.
        mpvPay.setOnMixPayListener(new MixedPaymentView.OnMixPayListener() {
            @Override
            public void onMixPay(String selType) {
                payType = selType;
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // With no extras or no "data" parcelable, nothing is filled in and no init request goes
        // out, so mixPay stays null and both pay buttons stay inert.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            InsureBuyBean data = bundle.getParcelable("data");
            if (data != null) {
                tvTicketName.setText(data.productName);
                tvTotalPrice1.setText("¥" + data.payMoney);
                tvTotalPrice2.setText("¥" + data.payMoney);
                tvResultPrice.setText("¥" + data.payMoney);
                tvMixPay.setText("余额支付+微信支付¥" + data.payMoney);
                resultPrice = data.payMoney;
                GlideUtils.lImg(this, data.icons, ivTicket);
                relateNo = data.insureNo;
                // Starts the init request whose result comes back through mixPayInit below.
                presenter.mixPayInit(relateNo, "0", "");
            }

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_policy_order_ensure;
    }

    @Override
    public PolicyOrderEnsurePresenter createPresenter() {
        return new PolicyOrderEnsurePresenter();
    }

    @Override
    public void mixPayInit(MixPayInitBean bean) {
        // A null result leaves mixPay unset, so the screen keeps its default pay button but
        // tapping it does nothing.
        if (bean == null) {
            return;
        }
        mixPay = bean;
        mpvPay.setData(bean);
        // With the wallet mix on ("Y"), the plain pay bar is hidden and the mix button shows only
        // the WeChat share. payType becomes "2" to match the mixed-payment case in mixPayToPay.
        if (TextUtils.equals("Y", bean.mixWalletStatus)) {
            rlPay.setVisibility(View.GONE);
            tvMixPay.setVisibility(View.VISIBLE);
            tvMixPay.setText("微信支付" + "¥" + bean.mixWxAmount);
            payType = "2";
        }
    }

    @Override
    public void mixPayToPay(MixPayToPayBean bean) {
        //去支付
        String isPwd = BaseApp.getInstance().isPwd;
        // Branches on the type in the server's reply, not on the local payType. The WeChat and
        // Alipay cases leave the progress dialog from onViewClicked up, while the wallet cases
        // dismiss it before showing their own dialog; an unknown type does nothing.
        switch (bean.payType) {
            case "0":
                //微信支付
                presenter.mixPayWxPay(bean.payNo, "APP");
                break;
            case "1":
                // 余额支付
                Dialog.dismissProgressDialog();
                if (TextUtils.equals("0", isPwd)) {
                    //未设置支付密码
                    showPwdDialog();
                    return;
                }
                pwdDialog(resultPrice, bean);
                break;
            case "2":
                //余额+微信混合支付
                Dialog.dismissProgressDialog();
                if (TextUtils.equals("0", isPwd)) {
                    //未设置支付密码
                    showPwdDialog();
                    return;
                }
                // The mixed case shows only the wallet share from the init result, not the full
                // price; for example, a full price of ¥100 with a wallet share of ¥60 shows ¥60.
                pwdDialog(mixPay.mixWalletAmount, bean);
                break;
            case "3":
                //支付宝支付
                presenter.mixPayAliPay(bean.payNo, "APP");
                break;
            default:
                break;
        }
    }

    /**
     * Offered when a wallet payment needs a password that is not set; "去设置" opens the password
     * screen with type "1", while the forgot-password link in pwdDialog uses "2".
     */
    public void showPwdDialog() {
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "您还未设置支付密码")
                .setText(R.id.tv_sure, "去设置")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiSwitch.bundle(PolicyOrderEnsureActivity.this, SetPayPasswordActivity.class,
                                new BUN()
                                        .putString("type", "1")
                                        .ok()
                        );
                    }
                })
                .show();
    }

    /**
     * The password string is ignored; the event only re-fires whichever pay button is visible, so
     * the whole click path in onViewClicked, including the fast-click check, runs again.
     */
    @Subscribe(tags = {
                    @Tag("input_pay_password")
            }
    )
    public void inputPayPwd(String pwd) {
        if (tvPay.getVisibility() == View.VISIBLE) {
            tvPay.performClick();
        } else {
            tvMixPay.performClick();
        }
    }

    private void pwdDialog(String price, MixPayToPayBean bean) {
        //支付密码
        DialogHelper dialogHelper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setText(R.id.tv_money, "支付金额：¥" + price)
                .setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setOnClickListener(R.id.tv_forget_password, v -> {
                    UiSwitch.bundle(PolicyOrderEnsureActivity.this, SetPayPasswordActivity.class,
                            new BUN()
                                    .putString("type", "2")
                                    .ok()
                    );
                }).show();
        // Six display cells mirror the hidden EditText, one per digit, so the user sees dots
        // instead of the typed text.
        TextView[] mTvPass = new TextView[6];
        EditText passwordEdit = (EditText) dialogHelper.getView(R.id.edt_password);
        passwordEdit.requestFocus();
        SoftInputUtils.showSoftInput(passwordEdit);
        mTvPass[0] = (TextView) dialogHelper.getView(R.id.tv_pass1);
        mTvPass[1] = (TextView) dialogHelper.getView(R.id.tv_pass2);
        mTvPass[2] = (TextView) dialogHelper.getView(R.id.tv_pass3);
        mTvPass[3] = (TextView) dialogHelper.getView(R.id.tv_pass4);
        mTvPass[4] = (TextView) dialogHelper.getView(R.id.tv_pass5);
        mTvPass[5] = (TextView) dialogHelper.getView(R.id.tv_pass6);
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change redraws the cells from the current text; for example, "123" fills
                // cells 0 to 2 with dots and clears cells 3 to 5, and an empty text clears all
                // six.
                char chars[] = s.toString().toCharArray();
                if (TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < 6; i++) {
                        mTvPass[i].setText("");
                    }
                } else {
                    for (int i = 0; i < chars.length; i++) {
                        mTvPass[i].setText("●");
                        for (int j = chars.length; j < 6; j++) {
                            mTvPass[j].setText("");
                        }
                    }
                }
                // Reaching six characters submits at once, with no confirm button. Only reply
                // types "1" (wallet) and "2" (wallet plus WeChat) are sent, matching the two cases
                // that open this dialog.
                if (s.toString().length() == 6) {
                    switch (bean.payType) {
                        case "1":
                            presenter.mixPayWalletPay(bean.payNo, s.toString());
                            break;
                        case "2":
                            presenter.mixPayMixPay(bean.payNo, s.toString());
                            break;
                    }
                }

            }
        });
    }

    /**
     * This and the next two callbacks hand the WeChat order to the WeChat helper. The screen
     * learns the outcome only through the PAY_SUCCESS or CANCEL_PAY events handled below.
     */
    @Override
    public void mixPayWxPay(WeChatPayInfo bean) {
        //微信支付
        WeChatUtil.weChatPay(this, bean);
    }

    @Override
    public void mixPayMixPay(WeChatPayInfo data) {
        //微信 混合支付
        WeChatUtil.weChatPay(this, data);
    }

    @Override
    public void mixPayToSecondMixPay(WeChatPayInfo data) {
        WeChatUtil.weChatPay(this, data);
    }

    /**
     * A wallet-only payment finishes in this reply, so it closes the flow here instead of waiting
     * for a bus event. The steps match the success handler: open the administration screen with
     * flag true, drop the order screens from BaseApp, then finish.
     */
    @Override
    public void mixPayWalletPay(RES res) {
        //余额支付
        UiSwitch.bundle(this, PolicyAdministrationActivity.class,
                new BUN()
                        .putBoolean("flag", true)
                        .ok());
        BaseApp.getInstance().removeActivity(NewInputInsuranceActivity.class);
        BaseApp.getInstance().removeActivity(NewBuyInsuranceActivity.class);
        BaseApp.getInstance().removeActivity(PolicyAdministrationActivity.class);
        BaseApp.getInstance().removeActivity(PolicyOrderEnsureActivity.class);
        Dialog.dismissProgressDialog();
        finish();


    }

    @Override
    public void mixPayAliPay(AliPayInfo bean) {
        //支付宝支付
        AlipayUtil.with(this).pay(bean.orderInfo);
    }

    /**
     * Reached by RxBus after an external payment succeeds; it passes the same flag true as the
     * wallet path.
     */
    @Subscribe(tags = {
            @Tag("PAY_SUCCESS")
    })
    public void success(String msg) {
        UiSwitch.bundle(this, PolicyAdministrationActivity.class,
                new BUN()
                        .putBoolean("flag", true)
                        .ok());
        BaseApp.getInstance().removeActivity(NewInputInsuranceActivity.class);
        BaseApp.getInstance().removeActivity(NewBuyInsuranceActivity.class);
        BaseApp.getInstance().removeActivity(PolicyAdministrationActivity.class);
        BaseApp.getInstance().removeActivity(PolicyOrderEnsureActivity.class);
        Dialog.dismissProgressDialog();
        finish();
    }

    /**
     * Same teardown as success, but it opens the administration screen with no extras, so the flag
     * used on success is not passed.
     */
    @Subscribe(tags = {
            @Tag("CANCEL_PAY")
    })
    public void cancel(String msg) {
        UiSwitch.single(this, PolicyAdministrationActivity.class);
        BaseApp.getInstance().removeActivity(NewInputInsuranceActivity.class);
        BaseApp.getInstance().removeActivity(NewBuyInsuranceActivity.class);
        BaseApp.getInstance().removeActivity(PolicyAdministrationActivity.class);
        BaseApp.getInstance().removeActivity(PolicyOrderEnsureActivity.class);
        Dialog.dismissProgressDialog();
        finish();
    }

    @OnClick({R.id.tv_mix_pay, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Pay taps go through only when ClickUtils allows the click; otherwise the tap is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // tv_pay falls through, so both buttons take the same path. That path reads mixPay and
            // does nothing until mixPayInit has delivered a bean.
            case R.id.tv_pay:
                // relateNo  关联 东西  type  类型
            case R.id.tv_mix_pay:
                //relateNo  关联 东西  type  类型
                if (mixPay == null) {
                    break;
                }
                // The "Y" path asks for a second-stage mix payment whose reply goes straight to
                // WeChat, so it skips both the password dialog and the progress dialog. The other
                // path shows a progress dialog that mixPayToPay later dismisses for the wallet
                // types.
                if (TextUtils.equals("Y", mixPay.mixWalletStatus)) {
                    // 真正混合支付
                    presenter.mixPayToSecondMixPay(payType, type, relateNo, "APP");
                } else {
                    presenter.mixPayToPay(payType, type, relateNo, "APP", "");
                    Dialog.showProgressingDialog(this, false);
                }
                break;
        }
    }


}
