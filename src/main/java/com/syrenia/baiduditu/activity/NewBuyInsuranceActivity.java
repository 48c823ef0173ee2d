/*
 * Shows a read-only confirmation form for an insurance purchase, built from a RequestBuyBean
 * passed in the launching intent, and submits it through the presenter. initThings fills every row
 * from that bean, and setText makes the agreement sentence clickable. onViewClicked allows the
 * purchase only when the agreement checkbox is selected, and sometimes only after a notice dialog
 * is confirmed. buyPolicy() then hands the bean's fields to the presenter. Results come back
 * through the view callbacks buyPolicy(InsureBuyBean) and getHelp, and each opens another screen.
 * buyBean is the shared state: it is set once in initThings and adjusted at purchase time.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.InsureBuyBean;
import com.syrenia.baiduditu.model.RequestBuyBean;
import com.syrenia.baiduditu.model.SysHelpBean;
import com.syrenia.baiduditu.presenter.NewBuyInsurancePresenter;
import com.syrenia.baiduditu.view.NewBuyInsuranceView;
import com.syrenia.baiduditu.widget.InputInsuranceView;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

public class NewBuyInsuranceActivity extends BaseActivity<NewBuyInsurancePresenter> implements NewBuyInsuranceView {


    @BindView(R.id.iiv_start_place)
    InputInsuranceView iivStartPlace;
    @BindView(R.id.iiv_end_place)
    InputInsuranceView iivEndPlace;
    @BindView(R.id.iiv_begin_date)
    InputInsuranceView iivBeginDate;
    @BindView(R.id.iiv_no_pay_price)
    InputInsuranceView iivNoPayPrice;
    @BindView(R.id.iiv_car_gua_number)
    InputInsuranceView iivCarGuaNumber;
    @BindView(R.id.iiv_car_number)
    InputInsuranceView iivCarNumber;
    @BindView(R.id.title_bar)
    TitleBar titleBar;


    @BindView(R.id.iiv_insurance_type)
    InputInsuranceView iivInsuranceType;
    @BindView(R.id.iiv_insurance_price)
    InputInsuranceView iivInsurancePrice;
    @BindView(R.id.iiv_name)
    InputInsuranceView iivName;
    @BindView(R.id.iiv_card_number)
    InputInsuranceView iivCardNumber;
    @BindView(R.id.iiv_goods_name)
    InputInsuranceView iivGoodsName;
    @BindView(R.id.iiv_sender_name)
    InputInsuranceView iivSenderName;
    @BindView(R.id.iiv_sender_tel)
    InputInsuranceView iivSenderTel;
    @BindView(R.id.iiv_receiver_name)
    InputInsuranceView iivReceiverName;
    @BindView(R.id.iiv_receiver_tel)
    InputInsuranceView iivReceiverTel;
    @BindView(R.id.iiv_rate)
    InputInsuranceView iivRate;
    @BindView(R.id.iiv_phone)
    InputInsuranceView iivPhone;
    @BindView(R.id.iv_check_button)
    ImageView ivCheckButton;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_go_buy)
    TextView tvGoBuy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Request data read from the intent's "data" parcelable. The terms link and the purchase
     * handlers dereference it, so they rely on initThings having set it.
     */
    private RequestBuyBean buyBean;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The agreement checkbox starts selected, so the user can buy without tapping it unless
        // they deselect it.
        Bundle bundle = getIntent().getExtras();
        ivCheckButton.setSelected(true);
        iivPhone.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER);
        if (bundle != null) {
            buyBean = bundle.getParcelable("data");
            titleBar.getTvTitle().setText(buyBean.title);
            iivInsuranceType.setHint(buyBean.schemeName);
            iivInsurancePrice.setHint(buyBean.amount + "万");
            // Every row is filled from buyBean and locked against editing. The grey text colour
            // marks the values as display-only.
            iivName.setCanInput(false);
            iivCardNumber.setCanInput(false);
            iivPhone.setCanInput(false);
            iivGoodsName.setCanInput(false);
            iivCarNumber.setCanInput(false);
            iivCarGuaNumber.setCanInput(false);
            iivSenderName.setCanInput(false);
            iivSenderTel.setCanInput(false);
            iivReceiverName.setCanInput(false);
            iivReceiverTel.setCanInput(false);
            iivName.setContent(buyBean.insurantName);
            iivName.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            iivCardNumber.setContent(buyBean.certificateNo);
            iivCardNumber.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            iivPhone.setContent(buyBean.insurantMobile);
            iivPhone.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            iivGoodsName.setContent(buyBean.goodsName);
            iivGoodsName.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            iivCarNumber.setContent(buyBean.carPlate);
            iivCarNumber.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            // The trailer row gets a unit label and the trailer plate only when one exists;
            // otherwise the whole row is hidden.
            if (!TextUtils.isEmpty(buyBean.truckPlate)) {
                iivCarGuaNumber.getTvUnits().setText("挂");
                iivCarGuaNumber.setContent(buyBean.truckPlate);
                iivCarGuaNumber.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            } else {
                iivCarGuaNumber.setVisibility(View.GONE);
            }

            // Joins the three place parts with dashes, e.g. province "A", city "B", area "C" gives
            // "A-B-C". A null part would appear as "null".
            iivStartPlace.setContent(buyBean.startProvince + "-" + buyBean.startCity + "-" + buyBean.startArea);
            iivStartPlace.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            iivEndPlace.setContent(buyBean.finishProvince + "-" + buyBean.finishCity + "-" + buyBean.finishArea);
            iivEndPlace.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));

            // Sender and receiver rows are optional. Each is shown only when its value is
            // non-empty (TextUtils.isEmpty treats null as empty) and is removed from the layout
            // otherwise.
            if (!TextUtils.isEmpty(buyBean.sendName)) {
                iivSenderName.setContent(buyBean.sendName);
                iivSenderName.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            } else {
                iivSenderName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(buyBean.sendMobile)) {
                iivSenderTel.setContent(buyBean.sendMobile);
                iivSenderTel.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            } else {
                iivSenderTel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(buyBean.receiptName)) {
                iivReceiverName.setContent(buyBean.receiptName);
                iivReceiverName.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            } else {
                iivReceiverName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(buyBean.receiptMobile)) {
                iivReceiverTel.setContent(buyBean.receiptMobile);
                iivReceiverTel.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            } else {
                iivReceiverTel.setVisibility(View.GONE);
            }

            iivBeginDate.setContent(buyBean.startDate);
            iivBeginDate.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            iivBeginDate.getEdtContent().setTextSize(12);
            iivNoPayPrice.setContent(buyBean.mianPei);
            iivNoPayPrice.getEdtContent().setTextColor(Color.parseColor("#9C9A9C"));
            iivNoPayPrice.getEdtContent().setTextSize(12);
            iivRate.setContent(buyBean.rateNote);
            iivRate.getEdtContent().setTextColor(Color.parseColor("#FFA400"));
            // Formats the payable amount with two decimals, e.g. a payMoney of 12.5 shows
            // "¥12.50".
            tvPrice.setText("¥" + String.format("%.2f", Double.valueOf(buyBean.payMoney)));

        }
        // Runs whether or not extras were present, so the agreement text is always clickable.
        setText();
        // The title bar's right-hand view closes the screen.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public NewBuyInsurancePresenter createPresenter() {
        return new NewBuyInsurancePresenter();
    }

    @Override
    public void initListeners() {


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_insurance_new;
    }



    /**
     * Builds the agreement sentence with three clickable ranges, one per document title. The
     * offsets are character indices into the literal. Index 6 is the space before the first title,
     * 14 and 23 are the two separator marks, and 32 is the full length. Editing the sentence
     * shifts these ranges, so the offsets must be recounted.
     */
    private void setText(){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已详细阅读 《保险条款》 、 《投保须知》 、 《客户告知书》");
        // First range: opens the web page for Constants.insurance.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UiSwitch.bundle(NewBuyInsuranceActivity.this, WebViewActivity.class,
                        new BUN().putString("from", Constants.insurance).ok());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // All three spans keep the default link styling but use a fixed blue and drop the
                // underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3186FF"));
                ds.setUnderlineText(false);
            }
        };

        // Second range: no local page. It asks the presenter for help content for the current
        // scheme code, and the page opens later in getHelp.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.getHelp(buyBean.schemeCode);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3186FF"));
                ds.setUnderlineText(false);
            }
        };

        // Third range: opens the web page for Constants.customer.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UiSwitch.bundle(NewBuyInsuranceActivity.this, WebViewActivity.class,
                        new BUN().putString("from", Constants.customer).ok());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3186FF"));
                ds.setUnderlineText(false);
            }
        };

        builder.setSpan(clickableSpan,6,14,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan1,14,23,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2,23,32,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTerms.setText(builder);
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * One handler for both bound views. Clicks arrive through the debouncing listeners set up in
     * the binding class.
     */
    @OnClick({R.id.iv_check_button, R.id.tv_go_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_button:
                ivCheckButton.setSelected(!ivCheckButton.isSelected());
                break;
            case R.id.tv_go_buy:
                // Purchasing is blocked, with a toast, while the agreement checkbox is cleared.
                if (!ivCheckButton.isSelected()) {
                    Toast.makeText(this, "请阅读并勾选保险须知", Toast.LENGTH_SHORT).show();
                    return;
                }

                // add the trailer suffix only once, even when buying is retried
                if (!TextUtils.isEmpty(buyBean.truckPlate) && !buyBean.truckPlate.endsWith("挂")) {
                    buyBean.truckPlate = buyBean.truckPlate + "挂";
                }

                // Records a "buy_insurance" analytics event on every purchase attempt that passes
                // the checkbox check, including ones later cancelled in the dialog.
                MobclickAgent.onEvent(getContext(), "buy_insurance");
                // When openNavigation is exactly "Y", the purchase waits for the dialog's confirm
                // button. The cancel listener does nothing itself, and any other value (including
                // null) buys immediately.
                if (TextUtils.equals("Y", buyBean.openNavigation)) {

                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "保单保障过程中请开启北斗设备并正常运行，如无法查询到车辆位置将无法进行保费返还，将按照初始费率收取保费。")
                            .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setOnClickListener(R.id.tv_sure, v -> buyPolicy())
                            .show();
                } else {
                    buyPolicy();
                }
                break;
        }
    }

    /**
     * Passes the bean's fields to the presenter in a fixed positional order, so it must match the
     * presenter's parameter list. The amount is converted by whole-number multiplication: an
     * amount of "50" is sent as "500000". A non-integer amount such as "50.5" makes
     * Integer.parseInt throw. payMoney is sent as its string form, and the remaining literals are
     * sent unchanged.
     */
    public void buyPolicy() {
        presenter.buyPolicy(buyBean.productCode, buyBean.schemeCode, "" + Integer.parseInt(buyBean.amount) * 10000, buyBean.goodsName, "", buyBean.carPlate, buyBean.truckPlate, buyBean.startProvince, buyBean.startCity, buyBean.startAreaCode, buyBean.finishProvince, buyBean.finishCity, buyBean.finishAreaCode, buyBean.rate, "" + buyBean.payMoney, "1", buyBean.insurantName, "01", buyBean.certificateNo, buyBean.insurantMobile, buyBean.sendName, buyBean.sendMobile, buyBean.receiptName, buyBean.receiptMobile, buyBean.startProvinceCode, buyBean.startCityCode, buyBean.startArea, buyBean.finishProvinceCode, buyBean.finishCityCode, buyBean.finishArea, buyBean.orderNo);
    }

    /**
     * Parses via BigDecimal and its plain string, so scientific notation is accepted: "1E+3"
     * becomes "1000" and returns 1000.0. Text that is not a number throws NumberFormatException.
     */
    private double getDoubleNumber(String value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        value = bigDecimal.toPlainString();
        Double num = Double.parseDouble(value);
        return num;
    }

    /**
     * View callback carrying the purchase result. It opens the order confirmation screen with the
     * result under "data".
     */
    @Override
    public void buyPolicy(InsureBuyBean insureBuyBean) {
        UiSwitch.bundle(this, PolicyOrderEnsureActivity.class, new BUN().putP("data", insureBuyBean).ok());
    }

    /**
     * View callback for the second terms link. It opens the notice page at the base host joined
     * with the returned relative noticeUrl.
     */
    @Override
    public void getHelp(SysHelpBean bean) {
        UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.getBaseHost()+bean.noticeUrl).ok());
    }
}
