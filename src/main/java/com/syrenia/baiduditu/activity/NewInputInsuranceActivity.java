/*
 * Runs a form for insuring goods carried by truck. The user picks a goods type and a coverage
 * amount, and the premium quote is refreshed on each change. The form can be prefilled from a
 * saved template, from a template typed into the name field, or from an order already sent. Start
 * and end places come from a three-level region picker, and the plate fields use an in-app
 * keyboard panel. Presenter callbacks and listeners write shared fields such as schemeCode,
 * amount, payMoney and the region names and codes. Buy reads those fields, validates the form,
 * shows a confirmation dialog, and then passes a RequestBuyBean to NewBuyInsuranceActivity.
 */
package com.syrenia.baiduditu.activity;

import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.PolicyHolderAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.AreaBean;
import com.syrenia.baiduditu.model.KBAreaBean;
import com.syrenia.baiduditu.model.PayMoneyBean;
import com.syrenia.baiduditu.model.PlanBeanV2;
import com.syrenia.baiduditu.model.PolicyTemplateBean;
import com.syrenia.baiduditu.model.RequestBuyBean;
import com.syrenia.baiduditu.model.SendOrderDetailBean;
import com.syrenia.baiduditu.model.SysHelpBean;
import com.syrenia.baiduditu.presenter.NewInputInsurancePresenter;
import com.syrenia.baiduditu.utils.DatabaseManager;
import com.syrenia.baiduditu.utils.KeyboardUtil;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.NewInputInsuranceView;
import com.syrenia.baiduditu.widget.InputInsuranceView;
import com.syrenia.baiduditu.widget.PopupWindowText;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the NewInputInsuranceView for its presenter. Requests go out through presenter from
 * initThings and the listeners. Results come back through the overridden callbacks below, and
 * those callbacks are the only places where plans, quotes, templates, areas and order details
 * enter the screen.
 */
