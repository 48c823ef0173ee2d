/*
 * Builds and submits a one-step shipping order from sender, receiver, stop points, goods, vehicle,
 * send time and coupon, each typed, picked on another screen or filled from a saved template.
 * Pickers are opened with a request code, and onActivityResult writes their results into both the
 * visible views and the from/to fields that hold provinces, codes and coordinates. Submitting
 * reads the inputs, checks them in testData, then asks the presenter for a pre-send cost. Its
 * preSendCost callback shows a dialog: confirm places the order with the returned trade number,
 * and cancel cancels that pre-order. The presenter answers through the OneKeySendView callbacks
 * for template detail, coupon list, cost and order success.
 */
package com.syrenia.baiduditu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.TimeUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.StopPointAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.model.MyCouponBean;
import com.syrenia.baiduditu.model.OneKeyOrderSuccessBean;
import com.syrenia.baiduditu.model.PreSendCostBean;
import com.syrenia.baiduditu.model.SendTemplateListBean;
import com.syrenia.baiduditu.presenter.OneKeySendPresenter;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.OneKeySendView;
import com.syrenia.baiduditu.widget.OneKeySendInfoView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//一键发货
public class OneKeySendActivity extends BaseActivity<OneKeySendPresenter> implements OneKeySendView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_send_agreement)
    LinearLayout llSendAgreement;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.edt_sender_name)
    EditText edtSenderName;
    @BindView(R.id.edt_sender_phone)
    EditText edtSenderPhone;
    @BindView(R.id.tv_sender_area)
    TextView tvSenderArea;
    @BindView(R.id.edt_sender_address)
    EditText edtSenderAddress;
    @BindView(R.id.tv_send_contact_tip)
    TextView tvSendContactTip;
    @BindView(R.id.tv_address_book)
    TextView tvAddressBook;
    @BindView(R.id.rl_sender_location)
    RelativeLayout rlSenderLocation;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_receiver_location)
    TextView tvReceiverLocation;
    @BindView(R.id.edt_receiver_name)
    EditText edtReceiverName;
    @BindView(R.id.edt_receiver_phone)
    EditText edtReceiverPhone;
    @BindView(R.id.tv_receiver_area)
    TextView tvReceiverArea;
    @BindView(R.id.edt_receiver_address)
    EditText edtReceiverAddress;
    @BindView(R.id.tv_receive_contact_tip)
    TextView tvReceiveContactTip;
    @BindView(R.id.tv_receiver_address_book)
    TextView tvReceiverAddressBook;
    @BindView(R.id.rl_receiver_location)
    RelativeLayout rlReceiverLocation;
    @BindView(R.id.osi_goods_info)
    OneKeySendInfoView osiGoodsInfo;
    @BindView(R.id.osi_goods_count)
    OneKeySendInfoView osiGoodsCount;
    @BindView(R.id.osi_goods_weight)
    OneKeySendInfoView osiGoodsWeight;
    @BindView(R.id.osi_freight)
    OneKeySendInfoView osiFreight;
    @BindView(R.id.osi_goods_price)
    OneKeySendInfoView osiGoodsPrice;
    @BindView(R.id.osi_coupon)
    OneKeySendInfoView osiCoupon;
    @BindView(R.id.osi_other_info)
    OneKeySendInfoView osiOtherInfo;
    @BindView(R.id.osi_select_car)
    OneKeySendInfoView osiSelectCar;
    @BindView(R.id.osi_car_phone)
    OneKeySendInfoView osiCarPhone;
    @BindView(R.id.osi_select_send_date)
    OneKeySendInfoView osiSelectSendDate;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_add_point)
    LinearLayout llAddPoint;
    @BindView(R.id.tv_select_template)
    TextView tvSelectTemplate;
    @BindView(R.id.iv_create_template)
    ImageView ivCreateTemplate;
    @BindView(R.id.ll_create_template)
    LinearLayout llCreateTemplate;
    @BindView(R.id.iv_send_agreement)
    ImageView ivSendAgreement;
    @BindView(R.id.tv_send_agreement)
    TextView tvSendAgreement;
    @BindView(R.id.iv_change)
    ImageView ivChange;

    /**
     * Request codes for the screens this activity opens; they must stay distinct because
     * onActivityResult chooses its branch by this value alone.
     */
    private final int REQUEST_SELECT_TEMPLATE = 100;
    private final int REQUEST_SEND_LOCATION = 101;
    private final int REQUEST_RECEIVE_LOCATION = 102;
    private final int REQUEST_STOP_POINT_ADDRESS = 103;
    private final int REQUEST_SELECT_CAR = 104;
    private final int REQUEST_COUPON = 105;

    /**
     * isTemplate is "1" when the create-template toggle is selected at submit and "0" otherwise;
     * templateNo comes from the last applied template and is sent with the order.
     */
    private String isTemplate, templateNo;

    /**
     * Scratch values for the sender/receiver swap in onViewClicked; they hold the old sender side
     * while it is overwritten.
     */
    private String tempContact, tempPhone, tempAddress = "", tempEditAddress = "";

    //客户信息
    private String fromContact, fromPhone, fromProvince, fromProvinceCode, fromCity, fromCityCode, fromArea, fromAreaCode, fromAddress, fromLat, fromLng, toContact, toPhone, toProvince,
            toProvinceCode, toCity, toCityCode, toArea, toAreaCode, toAddress, toLat, toLng;
    //货物信息
    private String goodsName, goodsNum, goodsWeight, goodsAmount, goodsRemark, carPlate, carPhone, carId, carContactPhone,
            carContact, send_time, spotJson, goodsFare;
    //寄件客户
    private String sendContact, sendPhone;
    /**
     * Last address returned by a picker; the sender, receiver and stop-point branches of
     * onActivityResult all write to this one field.
     */
    private AddressBookBean addressBookBean;
    /**
     * Set only by the car picker; at submit its contact, phone and id replace the car values a
     * template may have set.
     */
    private CarSearchBean carSearchBean;
    /**
     * Coupon handed in by the launching screen; while it is set, getCouponList leaves the coupon
     * text alone.
     */
    private MyCouponBean myCoupon;
    /**
     * Coupon list from the presenter; the coupon field ignores taps until this arrives.
     */
    private CouponBean couponBean;
    private CouponBean.ListBean couponListBean;
    /**
     * "1" in the coupon result means the user dropped the coupon.
     */
    private String cancel;
    /**
     * Empty means no coupon is applied; the value goes to preSendCost and to the coupon screen.
     */
    private String couponNo = "";
    //经停点的地址
    private List<AddressBookBean> addressBookBeanList = new ArrayList<>();
    /**
     * Index of the stop-point row whose button was last tapped, so the address that comes back
     * replaces that row.
     */
    private int location;
    private StopPointAdapter stopPointAdapter;

    /**
     * Template from the intent or from the template picker, applied through setData.
     */
    private SendTemplateListBean listBean;
    /**
     * When present, the template is loaded by id through the presenter instead of being taken from
     * listBean.
     */
    private String uuid;

    @Override
    public void initListeners() {
        // Tapping the car field opens the group search with type "3"; the chosen car comes back
        // under REQUEST_SELECT_CAR.
        osiSelectCar.getEdtContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundleRes(OneKeySendActivity.this, GroupSearchActivity.class, new BUN().putString("type", "3").ok(), REQUEST_SELECT_CAR);
            }
        });

        osiSelectSendDate.getEdtContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });

        // Row buttons of a stop point: remove deletes the row from both the adapter and
        // addressBookBeanList, and the two pickers return under REQUEST_STOP_POINT_ADDRESS to fill
        // the row at the saved position.
        stopPointAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before any picker opens, because onActivityResult has no other way to know
                // which row asked.
                location = position;
                switch (view.getId()) {
                    case R.id.iv_remove:
                        adapter.remove(position);
                        addressBookBeanList.remove(position);
                        break;
                    case R.id.tv_receiver_address_book:
                        UiSwitch.singleRes(OneKeySendActivity.this, AddressBookActivity.class, REQUEST_STOP_POINT_ADDRESS);
                        break;
                    case R.id.tv_receiver_location:
                        UiSwitch.singleRes(OneKeySendActivity.this, SelectAddressActivity.class, REQUEST_STOP_POINT_ADDRESS);
                        break;
                }
            }
        });

        // Weight, freight and price follow one pattern: setTwoNumber trims each keystroke, the
        // unit label (吨, 元, 万) shows only while the text is non-empty, and losing focus completes
        // a trailing dot.
        osiGoodsWeight.getEdtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setTwoNumber may call setText, which fires this watcher again; on that second
                // pass the text is already valid and nothing changes.
                setTwoNumber(osiGoodsWeight.getEdtContent(), charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = editable.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    osiGoodsWeight.getTvUnit().setVisibility(View.GONE);
                } else {
                    osiGoodsWeight.getTvUnit().setVisibility(View.VISIBLE);
                    osiGoodsWeight.getTvUnit().setText("吨");
                }
            }
        });

        osiGoodsWeight.getEdtContent().setOnFocusChangeListener((view, b) -> {
            String s = osiGoodsWeight.getEdtContent().getText().toString().trim();
            // Losing focus with a trailing dot appends two zeros, so "12." becomes "12.00";
            // tv_order clears focus first so this runs before the values are read.
            if (b == false && s.endsWith(".")) {  //失去焦点
                s += "00";
                osiGoodsWeight.getEdtContent().setText(s);
            }
        });

        osiFreight.getEdtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setTwoNumber(osiFreight.getEdtContent(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    osiFreight.getTvUnit().setVisibility(View.GONE);
                } else {
                    osiFreight.getTvUnit().setVisibility(View.VISIBLE);
                    osiFreight.getTvUnit().setText("元");
                }
            }
        });

        osiFreight.getEdtContent().setOnFocusChangeListener((view, b) -> {
            String s = osiFreight.getEdtContent().getText().toString().trim();
            if (b == false && s.endsWith(".")) {  //失去焦点
                s += "00";
                osiFreight.getEdtContent().setText(s);
            }
        });

        osiGoodsPrice.getEdtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setTwoNumber(osiGoodsPrice.getEdtContent(), charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = editable.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    osiGoodsPrice.getTvUnit().setVisibility(View.GONE);
                } else {
                    osiGoodsPrice.getTvUnit().setVisibility(View.VISIBLE);
                    osiGoodsPrice.getTvUnit().setText("万");
                }
            }

        });

        osiGoodsPrice.getEdtContent().setOnFocusChangeListener((view, b) -> {
            String s = osiGoodsPrice.getEdtContent().getText().toString().trim();
            if (b == false && s.endsWith(".")) {  //失去焦点
                s += "00";
                osiGoodsPrice.getEdtContent().setText(s);
            }
        });

        // Ignored until getCouponList has stored the list; the current couponNo is passed so the
        // coupon screen knows the applied coupon.
        osiCoupon.getEdtContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponBean == null) {
                    return;
                }
                UiSwitch.bundleRes(OneKeySendActivity.this, CouponActivity.class,
                        new BUN().putString("couponNo", couponNo).putString("amount", "").putString("type", "1")
                                .ok(), REQUEST_COUPON);
            }
        });
    }

    /**
     * Keeps a decimal field to at most five digits when there is no dot, two decimals, and no
     * leading zero before a digit. Each fix rewrites the field and moves the cursor to the end.
     * Examples: "123456" becomes "12345"; "1.234" becomes "1.23", because 5 - 1 - 1 = 3 decimals
     * exceed 2 and the text is cut at index 1 + 3. The five-digit cut applies only when no dot is
     * present, so text with a dot is bounded by the 8-character LengthFilter.
     */
    private void setTwoNumber(EditText editText, CharSequence s) {
        if (!s.toString().contains(".") && s.toString().length() > 5) {
            s = s.toString().subSequence(0, 5);
            editText.setText(s);
            editText.setSelection(s.length());
        }
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        // A lone dot gets a leading zero, so "." becomes "0." with the cursor at index 2, after
        // it.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero may only be followed by a dot; "05" is cut back to "0".
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // Detail-address fields stay disabled until an address is picked or a template is applied;
        // those paths enable them and disable the location rows instead.
        edtSenderAddress.setEnabled(false);
        edtSenderAddress.setFocusable(false);
        edtSenderAddress.setFocusableInTouchMode(false);
        edtReceiverAddress.setEnabled(false);
        edtReceiverAddress.setFocusable(false);
        edtReceiverAddress.setFocusableInTouchMode(false);
        rlSenderLocation.setEnabled(true);
        rlReceiverLocation.setEnabled(true);
        // The agreement starts accepted; tv_order refuses to submit while it is unselected.
        ivSendAgreement.setSelected(true);

        // The adapter must exist before initListeners registers its row listener on it.
        stopPointAdapter = new StopPointAdapter();
        iRecyclerView.setAdapter(stopPointAdapter);

        // Decimal keypad plus an 8-character cap for weight, freight and price; setTwoNumber
        // applies the finer limits.
        osiGoodsWeight.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        osiGoodsWeight.getEdtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8) {
        }});

        osiFreight.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        osiFreight.getEdtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8) {
        }});

        osiGoodsPrice.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        osiGoodsPrice.getEdtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8) {
        }});


        // Extras may carry a template, a template uuid and a preselected coupon. With a uuid the
        // presenter fetches the template and getTemplateDetail applies it; without one, a passed
        // template is applied directly.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            listBean = bundle.getParcelable("template");
            uuid = bundle.getString("uuid");
            myCoupon = bundle.getParcelable("myCoupon");
            if (TextUtils.isEmpty(uuid)) {
                if (listBean != null) {
                    setData(listBean);
                }
            } else {
                presenter.getTemplateDetail(uuid);
            }
            // Preselects the coupon from the launching screen; because myCoupon is set, the later
            // coupon list result does not replace this text.
            if (myCoupon != null) {
                couponNo = myCoupon.couponNo;
                String couponName = myCoupon.couponName;
                osiCoupon.getEdtContent().setText(couponName);
                osiCoupon.getEdtContent().setTextColor(Color.parseColor("#fffdb540"));
            }
        }
        // Fetched on every start with an empty argument; the coupon field becomes tappable once
        // getCouponList stores the result.
        presenter.getCouponList("");
        setText();
    }

    @Override
    public OneKeySendPresenter createPresenter() {
        return new OneKeySendPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_one_key_send;
    }

    @OnClick({R.id.iv_change, R.id.rl_sender_location, R.id.rl_receiver_location, R.id.tv_select_template, R.id.ll_add_point,
            R.id.iv_send_agreement, R.id.ll_send_agreement, R.id.iv_create_template, R.id.ll_create_template, R.id.tv_receive_contact_tip, R.id.tv_send_contact_tip,
            R.id.tv_address_book, R.id.tv_receiver_address_book, R.id.tv_order, R.id.tv_location, R.id.tv_receiver_location})
    public void onViewClicked(View view) {
        // Each picker is opened with a request code that onActivityResult handles. The address
        // picker and the address book share one code per side, because both return an address bean
        // under the same key.
        switch (view.getId()) {
            //选择模板
            case R.id.tv_select_template:
                // Type "2" is passed to the template list; the chosen template comes back under
                // REQUEST_SELECT_TEMPLATE.
                UiSwitch.bundleRes(OneKeySendActivity.this, TemplateListActivity.class, new BUN().putString("type", "2").ok(), REQUEST_SELECT_TEMPLATE);
                break;
            //发件人地址
            case R.id.tv_location:
            case R.id.tv_send_contact_tip:
            case R.id.rl_sender_location:
                UiSwitch.singleRes(OneKeySendActivity.this, SelectAddressActivity.class, REQUEST_SEND_LOCATION);
                break;
            //选择发件人联系人
            case R.id.tv_address_book:
                UiSwitch.singleRes(OneKeySendActivity.this, AddressBookActivity.class, REQUEST_SEND_LOCATION);
                break;
            //选择收件人地址
            case R.id.tv_receiver_location:
            case R.id.tv_receive_contact_tip:
            case R.id.rl_receiver_location:
                UiSwitch.singleRes(OneKeySendActivity.this, SelectAddressActivity.class, REQUEST_RECEIVE_LOCATION);
                break;
            case R.id.tv_receiver_address_book:
                UiSwitch.singleRes(OneKeySendActivity.this, AddressBookActivity.class, REQUEST_RECEIVE_LOCATION);
                break;
            // The current name and phone texts are read first, so edits typed since the last pick
            // are the values that get swapped.
            case R.id.iv_change:
                // The contact names, phones, the displayed area and address texts, and the stored
                // provinces, cities, areas, codes, addresses and coordinates are all swapped.
                tempContact = fromContact = edtSenderName.getText().toString().trim();
                tempPhone = fromPhone = edtSenderPhone.getText().toString().trim();
                toContact = edtReceiverName.getText().toString().trim();
                toPhone = edtReceiverPhone.getText().toString().trim();

                // Three-step swap through tempContact and tempPhone.
                tempContact = fromContact;
                fromContact = toContact;
                toContact = tempContact;

                tempPhone = fromPhone;
                fromPhone = toPhone;
                toPhone = tempPhone;

                edtSenderName.setText(fromContact);
                edtSenderPhone.setText(fromPhone);
                edtReceiverName.setText(toContact);
                edtReceiverPhone.setText(toPhone);

                // The order sends these stored fields, not the visible text, so they must change
                // sides together with the views.
                String swap;
                swap = fromProvince; fromProvince = toProvince; toProvince = swap;
                swap = fromProvinceCode; fromProvinceCode = toProvinceCode; toProvinceCode = swap;
                swap = fromCity; fromCity = toCity; toCity = swap;
                swap = fromCityCode; fromCityCode = toCityCode; toCityCode = swap;
                swap = fromArea; fromArea = toArea; toArea = swap;
                swap = fromAreaCode; fromAreaCode = toAreaCode; toAreaCode = swap;
                swap = fromAddress; fromAddress = toAddress; toAddress = swap;
                swap = fromLat; fromLat = toLat; toLat = swap;
                swap = fromLng; fromLng = toLng; toLng = swap;

                // The area and detail texts swap through tempAddress and tempEditAddress: temp1
                // and temp2 take the receiver texts, and temp3 and temp4 take the saved sender
                // texts before all four are written back.
                String temp1 = tvSenderArea.getText().toString().trim();
                String temp2 = edtSenderAddress.getText().toString().trim();
                String temp3 = tvReceiverArea.getText().toString().trim();
                String temp4 = edtReceiverAddress.getText().toString().trim();

                tempAddress = temp1;
                tempEditAddress = temp2;

                temp1 = temp3;
                temp2 = temp4;

                temp3 = tempAddress;
                temp4 = tempEditAddress;

                tvSenderArea.setText(temp1);
                edtSenderAddress.setText(temp2);
                tvReceiverArea.setText(temp3);
                edtReceiverAddress.setText(temp4);
                break;
            case R.id.ll_add_point:
                //添加经停点地址
                AddressBookBean bean = new AddressBookBean();
                addressBookBeanList.add(bean);
                stopPointAdapter.setList(addressBookBeanList);
                break;
            case R.id.ll_send_agreement:
            case R.id.iv_send_agreement:
                // Tapping the icon or its row toggles acceptance; the icon's selected state is the
                // only record of the choice.
                ivSendAgreement.setSelected(!ivSendAgreement.isSelected());
                break;
            case R.id.ll_create_template:
            case R.id.iv_create_template:
                //创建模板
                ivCreateTemplate.setSelected(!ivCreateTemplate.isSelected());
                break;

            //一键发货
            case R.id.tv_order:
                // Clearing focus runs the focus listeners, which complete a trailing dot before
                // the values are read.
                osiGoodsWeight.getEdtContent().clearFocus();
                osiFreight.getEdtContent().clearFocus();
                osiGoodsPrice.getEdtContent().clearFocus();
                // The analytics event is recorded on every tap, before any check.
                MobclickAgent.onEvent(getContext(), "one_key_send");
                // Submission stops here unless the agreement icon is selected.
                if (!ivSendAgreement.isSelected()) {
                    RxToast.normal("请同意《货物运输协议》和《定远平台货物运输交易规则》");
                    return;
                }

                // The sender is kept in sendContact and sendPhone; fromContact and fromPhone are
                // used only by the swap.
                sendContact = edtSenderName.getText().toString().trim();
                sendPhone = edtSenderPhone.getText().toString().trim();
                toContact = edtReceiverName.getText().toString().trim();
                toPhone = edtReceiverPhone.getText().toString().trim();

                goodsName = osiGoodsInfo.getEdtContent().getText().toString().trim();
                goodsNum = osiGoodsCount.getEdtContent().getText().toString().trim();
                goodsWeight = osiGoodsWeight.getEdtContent().getText().toString().trim();
                goodsAmount = osiGoodsPrice.getEdtContent().getText().toString().trim();
                goodsFare = osiFreight.getEdtContent().getText().toString().trim();
                goodsRemark = osiOtherInfo.getEdtContent().getText().toString().trim();
                carPlate = osiSelectCar.getEdtContent().getText().toString().trim();
                carContactPhone = osiCarPhone.getEdtContent().getText().toString().trim();
                // Without a picked car, carContact, carPhone and carId keep the values setData
                // took from a template, or stay null.
                if (carSearchBean != null) {
                    carContact = carSearchBean.contact;
                    carPhone = carSearchBean.phone;
                    carId = carSearchBean.carId + "";
                }
                send_time = osiSelectSendDate.getEdtContent().getText().toString().trim();

                // Each stop point's typed detail address is copied from its row view into its bean
                // before the list is turned into JSON for the order.
                List<AddressBookBean> data = stopPointAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    EditText editText = (EditText) stopPointAdapter.getViewByPosition(i, R.id.edt_receiver_address);
                    data.get(i).address = editText.getText().toString().trim();
                }
                data = stopPointAdapter.getData();

                spotJson = new Gson().toJson(data);

                if (ivCreateTemplate.isSelected()) {
                    isTemplate = "1";
                } else {
                    isTemplate = "0";
                }
                // testData checks fromAddress and toAddress, which are set only by a picked
                // address or a template. When the checks pass, the presenter computes the pre-send
                // cost from the coupon and plate, and the answer arrives in preSendCost.
                if (testData(sendContact, sendPhone, fromAddress, toContact, toPhone, toAddress, carPlate, send_time, data, carContactPhone)) {
                    presenter.preSendCost(couponNo, carPlate, "");
                }
                break;
        }
    }

    /**
     * Builds the agreement sentence with two tappable titles, each opening WebViewActivity with
     * its document key. The span offsets are character indices into the appended text: the first,
     * 7 to 15, covers the first bracketed title with both brackets, and the second runs from 17 to
     * 30, the end of the text. Changing the wording means recounting them. LinkMovementMethod is
     * what lets the spans receive taps.
     */
    private void setText() {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("我已阅读并同意《货物运输协议》和《定远平台货物运输交易规则》");
//为不同的文字设置点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UiSwitch.bundle(OneKeySendActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.freight_treaty).ok());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link color with no underline; the super call keeps the other default link
                // styling.
                ds.setColor(Color.parseColor("#4087FD"));
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UiSwitch.bundle(OneKeySendActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.freight_rules).ok());
            }

            //用于自定义点击事件的样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4087FD"));
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        style.setSpan(clickableSpan1, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 17, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字
        tvSendAgreement.setText(style);
        //设置TextView可点击
        tvSendAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true only when the order can be sent. It first turns the hints of empty car, car
     * phone and send-time fields red and marks unpicked stop points, so these cues appear even
     * when a later check fails. It then rejects more than five stop points, any empty required
     * field or blocked stop point, and sender, receiver or driver phones that VerifyUtil.phone
     * refuses, with one toast for the first failure.
     */
    private boolean testData(String sendContact, String sendPhone, String fromAddress, String toContact, String toPhone,
                             String toAddress, String carrierName, String sendTime, List<AddressBookBean> beanList,
                             String carContactPhone) {
        if (TextUtils.isEmpty(carrierName)) {
            osiSelectCar.getEdtContent().setHintTextColor(Color.parseColor("#FF5364"));
        }
        if (TextUtils.isEmpty(carContactPhone)) {
            osiCarPhone.getEdtContent().setHintTextColor(Color.parseColor("#FF5364"));
        }

        if (TextUtils.isEmpty(sendTime)) {
            osiSelectSendDate.getEdtContent().setHintTextColor(Color.parseColor("#FF5364"));
        }

        boolean isStop = false;
        for (int i = 0; i < beanList.size(); i++) {
            AddressBookBean bean = beanList.get(i);
            // A stop point without a province was never picked: its row is redrawn with the hint
            // shown and colored, and its address check is skipped.
            if (TextUtils.isEmpty(bean.province)) {
                bean.hintShow = true;
                bean.hintColor = true;
                stopPointAdapter.setData(i, bean);
                isStop = true;
                continue;
            }
            // A picked stop point with an empty typed address also blocks submission, but its row
            // is not highlighted.
            if (TextUtils.isEmpty(bean.address)) {
                isStop = true;

            }
        }

        // The limit is checked after the loop, so stop points are still marked when there are six
        // or more.
        if (beanList.size() > 5) {
            RxToast.normal("最多添加5个经停点");
            return false;
        }

        // The car phone is not in this list; only VerifyUtil.phone below judges it.
        if (TextUtils.isEmpty(sendContact) || TextUtils.isEmpty(sendPhone) || TextUtils.isEmpty(fromAddress) ||
                TextUtils.isEmpty(toContact) || TextUtils.isEmpty(toPhone) || TextUtils.isEmpty(toAddress)
                || TextUtils.isEmpty(carrierName) || TextUtils.isEmpty(sendTime) || TextUtils.isEmpty(carrierName) ||
                isStop) {
            RxToast.normal("请完善主要信息");
            return false;
        }

        if (!VerifyUtil.phone(sendPhone)) {
            RxToast.normal("请输入正确的寄件人电话");
            return false;
        }
        if (!VerifyUtil.phone(toPhone)) {
            RxToast.normal("请输入正确的收件人电话");
            return false;
        }

        if (!VerifyUtil.phone(carContactPhone)) {
            RxToast.normal("请输入正确的司机电话");
            return false;
        }
        return true;
    }

    /**
     * 时间选择器
     */
    private void showDate() {
        // The earliest selectable day is five days before today.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        startDate.add(Calendar.DAY_OF_MONTH, -5);

        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December and the range ends on 31 December
        // 2050.
        endDate.set(2050, 11, 31);
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        TimePickerBuilder pvTime = new TimePickerBuilder(OneKeySendActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker shows only year, month, day and hour. ":00" adds the seconds that
                // TimeUtil's yyyy-MM-dd HH:mm leaves off; the order sends this text as it is.
                osiSelectSendDate.getEdtContent().setText(TimeUtil.getTimeYMDHM(date) + ":00");
            }
        }).setType(new boolean[]{true, true, true, true, false, false})// 显示年月日时
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16);
        pvTime.setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)));//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
        // A new picker is built on each tap, starting at the current time.
        TimePickerView pickerView = pvTime.build();
        pickerView.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results and results without data are ignored for every request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case REQUEST_SELECT_TEMPLATE:
                // The returned template is applied through setData, which refills the stored
                // fields and the views.
                if (bundle != null) {
                    listBean = bundle.getParcelable("template");
                }
                if (listBean == null) return;
                setData(listBean);
                break;
            case REQUEST_SEND_LOCATION:
                //发件方地址选择
                if (bundle != null) addressBookBean = bundle.getParcelable("address");
                if (addressBookBean == null) return;

                // After a pick, the area text shows "province-city-area" with the address on a new
                // line, the detail field becomes editable and the location row is disabled.
                tvSendContactTip.setVisibility(View.GONE);
                tvSenderArea.setText(addressBookBean.province + "-" + addressBookBean.city + "-" + addressBookBean.area
                        + "\n" + addressBookBean.address);
                edtSenderAddress.setSelection(edtSenderAddress.getText().toString().length());
                edtSenderAddress.setEnabled(true);
                edtSenderAddress.setFocusable(true);
                edtSenderAddress.setFocusableInTouchMode(true);
                rlSenderLocation.setEnabled(false);

                // Contact and phone are overwritten only when the picked entry has them, so an
                // entry without them keeps what the user typed.
                if (!TextUtils.isEmpty(addressBookBean.contact)) {
                    edtSenderName.setText(addressBookBean.contact);
                }
                if (!TextUtils.isEmpty(addressBookBean.phone)) {
                    edtSenderPhone.setText(addressBookBean.phone);
                }

                // These fields feed the order; the province and city codes are set to empty
                // because only the area code is taken from the pick.
                fromProvince = addressBookBean.province;
                fromCity = addressBookBean.city;
                fromArea = addressBookBean.area;
                fromAreaCode = addressBookBean.areaCode;
                fromAddress = addressBookBean.address;
                fromLat = addressBookBean.latitude;
                fromLng = addressBookBean.longitude;
                fromProvinceCode = "";
                fromCityCode = "";
                break;
            case REQUEST_RECEIVE_LOCATION:
                //收件方地址选择
                if (bundle != null) addressBookBean = bundle.getParcelable("address");

                if (addressBookBean == null) return;

                // Same steps as the sender branch, writing the to fields and the receiver views.
                tvReceiveContactTip.setVisibility(View.GONE);
                tvReceiverArea.setText(addressBookBean.province + "-" + addressBookBean.city + "-" + addressBookBean.area
                        + "\n" + addressBookBean.address);
                edtReceiverAddress.setSelection(edtReceiverAddress.getText().toString().length());
                edtReceiverAddress.setEnabled(true);
                edtReceiverAddress.setFocusable(true);
                edtReceiverAddress.setFocusableInTouchMode(true);
                rlReceiverLocation.setEnabled(false);

                if (!TextUtils.isEmpty(addressBookBean.contact)) {
                    edtReceiverName.setText(addressBookBean.contact);
                }
                if (!TextUtils.isEmpty(addressBookBean.phone)) {
                    edtReceiverPhone.setText(addressBookBean.phone);
                }

                toProvince = addressBookBean.province;
                toCity = addressBookBean.city;
                toArea = addressBookBean.area;
                toAreaCode = addressBookBean.areaCode;
                toAddress = addressBookBean.address;
                toLat = addressBookBean.latitude;
                toLng = addressBookBean.longitude;
                toProvinceCode = "";
                toCityCode = "";
                break;
            case REQUEST_STOP_POINT_ADDRESS:
                //经停方地址选择
                if (bundle != null) addressBookBean = bundle.getParcelable("address");
                if (addressBookBean == null) return;
                // The picked bean replaces the row at location, the index saved when its button
                // was tapped; setting hintShow to false drops the prompt.
                addressBookBean.hintShow = false;
                addressBookBeanList.set(location, addressBookBean);
                stopPointAdapter.setList(addressBookBeanList);
                break;

            case REQUEST_SELECT_CAR:
                if (bundle != null) {
                    carSearchBean = bundle.getParcelable("car");
                }

                // Fills the plate and car phone texts from the chosen car; submit later reads
                // these texts as the plate and the driver phone.
                osiSelectCar.getEdtContent().setText(carSearchBean.carPlate);
                osiCarPhone.getEdtContent().setText(carSearchBean.phone);

                break;
            case REQUEST_COUPON:
                // The coupon screen returns the coupon under "data" plus a cancel flag; the flag
                // is honored only when a coupon bean also came back.
                CouponBean.ListBean listBean = data.getParcelableExtra("data");
                cancel = data.getStringExtra("cancel");
                if (listBean == null) return;
                // Cancel resets the prompt text and clears couponNo, so no coupon goes to
                // preSendCost.
                if (TextUtils.equals("1", cancel)) {
                    osiCoupon.getEdtContent().setText("您有可用优惠券");
                    couponNo = "";
                    return;
                }
                osiCoupon.getEdtContent().setText(listBean.couponName);
                couponNo = listBean.couponNo;
                break;
        }
    }

    @Override
    public void oneKeyOrder(OneKeyOrderSuccessBean oneKeyOrderSuccessBean) {
        // Opens the success screen with the result, closes this one and posts "order_refresh" on
        // RxBus to subscribers of that tag.
        UiSwitch.bundle(OneKeySendActivity.this, SendOrderSuccessActivity.class, new BUN().putP("data", oneKeyOrderSuccessBean).ok());
        finish();
        RxBus.get().post("order_refresh", "");
    }

    @Override
    public void getTemplateDetail(SendTemplateListBean sendTemplateListBean) {
        setData(sendTemplateListBean);
    }

    /**
     * Copies a template into the stored from/to and car fields and the visible inputs, then puts
     * the screen in the state a picked address gives: tips hidden, detail fields editable,
     * location rows disabled. The detail-address fields themselves are not filled. The template's
     * spotList becomes addressBookBeanList itself, so later row changes alter that list.
     */
    public void setData(SendTemplateListBean listBean) {
        fromProvince = listBean.sendProvince;
        fromProvinceCode = listBean.sendProvinceCode;
        fromCity = listBean.sendCity;
        fromCityCode = listBean.sendCityCode;
        fromArea = listBean.sendArea;
        fromAreaCode = listBean.sendAreaCode;
        fromAddress = listBean.sendAddress;
        fromLng = listBean.sendLongitude;
        fromLat = listBean.sendLatitude;

        toProvince = listBean.toProvince;
        toProvinceCode = listBean.toProvinceCode;
        toCity = listBean.toCity;
        toCityCode = listBean.toCityCode;
        toArea = listBean.toArea;
        toAreaCode = listBean.toAreaCode;
        toAddress = listBean.toAddress;
        toLng = listBean.toLongitude;
        toLat = listBean.toLatitude;

        carContact = listBean.carContact;
        carPhone = listBean.carPhone;
        carId = listBean.carId;

        templateNo = listBean.templateNo;

        edtSenderName.setText(listBean.sendContact);
        edtSenderPhone.setText(listBean.sendPhone);
        tvSenderArea.setText(listBean.sendProvince + "-" + listBean.sendCity + "-" + listBean.sendArea + "\n" + listBean.sendAddress);
        edtReceiverName.setText(listBean.toContact);
        edtReceiverPhone.setText(listBean.toPhone);
        tvReceiverArea.setText(listBean.toProvince + "-" + listBean.toCity + "-" + listBean.toArea + "\n" + listBean.toAddress);

        osiGoodsInfo.getEdtContent().setText(listBean.goodsName);
        osiGoodsCount.getEdtContent().setText(listBean.goodsNum);
        osiGoodsWeight.getEdtContent().setText(listBean.goodsWeight);
        osiFreight.getEdtContent().setText(listBean.goodsFare);
        osiGoodsPrice.getEdtContent().setText(listBean.goodsAmount);
        osiOtherInfo.getEdtContent().setText(listBean.goodsRemark);
        // Units follow the same rule as the text watchers: shown only for non-empty values.
        if (TextUtils.isEmpty(listBean.goodsWeight)) {
            osiGoodsWeight.getTvUnit().setVisibility(View.GONE);
        } else {
            osiGoodsWeight.getTvUnit().setVisibility(View.VISIBLE);
            osiGoodsWeight.getTvUnit().setText("吨");
        }

        if (TextUtils.isEmpty(listBean.goodsFare)) {
            osiFreight.getTvUnit().setVisibility(View.GONE);
        } else {
            osiFreight.getTvUnit().setVisibility(View.VISIBLE);
            osiFreight.getTvUnit().setText("元");
        }

        if (TextUtils.isEmpty(listBean.goodsAmount)) {
            osiGoodsPrice.getTvUnit().setVisibility(View.GONE);
        } else {
            osiGoodsPrice.getTvUnit().setVisibility(View.VISIBLE);
            osiGoodsPrice.getTvUnit().setText("万");
        }

        tvSendContactTip.setVisibility(View.GONE);
        edtSenderAddress.setEnabled(true);
        edtSenderAddress.setFocusable(true);
        edtSenderAddress.setFocusableInTouchMode(true);
        tvReceiveContactTip.setVisibility(View.GONE);
        edtReceiverAddress.setEnabled(true);
        edtReceiverAddress.setFocusable(true);
        edtReceiverAddress.setFocusableInTouchMode(true);
        rlSenderLocation.setEnabled(false);
        rlReceiverLocation.setEnabled(false);

        // hintShow is cleared so the stored stop points show without the prompt.
        addressBookBeanList = listBean.spotList;
        for (int i = 0; i < addressBookBeanList.size(); i++) {
            addressBookBeanList.get(i).hintShow = false;
        }
        stopPointAdapter.setList(addressBookBeanList);
    }

    @Override
    public void preSendCost(PreSendCostBean preSendCostBean) {
        // Shows the cost notice, with the tips line only when tips is non-empty. Cancel calls
        // preCancel with the trade number. Confirm places the order with the values captured when
        // tv_order was tapped, except the detail-address texts, which are read now. Each of these
        // is appended to its picked address with no separator, and the same trade number goes
        // along.
        new DialogHelper().init(OneKeySendActivity.this, Gravity.CENTER)
                .setContentView(R.layout.dialog_one_key_send)
                .setText(R.id.tv_content, preSendCostBean.notice)
                .setText(R.id.tv_notice1, preSendCostBean.tips)
                .setVisible(R.id.tv_notice1, !TextUtils.isEmpty(preSendCostBean.tips))
                .setOnClickListener(R.id.tv_cancel, view -> {
                    presenter.preCancel(preSendCostBean.tradeNo);
                }).setOnClickListener(R.id.tv_sure, view -> {
            presenter.oneKeyOrder(sendContact, sendPhone, fromProvince, fromProvinceCode, fromCity, fromCityCode,
                    fromArea, fromAreaCode, fromAddress + edtSenderAddress.getText().toString().trim(), fromLng + "", fromLat + "",
                    toContact, toPhone, toProvince, toProvinceCode, toCity, toCityCode, toArea, toAreaCode,
                    toAddress + edtReceiverAddress.getText().toString().trim(), toLng + "", toLat + "",
                    goodsName, goodsNum, goodsWeight, goodsAmount, goodsFare, goodsRemark, carPlate, carContact, carContactPhone, carId, send_time,
                    spotJson, isTemplate, templateNo, preSendCostBean.tradeNo
            );
        }).show();
    }

    @Override
    public void getCouponList(CouponBean couponBean) {
        // Stored so the coupon field responds to taps. The status text and color are set only when
        // no coupon came in the extras: "Y" in isCoupon shows that coupons are available, and any
        // other value shows that there are none.
        this.couponBean = couponBean;
        if (myCoupon == null) {
            if (TextUtils.equals("Y", couponBean.isCoupon)) {
                osiCoupon.getEdtContent().setTextColor(Color.parseColor("#fffdb540"));
                osiCoupon.getEdtContent().setText("您有可用优惠券");
            } else {
                osiCoupon.getEdtContent().setTextColor(Color.parseColor("#999999"));
                osiCoupon.getEdtContent().setText("您没有可用优惠券");
            }
        }
    }
}
