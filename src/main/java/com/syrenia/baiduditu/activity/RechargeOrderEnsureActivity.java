/*
 * Runs the checkout as a chain of presenter calls. initThings reads the package and an optional
 * coupon, computes resultPrice, and sends ticketBuy and getCouponList. ticketBuy stores buyNo and
 * then asks mixPayInit, which chooses between the single and the mixed pay button and may set
 * payType to "2". A coupon picked later recomputes the price and asks mixPayInit again. Paying
 * needs buyNo; mixPayToPay's answer is dispatched by the server's payType into WeChat, the
 * password dialog or Alipay. Success ends in the PAY_SUCCESS subscription.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.model.MixPayInitBean;
import com.syrenia.baiduditu.model.MixPayToPayBean;
import com.syrenia.baiduditu.model.MyCouponBean;
import com.syrenia.baiduditu.model.RechargeListBean;
import com.syrenia.baiduditu.model.TicketBuyBean;
import com.syrenia.baiduditu.presenter.RechargeOrderEnsurePresenter;
import com.syrenia.baiduditu.view.RechargeOrderEnsureView;
import com.syrenia.baiduditu.widget.MixedPaymentView;
import com.syrenia.baiduditu.wxapi.AliPayInfo;
import com.syrenia.baiduditu.wxapi.AlipayUtil;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

/**
 * Checkout of one recharge package ("data" from RechargeActivity), the sibling of
 * PolicyOrderEnsureActivity: ticketBuy makes the ticket order (buyNo), mixPayInit loads the
 * wallet, a coupon can be picked, and paying goes to WeChat through recharge, or to the wallet,
 * mixed or Alipay through mixPayToPay with type "1" and the buyNo.
 */