public class NewInputInsuranceActivity extends BaseActivity<NewInputInsurancePresenter> implements NewInputInsuranceView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.rb_normal_goods)
    RadioButton rbNormalGoods;
    @BindView(R.id.rb_other_goods)
    RadioButton rbOtherGoods;
    @BindView(R.id.rb_fresh_goods)
    RadioButton rbFreshGoods;
    @BindView(R.id.rb_fragile_goods)
    RadioButton rbFragileGoods;
    @BindView(R.id.rg_goods_type)
    RadioGroup rgGoodsType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iiv_goods_name)
    InputInsuranceView iivGoodsName;
    @BindView(R.id.iiv_start_place)
    InputInsuranceView iivStartPlace;
    @BindView(R.id.iiv_end_place)
    InputInsuranceView iivEndPlace;
    @BindView(R.id.iiv_car_number)
    InputInsuranceView iivCarNumber;
    @BindView(R.id.iiv_car_gua_number)
    InputInsuranceView iivCarGuaNumber;
    @BindView(R.id.iiv_rate)
    InputInsuranceView iivRate;
    @BindView(R.id.iiv_begin_date)
    InputInsuranceView iivBeginDate;
    @BindView(R.id.tv_go_buy)
    TextView tvGoBuy;
    @BindView(R.id.rb_twenty)
    RadioButton rbTwenty;
    @BindView(R.id.rb_thirty)
    RadioButton rbThirty;
    @BindView(R.id.rb_fifty)
    RadioButton rbFifty;
    @BindView(R.id.iv_price_warning)
    ImageView ivPriceWarning;
    @BindView(R.id.edt_custom_price)
    EditText edtCustomPrice;
    @BindView(R.id.line_custom)
    View lineCustom;
    @BindView(R.id.rb_custom)
    RadioButton rbCustom;
    @BindView(R.id.rg_insurance_price)
    RadioGroup rgInsurancePrice;
    @BindView(R.id.ll_input_price)
    LinearLayout llInputPrice;
    @BindView(R.id.iiv_no_pay_price)
    InputInsuranceView iivNoPayPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.rl_soft)
    RelativeLayout rlSoft;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Holds the three levels of the region picker. options1Items holds provinces,
     * options2Items.get(i) holds the cities of province i, and options3Items.get(i).get(c) holds
     * the districts of city c in that province. setCityData rebuilds the second and third lists
     * from the first, so the same indexes line up across all three wheels.
     */
    private List<com.syrenia.baiduditu.model.AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<com.syrenia.baiduditu.model.AreaBean.ChildBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<com.syrenia.baiduditu.model.AreaBean.ChildBeanX.ChildBean>>> options3Items
            = new ArrayList<>();
    /**
     * Holds the view id of the place field, start or end, that opened the picker. It is set before
     * initJsonData runs, and showPickerView's select callback switches on it to choose which
     * field, names and codes to write.
     */
    private int place;
    /**
     * Holds the template that came with the plan response and was used to prefill the form. The
     * name watcher checks it, along with first, before clearing the prefilled fields once.
     */
    private PlanBeanV2.InsureTemplateBean insureTemplate;
    /**
     * True while typing in the name field should show matching templates. Tapping the name field
     * sets it. Picking a suggestion clears it before the name is filled, so the filled name does
     * not start another lookup.
     */
    private boolean autoInput;
    private String productCode;
    private String productName;
    /**
     * Keyboard for the trailer plate field; keyboardUtil serves the main plate field. Both show
     * inside the same rlSoft panel, so hiding either one also hides that panel.
     */
    private KeyboardUtil keyboardUtil2;
    /**
     * Armed by getPlanV2 after it fills the form from a template. The name watcher clears it after
     * its one-time clear of the prefilled fields.
     */
    private boolean first;
    @BindView(R.id.iiv_name)
    InputInsuranceView iivName;
    @BindView(R.id.iiv_phone)
    InputInsuranceView iivPhone;
    @BindView(R.id.iiv_card_number)
    InputInsuranceView iivCardNumber;
    @BindView(R.id.iiv_sender_name)
    InputInsuranceView iivSenderName;
    @BindView(R.id.iiv_sender_tel)
    InputInsuranceView iivSenderTel;
    @BindView(R.id.iiv_receiver_name)
    InputInsuranceView iivReceiverName;
    @BindView(R.id.iiv_receiver_tel)
    InputInsuranceView iivReceiverTel;
    @BindView(R.id.rl_know)
    RelativeLayout rlKnow;
    @BindView(R.id.rl_normal_question)
    RelativeLayout rlNormalQuestion;
    @BindView(R.id.rl_terms_check)
    RelativeLayout rlTermsCheck;
    @BindView(R.id.rl_insurance_step)
    RelativeLayout rlInsuranceStep;
    @BindView(R.id.info_line)
    View infoLine;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    private KeyboardUtil keyboardUtil;
    private String startAreaName;
    private String startArea;
    private String startCity;
    private String startProvine;
    private String startAreaCode;
    private String startCityCode;
    private String startProvinceCode;
    /**
     * Code of the scheme for the selected goods type. getPlanV2 sets it to the first plan's code,
     * so it is empty only until the plan list arrives, and Buy checks it first.
     */
    private String schemeCode;
    private String schemeName;
    private String rateNote;
    private String rate;
    private String finishAreaCode;
    private String finishCityCode;
    private String finishProvinceCode;
    private String finishAreaName;
    private String endCity;
    private String endArea;
    private String endProvince;
    /**
     * Insured amount as a decimal string in units of 10000; the custom field allows at most 300.
     * It stays null until a coverage option is chosen or a valid custom number is typed, and Buy
     * will not continue while it is empty.
     */
    private String amount;


    /**
     * Last premium delivered to getPayMoney, sent with the request. It stays 0 if no quote has
     * arrived.
     */
    private double payMoney;
    /**
     * Index into planBeans for the selected goods type, from 0 to 3, matching the four goods radio
     * buttons.
     */
    private int goodsTypeIndex = 0;
    private ArrayList<PlanBeanV2.PlanListBean> planBeans = new ArrayList<>();
    private String isPayTips;
    /**
     * Values 0 to 2 select a preset from the current scheme's insureAmountList; 3 means the custom
     * amount typed into edtCustomPrice.
     */
    private int insureAmountIndex = 0;
    /**
     * popupContent and popupTitle are the web content and title of the selected scheme's
     * confirmation dialog. The goods type listener replaces them on every change.
     */
    private String popupContent;
    private String popupTitle;
    /**
     * Taken from BaseApp when the screen opens after an order was sent. orderDetail replaces it
     * with the fetched order's number, and it is passed on in the request.
     */
    private String orderNo;
    /**
     * The open template suggestion popup, kept so that a new popup can dismiss the previous one
     * first.
     */
    private PopupWindowText namePopup;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_input_insurance_new;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Template fetch goes first so the local table is refreshed for the name suggestions.
        // Extras supply the product code and title. If BaseApp reports a sent order, its details
        // are requested so orderDetail can prefill the form.
        Bundle bundle = getIntent().getExtras();
        presenter.getTemplateList();
        if (null != bundle) {
            productCode = bundle.getString("code");
            productName = bundle.getString("title");
            titleBar.getTvTitle().setText(productName);
            if (BaseApp.getInstance().sendOrderSuccess) {
                orderNo = BaseApp.getInstance().orderNo;
                presenter.orderDetail(orderNo);
            }
        }
        // Requested even when there were no extras; productCode is then null.
        presenter.getPolicyPlan(productCode);

        setText();
        //手机号格式
        iivPhone.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters already on the field, so each call below leaves exactly
        // one LengthFilter: 11 characters for the mobile number.
        iivPhone.getEdtContent().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11) {
                }
        });
        // Limits the ID number to 18 characters. The next two calls cap the plate at 7 and the
        // trailer plate at 6; testData appends the 挂 suffix to the trailer plate before checking
        // it.
        iivCardNumber.getEdtContent().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18) {
                }
        });
        //车牌号格式
        iivCarNumber.getEdtContent().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(7) {
                }
        });
        //挂车车牌号格式
        iivCarGuaNumber.getEdtContent().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(6) {
                }
        });
        // The start date and deductible fields show their values as hints set by getPlanV2, and
        // the Buy confirm handler reads those hints rather than typed text. The smaller size keeps
        // them to one line.
        iivBeginDate.getEdtContent().setTextSize(12);
        iivNoPayPrice.getEdtContent().setTextSize(12);
        iivName.requestFocus();
        // Must run after the filters are set: it attaches listeners that read the fields and
        // keyboards set up above.
        initListener();
        // The trailer field shows 挂 as its unit, so the user types only the part before it.
        // testData adds the same character back before checking the plate.
        iivCarGuaNumber.getTvUnits().setText("挂");
    }

    @Override
    public NewInputInsurancePresenter createPresenter() {
        return new NewInputInsurancePresenter();
    }

    /**
     * Builds the notice under the form and turns characters 40 to 59 into a colored, tappable
     * link. The link opens a dialog showing an image loaded from the base host. The text must stay
     * at least 60 characters long, or setSpan throws IndexOutOfBoundsException.
     */
    private void setText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("提示：本产品由中国平安财产保险股份有限公司承保，由天津华盛保险经纪提供经纪服务，点击查阅本产品在中国保险行业协会披露信息");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                new DialogHelper().init(NewInputInsuranceActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_image)
                        .cancelOutside(true)
                        .setImageBitmap(R.id.iv_dialog, Constants.getBaseHost() + "/pic/xxpl.jpg")
                        .show();
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either of
        // its edges.
        builder.setSpan(clickableSpan, 40, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(builder);
        // The color span covers the same range as the clickable span, so the whole tappable range
        // is drawn in the link color.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3186FF")), 40, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without it
        // the link is drawn but does nothing.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again after the color span was added, so the view shows the builder with both spans.
        tvLink.setText(builder);
    }

    /**
     * Wires the listeners for the custom amount, the place pickers, the help links, the plate
     * keyboards and the name suggestions. The goods type and coverage listeners are attached later
     * in getPlanV2, because they index into the plan list, which only exists after the response.
     */
    private void initListener() {
        edtCustomPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Accepts whole numbers from 0 to 300. In range, the field switches to the normal
                // color, amount takes the number, and a new quote is requested. For example, "50"
                // sets amount to "50" and getPrice asks for 500000. Out-of-range text gets the
                // warning color and leaves amount as it was. testData later requires at least 1.
                String s = edtCustomPrice.getText().toString().trim();
                try {
                    if (Integer.parseInt(s) < 0 || Integer.parseInt(s) > 300) {
                        ivPriceWarning.setVisibility(View.VISIBLE);
                        edtCustomPrice.setHintTextColor(Color.parseColor("#FD4C32"));
                        edtCustomPrice.setTextColor(Color.parseColor("#FD4C32"));
                    } else {
                        ivPriceWarning.setVisibility(View.GONE);
                        edtCustomPrice.setHintTextColor(Color.parseColor("#333333"));
                        edtCustomPrice.setTextColor(Color.parseColor("#333333"));
                        amount = "" + Integer.parseInt(s);
                        getPrice();
                    }
                } catch (Exception e) {
                    // Empty or non-numeric text lands here through NumberFormatException. Only the
                    // warning icon and hint color change, and amount keeps its previous value.
                    e.printStackTrace();
                    ivPriceWarning.setVisibility(View.VISIBLE);
                    edtCustomPrice.setHintTextColor(Color.parseColor("#FD4C32"));
                }
            }
        });

        //保险始发地
        iivStartPlace.getEdtContent().setOnClickListener((v) -> {
            // place must be set before the picker can open, because the picker's select callback
            // reads it. The system keyboard is hidden so it does not sit over the picker.
            place = R.id.iiv_start_place;
            initJsonData();
            SoftInputUtils.hideSoftMethod(iivStartPlace);
        });
        //保险目的地
        iivEndPlace.getEdtContent().setOnClickListener((v) -> {
            // The same flow for the destination field, with place set to the end field's id.
            place = R.id.iiv_end_place;
            initJsonData();
            SoftInputUtils.hideSoftMethod(iivEndPlace);
        });
        //保险须知
        rlKnow.setOnClickListener((v) ->
                UiSwitch.bundle(NewInputInsuranceActivity.this, WebViewActivity.class, new BUN()
                        .putString("from", String.format(Constants.information, productCode, schemeCode)).ok()));
        //服务条款
        rlTermsCheck.setOnClickListener((v) ->
                UiSwitch.bundle(NewInputInsuranceActivity.this, WebViewActivity.class, new BUN()
                        .putString("from", Constants.insurance).ok()));
        //理赔流程
        rlInsuranceStep.setOnClickListener((v) ->
                UiSwitch.bundle(NewInputInsuranceActivity.this, WebViewActivity.class, new BUN()
                        .putString("from", Constants.process).ok()));
        //常见问题
        rlNormalQuestion.setOnClickListener((v) ->
                UiSwitch.bundle(NewInputInsuranceActivity.this, WebViewActivity.class, new BUN()
                        .putString("from", String.format(Constants.problem, productCode)).ok()));

        /**
         * 输入车牌号时，弹出自定义软键盘
         */
        iivCarNumber.getEdtContent().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The system keyboard is hidden on every focus change. Gaining focus builds and
                // shows a new plate keyboard in rlSoft. Losing focus hides that keyboard and the
                // shared panel, but only if it is showing.
                SoftInputUtils.hideSoftMethod(iivCarNumber.getEdtContent());
                if (hasFocus) {
                    keyboardUtil = customSoft(keyboardUtil, iivCarNumber.getEdtContent());
                } else {
                    if (keyboardUtil != null && keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                        rlSoft.setVisibility(View.GONE);
                    }
                }
            }
        });
        //响应触摸
        iivCarNumber.getEdtContent().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the plate keyboard on every touch, including touches on a field that
                // already has focus, when no focus change fires. Returning false lets the EditText
                // still handle the touch, for example to place the cursor.
                SoftInputUtils.hideSoftMethod(iivCarNumber.getEdtContent());
                iivCarNumber.getEdtContent().requestFocus();
                keyboardUtil = customSoft(keyboardUtil, iivCarNumber.getEdtContent());
                return false;
            }
        });
        iivCarGuaNumber.getEdtContent().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Same handling as the main plate field, but the keyboard is stored in
                // keyboardUtil2, so the back key and outside touches can close it on its own.
                SoftInputUtils.hideSoftMethod(iivCarGuaNumber.getEdtContent());
                if (b) {
                    keyboardUtil2 = customSoft(keyboardUtil2, iivCarGuaNumber.getEdtContent());
                } else {
                    if (keyboardUtil2 != null && keyboardUtil2.isShow()) {
                        keyboardUtil2.hideKeyboard();
                        rlSoft.setVisibility(View.GONE);
                    }
                }
            }
        });

        iivCarGuaNumber.getEdtContent().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is requested before the system keyboard is hidden and the plate keyboard
                // is shown, so the focus listener above also runs for a first touch.
                iivCarGuaNumber.getEdtContent().requestFocus();
                SoftInputUtils.hideSoftMethod(iivCarGuaNumber.getEdtContent());
                keyboardUtil2 = customSoft(keyboardUtil2, iivCarGuaNumber.getEdtContent());
                return false;
            }
        });
        //输入自动填充
        iivName.getEdtContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns on suggestions for later typing. An empty name offers every saved
                // template; otherwise the templates are those matched by getVageQuery on
                // insurantName with the trimmed text.
                autoInput = true;
                ArrayList<PolicyTemplateBean> policyBeans;
                if (TextUtils.isEmpty(iivName.getEdtContent().getText().toString())) {
                    policyBeans = (ArrayList<PolicyTemplateBean>)
                            DatabaseManager.getQueryAll(PolicyTemplateBean.class);
                } else {
                    policyBeans = (ArrayList<PolicyTemplateBean>) DatabaseManager.getVageQuery
                            (PolicyTemplateBean.class, "insurantName",
                                    iivName.getEdtContent().getText().toString().trim());
                }
                // Scrolls the form so the info section sits near the top, leaving room for the
                // drop-down below the name field, whenever that section's window y is more than
                // 70dp. For example, at y 900px and 3px per dp, 900 exceeds 210, so the form
                // scrolls to 900 - 174 = 726.
                int[] location = new int[2];
                infoLine.getLocationInWindow(location);
                if (location[1] > UiUtils.dp2Px(NewInputInsuranceActivity.this, 70)) {
                    scroll.smoothScrollTo(0, location[1] -
                            UiUtils.dp2Px(NewInputInsuranceActivity.this, 58));
                }
                // Places the cursor at the end of the trimmed name.
                iivName.getEdtContent().setSelection(iivName.getEdtContent().getText().toString().trim().length());
                // Shows no popup when nothing matches. Otherwise a fresh list and popup are built
                // on each tap, and any earlier popup is dismissed first, so only one is open.
                if (policyBeans.size() > 0) {
                    LayoutInflater inflater = (LayoutInflater)
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view1 = inflater.inflate(R.layout.view_popup_account, new LinearLayout(NewInputInsuranceActivity.this));
                    RecyclerView rvAccount = view1.findViewById(R.id.rv_account);
                    rvAccount.setLayoutManager(new LinearLayoutManager(NewInputInsuranceActivity.this));
                    PolicyHolderAdapter adapter = new PolicyHolderAdapter(policyBeans);
                    rvAccount.setAdapter(adapter);
                    adapter.setNewData(policyBeans);
                    if (namePopup != null) {
                        namePopup.dismiss();
                    }
                    PopupWindowText windowText = new PopupWindowText(view1);
                    namePopup = windowText;
                    windowText.initPopupWindow(0);
                    windowText.showAsDropDown(iivName.getEdtContent());
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // autoInput is cleared before the name is filled, so the name watcher,
                            // if it fires on the filled text, skips its lookup and does not reopen
                            // a popup.
                            autoInput = false;
                            PolicyTemplateBean item = (PolicyTemplateBean) adapter.getItem(position);
                            if (item == null) {
                                return;
                            }
                            SoftInputUtils.hideSoftMethod(iivName.getEdtContent());
                            windowText.dismiss();
                            iivName.setContent(item.insurantName);
                            iivPhone.setContent(item.insurantMobile);
                            iivCardNumber.setContent(item.certificateNo);
                            iivGoodsName.setContent(item.goodsName);
                            // Place text is built as province-city-area and left empty when the
                            // template has no province. The names and codes copied further down
                            // let the request use the template's regions without opening the
                            // picker.
                            iivStartPlace.setContent(TextUtils.isEmpty(item.startProvince) ? "" : item.startProvince + "-" +
                                    item.startCity + "-" + item.startArea);
                            iivEndPlace.setContent(TextUtils.isEmpty(item.finishProvince) ? "" : item.finishProvince + "-" +
                                    item.finishCity + "-" + item.finishArea);
                            iivSenderName.setContent(item.sendName);
                            iivSenderTel.setContent(item.sendMobile);

                            // Moves each cursor to the end of its filled value. The isEmpty checks
                            // also skip null values, whose length() would throw.
                            if (!TextUtils.isEmpty(item.insurantName)) {
                                iivName.getEdtContent().setSelection(item.insurantName.length());
                            }
                            if (!TextUtils.isEmpty(item.insurantMobile)) {
                                iivPhone.getEdtContent().setSelection(item.insurantMobile.length());
                            }
                            if (!TextUtils.isEmpty(item.certificateNo)) {
                                iivCardNumber.getEdtContent().setSelection(item.certificateNo.length());
                            }
                            if (!TextUtils.isEmpty(item.goodsName)) {
                                iivGoodsName.getEdtContent().setSelection(item.goodsName.length());
                            }
                            if (!TextUtils.isEmpty(item.sendName)) {
                                iivSenderName.getEdtContent().setSelection(item.sendName.length());
                            }
                            if (!TextUtils.isEmpty(item.sendMobile)) {
                                iivSenderTel.getEdtContent().setSelection(item.sendMobile.length());
                            }

                            // Copies the names and codes that Buy sends; the place fields above
                            // only display them.
                            startProvine = item.startProvince;
                            startCity = item.startCity;
                            startArea = item.startArea;
                            endProvince = item.finishProvince;
                            endCity = item.finishCity;
                            endArea = item.finishArea;
                            startProvinceCode = item.startProvinceCode;
                            startCityCode = item.startCityCode;
                            startAreaCode = item.startAreaCode;
                            finishProvinceCode = item.finishProvinceCode;
                            finishCityCode = item.finishCityCode;
                            finishAreaCode = item.finishAreaCode;
                        }
                    });
                }
            }
        });
        iivName.getEdtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs once, on the first name edit after a template prefill: it clears the other
                // prefilled fields so they are not submitted with a different person's name. It
                // is skipped when the template had no insured name. The place codes
                // are left as they are.
                if (first && insureTemplate != null && !TextUtils.isEmpty(insureTemplate.insurantName)) {
                    iivCardNumber.getEdtContent().setText("");
                    iivPhone.getEdtContent().setText("");
                    iivGoodsName.getEdtContent().setText("");

                    iivStartPlace.getEdtContent().setHint("请选择省市区");
                    iivEndPlace.getEdtContent().setHint("请选择省市区");
                    iivStartPlace.getEdtContent().setText("");
                    iivEndPlace.getEdtContent().setText("");
                    iivStartPlace.getIvShow().setVisibility(View.GONE);
                    iivEndPlace.getIvShow().setVisibility(View.GONE);
                    iivStartPlace.getEdtContent().setHintTextColor(Color.parseColor("#FD4C32"));
                    iivEndPlace.getEdtContent().setHintTextColor(Color.parseColor("#FD4C32"));
                    iivSenderName.getEdtContent().setText("");
                    iivSenderTel.getEdtContent().setText("");
                    iivSenderName.getEdtContent().setHintTextColor(Color.parseColor("#9C9A9C"));
                    iivSenderTel.getEdtContent().setHintTextColor(Color.parseColor("#9C9A9C"));
                    first = false;
                }
                // While autoInput is set, every edit reruns the fuzzy query on the trimmed name.
                // If anything matches, a new popup replaces the open one. Picking an entry fills
                // the form and region codes the same way as the tap handler above.
                if (autoInput) {
                    ArrayList<PolicyTemplateBean> policyBeans = (ArrayList<PolicyTemplateBean>)
                            DatabaseManager.getVageQuery(PolicyTemplateBean.class, "insurantName",
                                    iivName.getEdtContent().getText().toString().trim());
                    if (policyBeans.size() > 0) {
                        LayoutInflater inflater = (LayoutInflater)
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.view_popup_account, new LinearLayout(NewInputInsuranceActivity.this));
                        RecyclerView rvAccount = view.findViewById(R.id.rv_account);
                        rvAccount.setLayoutManager(new LinearLayoutManager(NewInputInsuranceActivity.this));
                        PolicyHolderAdapter adapter = new PolicyHolderAdapter(policyBeans);
                        rvAccount.setAdapter(adapter);
                        adapter.setNewData(policyBeans);
                        if (namePopup != null) {
                            namePopup.dismiss();
                        }
                        PopupWindowText windowText = new PopupWindowText(view);
                        namePopup = windowText;
                        windowText.initPopupWindow(0);
                        windowText.showAsDropDown(iivName.getEdtContent());
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Cleared first for the same reason as in the tap handler: filling
                                // the name must not start another lookup.
                                autoInput = false;
                                PolicyTemplateBean item = (PolicyTemplateBean) adapter.getItem(position);
                                if (item == null) {
                                    return;
                                }
                                SoftInputUtils.hideSoftMethod(iivName.getEdtContent());
                                windowText.dismiss();
                                iivName.setContent(item.insurantName);
                                iivPhone.setContent(item.insurantMobile);
                                iivCardNumber.setContent(item.certificateNo);
                                iivGoodsName.setContent(item.goodsName);
                                iivStartPlace.setContent(TextUtils.isEmpty(item.startProvince) ? "" : item.startProvince + "-" +
                                        item.startCity + "-" + item.startArea);
                                iivEndPlace.setContent(TextUtils.isEmpty(item.finishProvince) ? "" : item.finishProvince + "-" +
                                        item.finishCity + "-" + item.finishArea);
                                iivSenderName.setContent(item.sendName);
                                iivSenderTel.setContent(item.sendMobile);

                                if (!TextUtils.isEmpty(item.insurantName)) {
                                    iivName.getEdtContent().setSelection(item.insurantName.length());
                                }
                                if (!TextUtils.isEmpty(item.insurantMobile)) {
                                    iivPhone.getEdtContent().setSelection(item.insurantMobile.length());
                                }
                                if (!TextUtils.isEmpty(item.certificateNo)) {
                                    iivCardNumber.getEdtContent().setSelection(item.certificateNo.length());
                                }
                                if (!TextUtils.isEmpty(item.goodsName)) {
                                    iivGoodsName.getEdtContent().setSelection(item.goodsName.length());
                                }
                                if (!TextUtils.isEmpty(item.sendName)) {
                                    iivSenderName.getEdtContent().setSelection(item.sendName.length());
                                }
                                if (!TextUtils.isEmpty(item.sendMobile)) {
                                    iivSenderTel.getEdtContent().setSelection(item.sendMobile.length());
                                }
                                // These names and codes, not the place field text, are what the
                                // request carries.
                                startProvine = item.startProvince;
                                startCity = item.startCity;
                                startArea = item.startArea;
                                endProvince = item.finishProvince;
                                endCity = item.finishCity;
                                endArea = item.finishArea;
                                startProvinceCode = item.startProvinceCode;
                                startCityCode = item.startCityCode;
                                startAreaCode = item.startAreaCode;
                                finishProvinceCode = item.finishProvinceCode;
                                finishCityCode = item.finishCityCode;
                                finishAreaCode = item.finishAreaCode;
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * 弹出自定义安全键盘
     */
    private KeyboardUtil customSoft(KeyboardUtil keyboardUtil, EditText editText) {
        // Always creates a new KeyboardUtil bound to editText and replaces the instance passed in.
        // Callers store the returned value, which is what the back key, root taps and outside
        // touches use to hide it. rlSoft is made visible first so it gets laid out and measured.
        rlSoft.setVisibility(View.VISIBLE);
        keyboardUtil = new KeyboardUtil(NewInputInsuranceActivity.this, editText);
        keyboardUtil.hideSoftInputMethod();
        keyboardUtil.setmEdit(editText);
        keyboardUtil.showKeyboard();
        int[] location = new int[2];
        //起始点纵坐标(绝对布局)
        editText.getLocationInWindow(location);
        // Captures the field's top in window coordinates now. The layout listener compares the
        // room below it with the measured height of the keyboard panel.
        int mTop = location[1];
        ViewTreeObserver viewTreeObserver = rlSoft.getViewTreeObserver();
        int finalMTop = mTop;
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes the listener on its first call, so the check runs once per keyboard
                // opening.
                rlSoft.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = rlSoft.getMeasuredHeight();
                int screenHeight = UiUtils.getScreenHeightPixels(NewInputInsuranceActivity.this);
                int statusHeight = UiUtils.getStatusBarHeight(NewInputInsuranceActivity.this);
                // If the space from the field's top to the bottom of the screen, less the status
                // bar, is no more than the panel height, the form scrolls to screenHeight minus
                // height. For example, screen 2000, status bar 60, top 1500 and panel 600 give
                // 1940 - 1500 = 440, which is at most 600, so the form scrolls to 1400.
                if (((screenHeight - statusHeight) - finalMTop) <= height) {
                    scroll.scrollTo(0, screenHeight - height);
                }
            }
        });
        return keyboardUtil;
    }

    /**
     * Back closes whichever plate keyboard is showing, checking the main plate keyboard first, and
     * finishes the activity only when neither is showing. The method returns false for every key,
     * back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                rlSoft.setVisibility(View.GONE);
            } else if (keyboardUtil2 != null && keyboardUtil2.isShow()) {
                keyboardUtil2.hideKeyboard();
                rlSoft.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * A tap on the root closes any open plate keyboard. Buy checks the scheme and the amount
     * first, then runs testData, and builds the request only after the user confirms the scheme's
     * dialog.
     */
    @OnClick({R.id.tv_go_buy, R.id.rl_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_root:
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    rlSoft.setVisibility(View.GONE);
                }
                if (keyboardUtil2 != null && keyboardUtil2.isShow()) {
                    keyboardUtil2.hideKeyboard();
                    rlSoft.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_go_buy:
                // Values are read once, at the Buy tap, and the confirm handler uses these
                // captured strings. Sender and receiver names and phones are the exception: the
                // handler reads them again from the fields.
                String name = iivName.getEdtContent().getText().toString().trim();
                String cardNumber = iivCardNumber.getEdtContent().getText().toString().trim();
                String phone = iivPhone.getEdtContent().getText().toString().trim();
                String goodsName = iivGoodsName.getEdtContent().getText().toString().trim();
                String carNumber = iivCarNumber.getEdtContent().getText().toString().trim();
                String startPlace = iivStartPlace.getEdtContent().getText().toString().trim();
                String endPlace = iivEndPlace.getEdtContent().getText().toString().trim();
                String price = edtCustomPrice.getText().toString().trim();
                String carGuaNumber = iivCarGuaNumber.getEdtContent().getText().toString().trim();
                String senderPhone = iivSenderTel.getEdtContent().getText().toString().trim();
                String receiverPhone = iivReceiverTel.getEdtContent().getText().toString().trim();
                // Both early exits scroll back to the top, where the goods type and coverage are
                // chosen.
                if (TextUtils.isEmpty(schemeCode)) {
                    RxToast.normal("请选择货物类型");
                    scroll.fullScroll(View.FOCUS_UP);//滚动到顶部
                    scroll.smoothScrollTo(0, 0);
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    RxToast.normal("请选择保额");
                    scroll.fullScroll(View.FOCUS_UP);//滚动到顶部
                    scroll.smoothScrollTo(0, 0);
                    return;
                }
                // The dialog shows the selected scheme's popupTitle and popupContent. Cancel is
                // given no handler; only the confirm button builds and sends the request.
                if (testData(price, name, cardNumber, phone, goodsName,
                        carNumber, startPlace, endPlace, carGuaNumber, senderPhone, receiverPhone)) {
                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setWeb(R.id.webview, popupContent)
                            .setText(R.id.tv_title, popupTitle)
                            .setVisible(R.id.tv_content, true)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, (v) -> {
                                RequestBuyBean requestBuyBean = new RequestBuyBean();
                                requestBuyBean.title = productName;
                                requestBuyBean.productCode = productCode;
                                requestBuyBean.schemeCode = schemeCode;
                                // For the custom option, amount is reread from the field at
                                // confirm time, so the request carries the same text testData just
                                // checked, even if the watcher had kept an earlier value.
                                if (insureAmountIndex == 3) {
                                    amount = edtCustomPrice.getText().toString().trim();
                                }
                                requestBuyBean.amount = amount;
                                requestBuyBean.goodsName = goodsName;
                                requestBuyBean.carPlate = carNumber;
                                requestBuyBean.truckPlate = carGuaNumber;
                                requestBuyBean.startProvince = startProvine;
                                requestBuyBean.startCity = startCity;
                                requestBuyBean.startArea = startArea;
                                requestBuyBean.startProvinceCode = startProvinceCode;
                                requestBuyBean.startCityCode = startCityCode;
                                requestBuyBean.startAreaCode = startAreaCode;
                                requestBuyBean.finishProvince = endProvince;
                                requestBuyBean.finishCity = endCity;
                                requestBuyBean.finishArea = endArea;
                                requestBuyBean.finishProvinceCode = finishProvinceCode;
                                requestBuyBean.finishCityCode = finishCityCode;
                                requestBuyBean.finishAreaCode = finishAreaCode;
                                requestBuyBean.rate = rate;
                                requestBuyBean.payMoney = payMoney;
                                // The ID type is fixed to the resident ID code, which matches the
                                // IDCard check done in testData.
                                requestBuyBean.personnelType = "1";//固定传1
                                requestBuyBean.insurantName = name;
                                requestBuyBean.certificateType = "01";//03户口簿，04护照	02驾乘驾驶证，01居民身份证
                                requestBuyBean.certificateNo = cardNumber;
                                requestBuyBean.insurantMobile = phone;
                                requestBuyBean.sendName = iivSenderName.getEdtContent().getText().toString().trim();
                                requestBuyBean.sendMobile = iivSenderTel.getEdtContent().getText().toString().trim();
                                requestBuyBean.receiptName = iivReceiverName.getEdtContent().getText().toString().trim();
                                requestBuyBean.receiptMobile = iivReceiverTel.getEdtContent().getText().toString().trim();
                                // The start date and deductible come from the hints that getPlanV2
                                // or the goods type listener set for the current scheme.
                                requestBuyBean.startDate = iivBeginDate.getEdtContent().getHint().toString();
                                requestBuyBean.rateNote = rateNote;
                                requestBuyBean.mianPei = iivNoPayPrice.getEdtContent().getHint().toString().trim();
                                requestBuyBean.schemeName = schemeName;
                                requestBuyBean.orderNo = orderNo;
                                requestBuyBean.openNavigation = isPayTips;
                                // The whole request travels in the bundle under "data"; nothing is
                                // submitted from this screen.
                                UiSwitch.bundle(NewInputInsuranceActivity.this, NewBuyInsuranceActivity.class, new BUN()
                                        .putP("data", requestBuyBean).ok());
                            }).show();
                }
                break;
        }
    }

    /**
     * Works in two phases. First it marks every empty required field at once, clearing it and
     * showing its icon or giving the place hint the warning color, and it checks a custom amount.
     * Then it returns false with a toast at the first failure, in this order: any empty required
     * field, ID number, phone, optional sender and receiver phones, plate, and optional trailer
     * plate.
     */
    private boolean testData(String price, String name, String cardNumber, String phone,
                             String goodsName, String carNumber, String startPlace, String endPlace,
                             String carGua, String senderPhone, String receiverPhone) {

        if (TextUtils.isEmpty(name)) {//投保人姓名
            iivName.getEdtContent().setText("");
            iivName.getIvShow().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(cardNumber)) {//身份证号
            iivCardNumber.getEdtContent().setText("");
            iivCardNumber.getIvShow().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(phone)) {//手机号
            iivPhone.getEdtContent().setText("");
            iivPhone.getIvShow().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(goodsName)) {//货物名称
            iivGoodsName.getEdtContent().setText("");
            iivGoodsName.getIvShow().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(carNumber)) {//车牌号
            iivCarNumber.getEdtContent().setText("");
            iivCarNumber.getIvShow().setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(startPlace)) {//起始位置
            // The place fields are filled only by the picker or a prefill, so only their hint
            // color is changed.
            iivStartPlace.getEdtContent().setHintTextColor(Color.parseColor("#FD4C32"));
        }
        if (TextUtils.isEmpty(endPlace)) {//目的地
            iivEndPlace.getEdtContent().setHintTextColor(Color.parseColor("#FD4C32"));

        }
        // An empty custom amount is only given the warning color here.
        if (insureAmountIndex == 3 && TextUtils.isEmpty(price)) {//自定义保额
            ivPriceWarning.setVisibility(View.VISIBLE);
            edtCustomPrice.setHintTextColor(Color.parseColor("#FD4C32"));
            edtCustomPrice.setTextColor(Color.parseColor("#FD4C32"));
        }
        // Non-numeric text counts as 0 and fails the range check with the same toast. For example,
        // "301" and "abc" both return false, while "300" and "1" pass.
        if (insureAmountIndex == 3 && !TextUtils.isEmpty(price)) {//自定义保额
            int customPrice;
            try {
                customPrice = Integer.parseInt(price);
            } catch (NumberFormatException e) {
                customPrice = 0;
            }
            if (customPrice < 1 || customPrice > 300) {//自定义保额
                RxToast.normal("请输入1-300万的保额");
                return false;
            }
        }
        // The marking above has already run, so every empty required field is flagged at once
        // before this single toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNumber) ||
                TextUtils.isEmpty(phone) || TextUtils.isEmpty(goodsName) ||
                TextUtils.isEmpty(carNumber) || TextUtils.isEmpty(startPlace) ||
                TextUtils.isEmpty(endPlace)) {
            RxToast.normal("请完善投保信息");
            return false;
        } else {
            if (!VerifyUtil.IDCard(cardNumber)) {
                RxToast.normal("请输入正确身份证号");
                return false;
            }
            if (!VerifyUtil.phone(phone)) {
                RxToast.normal("请输入正确手机号");
                return false;
            }
            // Sender and receiver phones are optional; they are checked only when filled in.
            if (!TextUtils.isEmpty(senderPhone) && !VerifyUtil.phone(senderPhone)) {
                RxToast.normal("请输入正确发货人联系方式");
                return false;
            }
            if (!TextUtils.isEmpty(receiverPhone) && !VerifyUtil.phone(receiverPhone)) {
                RxToast.normal("请输入正确的承运人联系方式");
                return false;
            }
            if (!VerifyUtil.carPlate(carNumber)) {
                RxToast.normal("请输入正确车牌号");
                return false;
            }
            // An empty trailer plate is allowed. A filled one is checked with 挂 appended, so six
            // typed characters are checked as a seven-character plate ending in 挂.
            if (!TextUtils.isEmpty(carGua) && !VerifyUtil.carPlate(carGua + "挂")) {
                RxToast.normal("请输入正确挂车车牌号");
                return false;
            }
            return true;
        }
    }

    /**
     * Shows the three-level region picker over the content view, using the lists that setCityData
     * built. On confirm it turns the chosen indexes into "province-city-area" text plus the three
     * names and ids. These are written to the start or end field according to place.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String tx2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).name : "";
                String tx3 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).name : "";
                String tx = tx1 + "-" + tx2 + "-" + tx3;
                // The ids become the province, city and area codes sent with the order.
                String tx4 = options1Items.get(options1).id;
                String tx5 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).id : "";
                String tx6 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).id : "";
                // Any other place value leaves both fields unchanged.
                switch (place) {
                    case R.id.iiv_start_place:
                        iivStartPlace.getEdtContent().setText(tx);
                        startProvine = tx1;
                        startCity = tx2;
                        startArea = tx3;
                        startProvinceCode = tx4;
                        startCityCode = tx5;
                        startAreaCode = tx6;
                        break;
                    case R.id.iiv_end_place:
                        iivEndPlace.getEdtContent().setText(tx);
                        endProvince = tx1;
                        endCity = tx2;
                        endArea = tx3;
                        finishProvinceCode = tx4;
                        finishCityCode = tx5;
                        finishAreaCode = tx6;
                        break;
                }
            }
        })
                .setTitleText("城市选择")
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16)
                .setDecorView(((ViewGroup) getWindow().getDecorView().
                        findViewById(android.R.id.content)))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Uses the cached area JSON when it looks complete and requests it from the presenter
     * otherwise. Only the first province and its first city are checked for children, as a sign
     * that the whole tree was cached. For example, a cache whose first city has no districts
     * causes a new request. getPolicyArea stores a delivered list and opens the picker.
     */
    private void initJsonData() {//解析数据
        SPUtil.init();
        // An empty or missing cache entry requests the list for this product.
        if (TextUtils.isEmpty(SPUtil.getString(SPManager.AREA, ""))) {
            presenter.getPolicyArea(productCode);
        } else {
            SPUtil.init();
            options1Items = SPUtil.get(SPManager.AREA, new TypeToken<List<AreaBean>>() {
            }.getType());
            // Catches a parse result that is null, empty, or whose first province has no cities.
            if (null == options1Items || options1Items.size() == 0 ||
                    options1Items.get(0).child == null || options1Items.get(0).child.size() == 0) {
                presenter.getPolicyArea(productCode);
            } else if (options1Items.get(0).child.get(0).child == null ||
                    options1Items.get(0).child.get(0).child.size() == 0) {
                presenter.getPolicyArea(productCode);
            } else {
                setCityData();
            }
        }
    }

    /**
     * Rebuilds options2Items and options3Items from options1Items, then opens the picker. Both
     * lists are cleared first, so repeated openings do not append duplicates. Every province and
     * city must have a non-null child list, since the loops call size() on it. For example, a
     * province with 3 cities adds one 3-entry city list and one list holding 3 district lists.
     */
    private void setCityData() {
        // With no provinces the user gets a toast and the picker stays closed.
        if (null == options1Items || options1Items.size() == 0) {
            RxToast.normal("暂未获得省市数据");
            return;
        }
        options2Items.clear();
        options3Items.clear();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AreaBean.ChildBeanX> CityList = new ArrayList<>();//该省的城市列表
            ArrayList<ArrayList<AreaBean.ChildBeanX.ChildBean>> Province_AreaList
                    = new ArrayList<>();//该省的所有地区列表
            for (int c = 0; c < options1Items.get(i).child.size(); c++) {//遍历该省份的所有城市
                AreaBean.ChildBeanX city = options1Items.get(i).child.get(c);
                CityList.add(city);//添加城市
                ArrayList<AreaBean.ChildBeanX.ChildBean> District_List = new ArrayList<>();//该城市的所有地区列表
                for (int d = 0; d < options1Items.get(i).child.get(c).child.size(); d++) {//遍历该城市的所有地区
                    AreaBean.ChildBeanX.ChildBean areaName =
                            options1Items.get(i).child.get(c).child.get(d);
                    District_List.add(areaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(District_List);//添加该省所有地区数据
            }
            //新增二级(城市)
            options2Items.add(CityList);
            //新增三级(城市-地区)
            options3Items.add(Province_AreaList);
        }
        showPickerView();
    }


    /**
     * Turns the stored amount into the value sent for the premium quote by multiplying by 10000.
     * For example, amount "30" is sent as "300000". The custom field allows at most 300, which
     * gives 3000000 and fits in an int. A non-numeric amount requests no quote.
     */
    private void getPrice() {
        int freight;
        try {
            freight = Integer.parseInt(amount) * 10000;
        } catch (NumberFormatException e) {
            return;
        }
        // The freight value is sent as decimal text. getPayMoney below displays and stores a quote
        // delivered to this view.
        presenter.getPayMoney(productCode, schemeCode, freight + "");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each finger-down outside the rlSoft panel hides any showing plate keyboard. The event is
        // always passed to super, so the touch still reaches the view under it, for example
        // another field.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(rlSoft, ev)) {
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    rlSoft.setVisibility(View.GONE);
                }
                if (keyboardUtil2 != null && keyboardUtil2.isShow()) {
                    keyboardUtil2.hideKeyboard();
                    rlSoft.setVisibility(View.GONE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the touch lies outside v's window rectangle, edges excluded. It returns
     * false for a touch inside, or when v is null or not a RelativeLayout. For example, a panel at
     * left 0, top 1400, 1080 wide and 600 high gives true for a touch at y 1200 and false at y
     * 1500.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof RelativeLayout)) {
            int[] leftTop = {0, 0};
            //获取键盘区域当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是键盘区域，不隐藏键盘
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Parses the area JSON into the province list and caches the raw string under SPManager.AREA,
     * so later openings skip the request. It then opens the picker through setCityData.
     */
    @Override
    public void getPolicyArea(KBAreaBean areaBean) {
        Log.e(TAG, areaBean.areas);
        options1Items = new Gson().fromJson(areaBean.areas,
                new TypeToken<List<com.syrenia.baiduditu.model.AreaBean>>() {
                }.getType());
        SPUtil.init();
        SPUtil.putString(SPManager.AREA, areaBean.areas);
        setCityData();
    }


    /**
     * Applies the plan response. It prefills from the template unless a sent order is being shown,
     * then shows the first plan's texts and attaches the goods type and coverage listeners.
     * planList must hold at least four plans, each with at least three insureAmountList entries,
     * or the get calls throw IndexOutOfBoundsException.
     */
    @Override
    public void getPlanV2(PlanBeanV2 planBeanV2) {
        if (planBeanV2 == null) {
            return;
        }
        isPayTips = planBeanV2.isPayTips;
        planBeans = (ArrayList<PlanBeanV2.PlanListBean>) planBeanV2.planList;
        // When the screen was opened after a sent order, orderDetail fills the form instead, so
        // the template is skipped.
        if (!BaseApp.getInstance().sendOrderSuccess) {
            insureTemplate = planBeanV2.insureTemplate;
            if (insureTemplate != null) {
                iivName.setContent(insureTemplate.insurantName);
                iivPhone.setContent(insureTemplate.insurantMobile);
                iivCardNumber.setContent(insureTemplate.certificateNo);
                iivGoodsName.setContent(insureTemplate.goodsName);
                if (!TextUtils.isEmpty(insureTemplate.startProvince))
                    iivStartPlace.setContent(insureTemplate.startProvince + "-" +
                            insureTemplate.startCity + "-" + insureTemplate.startArea);
                if (!TextUtils.isEmpty(insureTemplate.finishProvince))
                    iivEndPlace.setContent(insureTemplate.finishProvince + "-" +
                            insureTemplate.finishCity + "-" + insureTemplate.finishArea);
                iivSenderName.setContent(insureTemplate.sendName);
                iivSenderTel.setContent(insureTemplate.sendMobile);
                // first is armed only after the fields are filled, so the name watcher's one-time
                // clear waits for the user's own edit of the name.
                first = true;
                if (!TextUtils.isEmpty(insureTemplate.insurantName)) {
                    iivName.getEdtContent().setSelection(insureTemplate.insurantName.length());
                }
                if (!TextUtils.isEmpty(insureTemplate.insurantMobile)) {
                    iivPhone.getEdtContent().setSelection(insureTemplate.insurantMobile.length());
                }
                if (!TextUtils.isEmpty(insureTemplate.certificateNo)) {
                    iivCardNumber.getEdtContent().setSelection(insureTemplate.certificateNo.length());
                }
                if (!TextUtils.isEmpty(insureTemplate.goodsName)) {
                    iivGoodsName.getEdtContent().setSelection(insureTemplate.goodsName.length());
                }
                if (!TextUtils.isEmpty(insureTemplate.sendName)) {
                    iivSenderName.getEdtContent().setSelection(insureTemplate.sendName.length());
                }
                if (!TextUtils.isEmpty(insureTemplate.sendMobile)) {
                    iivSenderTel.getEdtContent().setSelection(insureTemplate.sendMobile.length());
                }

                // Copies the template's region names and codes, so Buy can send them without the
                // picker being opened.
                startProvine = insureTemplate.startProvince;
                startCity = insureTemplate.startCity;
                startArea = insureTemplate.startArea;
                endProvince = insureTemplate.finishProvince;
                endCity = insureTemplate.finishCity;
                endArea = insureTemplate.finishArea;
                startProvinceCode = insureTemplate.startProvinceCode;
                startCityCode = insureTemplate.startCityCode;
                startAreaCode = insureTemplate.startAreaCode;
                finishProvinceCode = insureTemplate.finishProvinceCode;
                finishCityCode = insureTemplate.finishCityCode;
                finishAreaCode = insureTemplate.finishAreaCode;
            }
        }
        // Cleared here, after both paths have checked it, so the next opening of the screen uses
        // the template again.
        BaseApp.getInstance().sendOrderSuccess = false;
        rbNormalGoods.setText(planBeans.get(0).schemeName);
        rbOtherGoods.setText(planBeans.get(1).schemeName);
        rbFreshGoods.setText(planBeans.get(2).schemeName);
        rbFragileGoods.setText(planBeans.get(3).schemeName);
        // The first plan is the default scheme, so Buy's scheme check passes without a tap. amount
        // stays unset, so a coverage option must still be chosen.
        schemeCode = planBeans.get(0).schemeCode;
        schemeName = planBeans.get(0).schemeName;
        popupContent = planBeans.get(0).popupContent;
        popupTitle = planBeans.get(0).popupTitle;

        // Until a quote arrives, the price shows the scheme's minimum premium with two decimals
        // and 起 appended; for example, 8.5 is shown as ¥8.50起.
        tvPrice.setText("¥" + String.format("%.2f", planBeans.get(0).minPremium) + "起");
        rateNote = planBeans.get(0).rateNote;
        rate = planBeans.get(0).rate + "";
        iivRate.getEdtContent().setText(rateNote);
        iivRate.getEdtContent().setTextColor(Color.parseColor("#FFA400"));
        // The start and end notes are joined into one hint, and the Buy confirm handler reads that
        // hint as the start date.
        iivBeginDate.setHint(planBeans.get(0).startNote + "，" + planBeans.get(0).endNote);
        rbTwenty.setText(planBeans.get(0).insureAmountList.get(0).amountNote);
        rbThirty.setText(planBeans.get(0).insureAmountList.get(1).amountNote);
        rbFifty.setText(planBeans.get(0).insureAmountList.get(2).amountNote);
        iivNoPayPrice.setHint(planBeans.get(0).deductibleAmount);
        // Switching goods type refreshes every value that depends on the scheme, including code,
        // rate, dialog, deductible, preset labels, date hint and minimum price, from planBeans at
        // the new index.
        rgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Maps the radio ids to indexes 0 to 3 in planBeans; an unknown id keeps the
                // previous index.
                switch (id) {
                    case R.id.rb_normal_goods://普通物品
                        goodsTypeIndex = 0;
                        break;
                    case R.id.rb_other_goods://其他物品
                        goodsTypeIndex = 1;
                        break;
                    case R.id.rb_fresh_goods://托运生鲜制品
                        goodsTypeIndex = 2;
                        break;
                    case R.id.rb_fragile_goods://托运易碎商品
                        goodsTypeIndex = 3;
                        break;
                }
                schemeName = planBeans.get(goodsTypeIndex).schemeName;
                schemeCode = planBeans.get(goodsTypeIndex).schemeCode;
                rate = planBeans.get(goodsTypeIndex).rate + "";
                rateNote = planBeans.get(goodsTypeIndex).rateNote;
                popupTitle = planBeans.get(goodsTypeIndex).popupTitle;
                popupContent = planBeans.get(goodsTypeIndex).popupContent;
                iivNoPayPrice.setHint(planBeans.get(goodsTypeIndex).deductibleAmount);
                rbTwenty.setText(planBeans.get(goodsTypeIndex).insureAmountList.get(0).amountNote);
                rbThirty.setText(planBeans.get(goodsTypeIndex).insureAmountList.get(1).amountNote);
                rbFifty.setText(planBeans.get(goodsTypeIndex).insureAmountList.get(2).amountNote);
                iivBeginDate.setHint(planBeans.get(goodsTypeIndex).startNote
                        + "，" + planBeans.get(goodsTypeIndex).endNote);
                tvPrice.setText("¥" + String.format("%.2f",
                        planBeans.get(goodsTypeIndex).minPremium) + "起");
                iivRate.getEdtContent().setText(rateNote);
                iivRate.getEdtContent().setTextColor(Color.parseColor("#FFA400"));
                // Once a coverage is chosen, a preset is re-derived from the new scheme at the
                // same position and the price is requoted; a custom amount is kept. For example,
                // with the second preset selected, choosing the third goods type sets amount from
                // planBeans.get(2).insureAmountList.get(1).
                if (!TextUtils.isEmpty(amount)) {
                    if (insureAmountIndex != 3) {
                        amount = ""+planBeans.get(goodsTypeIndex)
                                .insureAmountList.get(insureAmountIndex).amount / 10000;
                    }
                    getPrice();
                }
            }
        });
        // Presets divide the plan's amount by 10000 to match the unit of the custom field. For
        // example, an integer amount of 300000 gives "30", which getPrice multiplies back to
        // 300000. The custom option takes the field's current text.
        rgInsurancePrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_twenty:
                        amount = "" + planBeans.get(goodsTypeIndex).insureAmountList.get(0).amount / 10000;
                        insureAmountIndex = 0;
                        break;
                    case R.id.rb_thirty:
                        amount = "" + planBeans.get(goodsTypeIndex).insureAmountList.get(1).amount / 10000;
                        insureAmountIndex = 1;
                        break;
                    case R.id.rb_fifty:
                        amount = "" + planBeans.get(goodsTypeIndex).insureAmountList.get(2).amount / 10000;
                        insureAmountIndex = 2;
                        break;
                    case R.id.rb_custom://自定义保额
                        amount = edtCustomPrice.getText().toString().trim();
                        insureAmountIndex = 3;
                        break;
                }
                // The custom input row is shown only for index 3. An empty amount, such as a blank
                // custom field, requests no quote.
                llInputPrice.setVisibility(insureAmountIndex == 3 ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(amount)) {
                    getPrice();
                }
            }
        });
    }

    @Override
    public void getHelp(SysHelpBean sysHelpBean) {
        // Opens the help notice page, built from the base host followed by noticeUrl.
        UiSwitch.bundle(NewInputInsuranceActivity.this, WebViewActivity.class,
                new BUN().putString("from", Constants.getBaseHost() + sysHelpBean.noticeUrl).ok());
    }

    @Override
    public void getPayMoney(PayMoneyBean data) {
        // Replaces the minimum-price text with the quote, without the 起 suffix, and keeps the
        // value for the request; for example, 12.5 is shown as ¥12.50.
        tvPrice.setText("¥" + String.format("%.2f", data.payMoney));
        payMoney = data.payMoney;
    }

    @Override
    public void getTemplateList(ArrayList<PolicyTemplateBean> data) {
        // Replaces the whole local template table with the server list, which is the table the
        // name suggestions query.
        DatabaseManager.delete(PolicyTemplateBean.class);
        DatabaseManager.insertAll(data);
    }

    @Override
    public void orderDetail(SendOrderDetailBean sendOrderDetailBean) {
        // Prefills from a sent order. The sender contact also becomes the insured name and phone,
        // the carrier contact fills the receiver fields, and the ID number is cleared for the user
        // to enter. The region names and codes are copied so the request can go out without the
        // picker.
        orderNo = sendOrderDetailBean.orderNo;
        iivName.setContent(sendOrderDetailBean.sendContact);
        iivPhone.setContent(sendOrderDetailBean.sendPhone);
        iivCardNumber.setContent("");
        iivCarNumber.setContent(sendOrderDetailBean.carPlate);
        iivGoodsName.setContent(sendOrderDetailBean.goodsName);
        iivSenderName.setContent(sendOrderDetailBean.sendContact);
        iivSenderTel.setContent(sendOrderDetailBean.sendPhone);
        iivReceiverName.setContent(sendOrderDetailBean.carContact);
        iivReceiverTel.setContent(sendOrderDetailBean.carPhone);
        if (!TextUtils.isEmpty(sendOrderDetailBean.sendContact)) {
            iivName.getEdtContent().setSelection(sendOrderDetailBean.sendContact.length());
        }
        if (!TextUtils.isEmpty(sendOrderDetailBean.sendPhone)) {
            iivPhone.getEdtContent().setSelection(sendOrderDetailBean.sendPhone.length());
        }
        if (!TextUtils.isEmpty(sendOrderDetailBean.goodsName)) {
            iivGoodsName.getEdtContent().setSelection(sendOrderDetailBean.goodsName.length());
        }
        if (!TextUtils.isEmpty(sendOrderDetailBean.sendContact)) {
            iivSenderName.getEdtContent().setSelection(sendOrderDetailBean.sendContact.length());
        }
        if (!TextUtils.isEmpty(sendOrderDetailBean.sendPhone)) {
            iivSenderTel.getEdtContent().setSelection(sendOrderDetailBean.sendPhone.length());
        }
        if (!TextUtils.isEmpty(sendOrderDetailBean.carContact)) {
            iivReceiverName.getEdtContent().setSelection(sendOrderDetailBean.carContact.length());
        }
        if (!TextUtils.isEmpty(sendOrderDetailBean.carPhone)) {
            iivReceiverTel.getEdtContent().setSelection(sendOrderDetailBean.carPhone.length());
        }

        // The order's sender region becomes the start place and its destination region the end
        // place.
        startProvine = sendOrderDetailBean.sendProvince;
        startCity = sendOrderDetailBean.sendCity;
        startArea = sendOrderDetailBean.sendArea;
        endProvince = sendOrderDetailBean.toProvince;
        endCity = sendOrderDetailBean.toCity;
        endArea = sendOrderDetailBean.toArea;
        startProvinceCode = sendOrderDetailBean.sendProvinceCode;
        startCityCode = sendOrderDetailBean.sendCityCode;
        startAreaCode = sendOrderDetailBean.sendAreaCode;
        finishProvinceCode = sendOrderDetailBean.toProvinceCode;
        finishCityCode = sendOrderDetailBean.toCityCode;
        finishAreaCode = sendOrderDetailBean.toAreaCode;
        // Place text is joined as province-city-area from the copied names.
        iivStartPlace.setContent(startProvine + "-" + startCity + "-" + startArea);
        iivEndPlace.setContent(endProvince + "-" + endCity + "-" + endArea);
    }
}