public class RechargeOrderEnsureActivity extends BaseActivity<RechargeOrderEnsurePresenter> implements RechargeOrderEnsureView {
    /**
     * Checked in onActivityResult to recognize the coupon picker's answer.
     */
    private static final int REQUEST_COUPON = 102;
    /**
     * The mix-pay type of a ticket recharge (an insurance order is "0").
     */
    private static final String TYPE = "1";
    private TextView tvTotalPrice1;
    private TextView tvResultPrice;
    private TextView tvCoupon;
    /**
     * tvPay and tvMixPay share onViewClicked, and mixPayInit keeps only one of them visible.
     */
    private TextView tvPay;
    private TextView tvMixPay;
    private MixedPaymentView mpvPay;
    private RechargeListBean.ConfigBean configBean;
    /**
     * Null until getCouponList answers; while null, tapping the coupon row does nothing.
     */
    private CouponBean couponBean;
    /**
     * "0" WeChat, "1" balance, "2" balance plus WeChat, "3" Alipay, as in PolicyOrderEnsureActivity.
     */
    private String payType = "0";
    /**
     * The wallet split from the last mixPayInit; its mixWalletAmount is the amount shown for a
     * mixed payment.
     */
    private MixPayInitBean mixPay;
    /**
     * Empty until ticketBuy answers; pay taps are ignored while it is empty.
     */
    private String buyNo = "";
    /**
     * Empty means no coupon; it is sent with mixPayInit and with every pay request.
     */
    private String couponNo = "";
    /**
     * The package price less the coupon, to two decimals; shown, and used as the amount of a
     * balance-only payment.
     */
    private String resultPrice;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recharge_order_ensure;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("确认订单");
        tvTotalPrice1 = findViewById(R.id.tv_total_price1);
        tvResultPrice = findViewById(R.id.tv_result_price);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvPay = findViewById(R.id.tv_pay);
        tvMixPay = findViewById(R.id.tv_mix_pay);
        mpvPay = findViewById(R.id.mpv_pay);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested, and configBean stays null so pay taps are ignored.
        if (bundle == null) {
            return;
        }
        configBean = bundle.getParcelable("data");
        MyCouponBean myCoupon = bundle.getParcelable("myCoupon");
        if (myCoupon != null) {
            couponNo = myCoupon.couponNo;
            tvCoupon.setText(myCoupon.couponName);
            tvCoupon.setTextColor(Color.parseColor("#FDB540"));
        }
        if (configBean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_ticket_name)).setText(configBean.rechargeTicket + "票");
        tvTotalPrice1.setText("¥" + configBean.price);
        // A package price of "30" with a discount of 5 gives "25.00"; a discount above the price
        // is floored at "0.00".
        double discount = myCoupon == null ? 0 : myCoupon.discount;
        resultPrice = String.format("%.2f", Math.max(0, Double.parseDouble(configBean.price) - discount));
        tvResultPrice.setText("¥" + resultPrice);
        // ticketBuy and getCouponList are sent together; mixPayInit follows only once ticketBuy
        // returns a buyNo.
        presenter.ticketBuy(configBean.configId);
        presenter.getCouponList(configBean.price);
    }

    @Override
    public void initListeners() {
        // The user's choice overwrites payType, including a "2" set by mixPayInit.
        mpvPay.setOnMixPayListener(selType -> payType = selType);
        tvCoupon.setOnClickListener(v -> {
            // Opens the picker only once the package and the coupon list are known, passing the
            // current couponNo and the package price.
            if (couponBean == null || configBean == null) {
                return;
            }
            UiSwitch.bundleRes(this, CouponActivity.class, new BUN().putString("couponNo", couponNo)
                    .putString("amount", configBean.price).putString("type", "0").ok(), REQUEST_COUPON);
        });
        tvPay.setOnClickListener(this::onViewClicked);
        tvMixPay.setOnClickListener(this::onViewClicked);
    }

    @Override
    public RechargeOrderEnsurePresenter createPresenter() {
        return new RechargeOrderEnsurePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_COUPON || resultCode != RESULT_OK || data == null) {
            return;
        }
        CouponBean.ListBean listBean = data.getParcelableExtra("data");
        // "cancel" = "1" or no coupon returned clears the choice; couponNo is then empty, so the
        // discount below is 0.
        if (TextUtils.equals("1", data.getStringExtra("cancel")) || listBean == null) {
            couponNo = "";
            tvCoupon.setText("您有可用优惠券");
        } else {
            couponNo = listBean.couponNo;
            tvCoupon.setText(listBean.couponName);
        }
        // The price to pay is the package's less the coupon, as the server charges it.
        double discount = TextUtils.isEmpty(couponNo) ? 0 : listBean.discount;
        resultPrice = String.format("%.2f", Math.max(0, Double.parseDouble(configBean.price) - discount));
        tvResultPrice.setText("¥" + resultPrice);
        // The wallet split depends on the coupon, so it is asked for again.
        if (!TextUtils.isEmpty(buyNo)) {
            presenter.mixPayInit(buyNo, TYPE, couponNo);
        }
    }

    @Override
    public void ticketBuy(TicketBuyBean bean) {
        if (bean == null) {
            return;
        }
        // Stored before mixPayInit uses it; every later pay request refers to it.
        buyNo = bean.buyNo;
        GlideUtils.lImg(this, bean.icons, (ImageView) findViewById(R.id.iv_ticket));
        presenter.mixPayInit(buyNo, TYPE, couponNo);
    }

    @Override
    public void getCouponList(CouponBean bean) {
        couponBean = bean;
        // The list is kept in every case, but the label changes only when no coupon is chosen yet,
        // so a handed-in coupon's name stays.
        if (bean == null || !TextUtils.isEmpty(couponNo)) {
            return;
        }
        if (TextUtils.equals("Y", bean.isCoupon)) {
            tvCoupon.setTextColor(Color.parseColor("#FDB540"));
            tvCoupon.setText("您有可用优惠券");
        } else {
            tvCoupon.setTextColor(Color.parseColor("#999999"));
            tvCoupon.setText("暂无可用优惠券");
        }
    }

    @Override
    public void mixPayInit(MixPayInitBean bean) {
        if (bean == null) {
            return;
        }
        mixPay = bean;
        mpvPay.setData(bean);
        // "Y" shows only the mixed button with the WeChat share and sets payType "2"; otherwise
        // the single button shows and payType is left as it was.
        if (TextUtils.equals("Y", bean.mixWalletStatus)) {
            tvPay.setVisibility(View.GONE);
            tvMixPay.setVisibility(View.VISIBLE);
            tvMixPay.setText("余额支付+微信支付¥" + bean.mixWxAmount);
            payType = "2";
        } else {
            tvPay.setVisibility(View.VISIBLE);
            tvMixPay.setVisibility(View.GONE);
        }
    }

    private void onViewClicked(View view) {
        // Ignored unless ClickUtils.isFastClick() returns true, the package is known and buyNo has
        // arrived.
        if (!ClickUtils.isFastClick() || configBean == null || TextUtils.isEmpty(buyNo)) {
            return;
        }
        if (TextUtils.equals("0", payType)) {
            // WeChat alone goes through the ticket's own unified order, which takes the coupon.
            presenter.recharge(configBean.configId, "APP", couponNo);
        } else {
            presenter.mixPayToPay(payType, TYPE, buyNo, "APP", couponNo);
            // The progress dialog is dismissed when a balance type is answered, or by the
            // PAY_SUCCESS or CANCEL_PAY subscriptions.
            Dialog.showProgressingDialog(this, false);
        }
    }

    @Override
    public void mixPayToPay(MixPayToPayBean bean) {
        String isPwd = BaseApp.getInstance().isPwd;
        // Dispatches on the payType returned by the server: "0" gets WeChat data for payNo, "1"
        // and "2" need the password, "3" gets Alipay data, and anything else does nothing.
        switch (bean.payType) {
            case "0":
                presenter.mixPayWxPay(bean.payNo, "APP");
                break;
            case "1":
            case "2":
                Dialog.dismissProgressDialog();
                // isPwd "0" leads to the prompt to set a pay password instead of the password
                // dialog.
                if (TextUtils.equals("0", isPwd)) {
                    showPwdDialog();
                    return;
                }
                // Balance alone shows resultPrice, mixed payment shows the wallet share, and
                // resultPrice is the fallback when no split is loaded.
                pwdDialog(TextUtils.equals("1", bean.payType) || mixPay == null ? resultPrice : mixPay.mixWalletAmount, bean);
                break;
            case "3":
                presenter.mixPayAliPay(bean.payNo, "APP");
                break;
            default:
                break;
        }
    }

    /**
     * Offers SetPayPasswordActivity with type "1"; the forget-password link in pwdDialog passes
     * "2".
     */
    public void showPwdDialog() {
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "您还未设置支付密码")
                .setText(R.id.tv_sure, "去设置")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> UiSwitch.bundle(this, SetPayPasswordActivity.class,
                        new BUN().putString("type", "1").ok()))
                .show();
    }

    /**
     * The six-box pay password dialog of PolicyOrderEnsureActivity; six characters submit.
     */
    private void pwdDialog(String price, MixPayToPayBean bean) {
        DialogHelper dialogHelper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setText(R.id.tv_money, "支付金额：¥" + price)
                .setOnClickListener(R.id.iv_close, v -> {
                })
                .setOnClickListener(R.id.tv_forget_password, v -> UiSwitch.bundle(this, SetPayPasswordActivity.class,
                        new BUN().putString("type", "2").ok()))
                .show();
        // Six boxes mirror the EditText that receives the input.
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
                // Every edit redraws all six boxes; with 3 characters the first three show dots
                // and the rest are blank.
                int length = s.length();
                for (int i = 0; i < 6; i++) {
                    mTvPass[i].setText(i < length ? "●" : "");
                }
                // Six characters send the password at once, as a wallet payment for "1" or a mixed
                // one otherwise, and close the dialog.
                if (length == 6) {
                    if (TextUtils.equals("1", bean.payType)) {
                        presenter.mixPayWalletPay(bean.payNo, s.toString());
                    } else {
                        presenter.mixPayMixPay(bean.payNo, s.toString());
                    }
                    dialogHelper.dismiss();
                }
            }
        });
    }

    /**
     * buyTicket, mixPayWxPay and mixPayMixPay all hand the server's WeChat order to WeChatUtil;
     * the PAY_SUCCESS and CANCEL_PAY subscriptions below handle the outcome.
     */
    @Override
    public void buyTicket(WeChatPayInfo bean) {
        WeChatUtil.weChatPay(this, bean);
    }

    @Override
    public void mixPayWxPay(WeChatPayInfo bean) {
        WeChatUtil.weChatPay(this, bean);
    }

    @Override
    public void mixPayMixPay(WeChatPayInfo weChatPayInfo) {
        WeChatUtil.weChatPay(this, weChatPayInfo);
    }

    /**
     * Passes the server-signed order string to the Alipay helper.
     */
    @Override
    public void mixPayAliPay(AliPayInfo bean) {
        AlipayUtil.with(this).pay(bean.orderInfo);
    }

    /**
     * A wallet payment completes on the server's answer, so it goes straight to success.
     */
    @Override
    public void mixPayWalletPay(RES bean) {
        success("");
    }

    /**
     * A paid recharge shows the recharge history and closes the checkout; RechargeActivity reloads
     * its totals when it comes back.
     */
    @Subscribe(tags = {@Tag("PAY_SUCCESS")})
    public void success(String msg) {
        // Dismisses any progress dialog left from mixPayToPay, then opens the recharge history.
        Dialog.dismissProgressDialog();
        UiSwitch.single(this, RechargeDetailActivity.class);
        finish();
    }

    /**
     * Only the progress dialog closes, so the checkout stays open for another try.
     */
    @Subscribe(tags = {@Tag("CANCEL_PAY")})
    public void cancel(String msg) {
        Dialog.dismissProgressDialog();
    }
}
