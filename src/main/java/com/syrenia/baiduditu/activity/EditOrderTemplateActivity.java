/*
 * Loads a saved order template into an editable form and lets the user change the sender,
 * receiver, car, goods and up to five stop points. It then submits the edited template through
 * EditOrderTemplatePresenter.oneKeyOrder. initThings copies the template from the "data"
 * parcelable into per-side fields (names, region codes, coordinates) and into the form views.
 * Pickers opened from onViewClicked, the car field and the stop-point rows come back through
 * onActivityResult, which overwrites those fields. Saving reads the form, validates it in testData
 * and only then calls the presenter; editSenPlate then locks the form, returns RESULT_OK and
 * closes. The order is built partly from the fields and partly from view text, so both must be
 * kept in step.
 */
package com.syrenia.baiduditu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.StopPointAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.SendTemplateListBean;
import com.syrenia.baiduditu.presenter.EditOrderTemplatePresenter;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.EditOrderTemplateView;
import com.syrenia.baiduditu.widget.OneKeySendInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键下单编辑
 */
public class EditOrderTemplateActivity extends BaseActivity<EditOrderTemplatePresenter>   implements EditOrderTemplateView {
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address_book)
    TextView tvAddressBook;
    @BindView(R.id.tv_receiver_location)
    TextView tvReceiverLocation;
    @BindView(R.id.tv_receiver_address_book)
    TextView tvReceiverAddressBook;
    /**
     * Save button, shown only in edit mode; the title bar's right action swaps places with it.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.iv_change)
    ImageView ivChange;

    @BindView(R.id.edt_sender_name)
    EditText edtSenderName;
    @BindView(R.id.edt_sender_phone)
    EditText edtSenderPhone;
    @BindView(R.id.tv_sender_area)
    TextView tvSenderArea;
    @BindView(R.id.edt_sender_address)
    EditText edtSenderAddress;
    @BindView(R.id.edt_receiver_name)
    EditText edtReceiverName;
    @BindView(R.id.edt_receiver_phone)
    EditText edtReceiverPhone;
    @BindView(R.id.tv_receiver_area)
    TextView tvReceiverArea;
    @BindView(R.id.edt_receiver_address)
    EditText edtReceiverAddress;

    /**
     * Car field: clicking it opens the car picker rather than taking typed text.
     */
    @BindView(R.id.osi_select_car)
    OneKeySendInfoView osiSelectCar;
    @BindView(R.id.osi_goods_info)
    OneKeySendInfoView osiGoodsInfo;
    @BindView(R.id.osi_goods_count)
    OneKeySendInfoView osiGoodsCount;
    @BindView(R.id.osi_goods_weight)
    OneKeySendInfoView osiGoodsWeight;
    @BindView(R.id.osi_goods_price)
    OneKeySendInfoView osiGoodsPrice;
    @BindView(R.id.osi_freight)
    OneKeySendInfoView osiFreight;
    @BindView(R.id.osi_other_info)
    OneKeySendInfoView osiOtherInfo;
    @BindView(R.id.osi_car_phone)
    OneKeySendInfoView osiCarPhone;
    @BindView(R.id.ll_sender)
    LinearLayout llSender;
    @BindView(R.id.ll_receiver)
    LinearLayout llReceiver;
    @BindView(R.id.ll_add_point)
    LinearLayout llAddPoint;
    @BindView(R.id.iv_point_tip)
    ImageView ivPointTip;
    @BindView(R.id.tv_point_tip)
    TextView tvPointTip;
    //发件人省市区编号
    private String fromProvinceCode, fromCityCode, fromAreaCode;
    //发件人省市区名称
    private String fromProvince, fromCity, fromArea;
    //发件人详细地址
    private String fromAddress;
    //发件人维度、经度
    private String fromLat, fromLng;
    //发件人地址簿
    private AddressBookBean fromAddressBookBean;
    //收件人省市区编号
    private String toProvinceCode, toCityCode, toAreaCode;
    //收件人省市区名称
    private String toProvince, toCity, toArea;
    //收件人详细地址
    private String toAddress;
    //收件人维度、经度
    private String toLat, toLng;
    //收件人地址簿
    private AddressBookBean toAddressBookBean;
    //地址簿数据
    private AddressBookBean addressBookBean;
    //车辆管理数据
    private CarSearchBean carSearchBean;
    /**
     * Request codes sent to each picker so onActivityResult can tell which result arrived; the map
     * picker and the address book share the sender and receiver codes, so both sources are handled
     * the same way.
     */
    private final int REQUEST_SEND_LOCATION = 101;
    private final int REQUEST_RECEIVE_LOCATION = 102;
    private final int REQUEST_SELECT_CAR = 103;
    /**
     * Rows for the stop points; initListeners dereferences it, so it must be created in initThings
     * before initListeners runs.
     */
    private StopPointAdapter stopPointAdapter;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    private SendTemplateListBean listBean;
    /**
     * Template key read from the incoming bean and passed back unchanged to oneKeyOrder; it stays
     * null when no "data" extra arrived.
     */
    private String templateNo;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    //发件人联系信息
    private String fromContact, fromPhone;

    //收件人联系信息
    private String toContact, toPhone;

    //车辆信息
    private String carContact, carPhone, carId;

    /**
     * Scratch slots used only while swapping sender and receiver in the iv_change branch.
     */
    private String tempContact, tempPhone;
    private AddressBookBean tempAddressBookBean;

    /**
     * Stop-point beans shown by stopPointAdapter; initThings replaces it with the template's
     * spotList, ll_add_point appends to it and stop-point results overwrite single entries.
     */
    private List<AddressBookBean> addressBookBeanList = new ArrayList<>();
    /**
     * Row index of the stop point whose child view was last clicked; onActivityResult writes the
     * returned address into this slot.
     */
    private int location;
    /**
     * JSON array of the stop points, built with Gson on save and sent as the last argument of
     * oneKeyOrder.
     */
    private String spotJson;
    private final int REQUEST_STOP_POINT_ADDRESS = 104;

    /**
     * Turns an EditText fully on or off; disabling alone would still let it take focus, so
     * focusability and touch focus are switched together.
     */
    private void setEditStatus(EditText editText, boolean b) {
        editText.setEnabled(b);
        editText.setFocusable(b);
        editText.setFocusableInTouchMode(b);
    }

    /**
     * Switches the whole form between editable and read-only. TextViews and layouts only get
     * setEnabled, while EditTexts also lose focus. The car field is only enabled or disabled
     * because it opens a picker on click instead of taking typing.
     */
    private void edtFocus(boolean b) {
        setEditStatus(edtSenderName, b);
        setEditStatus(edtSenderPhone, b);
        setEditStatus(edtSenderAddress, b);
        setEditStatus(edtReceiverName, b);
        setEditStatus(edtReceiverPhone, b);
        setEditStatus(edtReceiverAddress, b);
        setEditStatus(osiGoodsInfo.getEdtContent(), b);
        setEditStatus(osiGoodsCount.getEdtContent(), b);
        setEditStatus(osiGoodsWeight.getEdtContent(), b);
        setEditStatus(osiFreight.getEdtContent(), b);
        setEditStatus(osiGoodsPrice.getEdtContent(), b);
        setEditStatus(osiOtherInfo.getEdtContent(), b);
        setEditStatus(osiCarPhone.getEdtContent(), b);
        tvLocation.setEnabled(b);
        tvAddressBook.setEnabled(b);
        tvReceiverLocation.setEnabled(b);
        tvReceiverAddressBook.setEnabled(b);
        osiSelectCar.getEdtContent().setEnabled(b);
        llAddPoint.setEnabled(b);
        ivPointTip.setEnabled(b);
        tvPointTip.setEnabled(b);
        llSender.setEnabled(b);
        llReceiver.setEnabled(b);
    }

    @Override
    public void initListeners() {
        // The right title-bar action re-enters edit mode: it swaps itself for the save button,
        // unlocks the form and makes every stop-point row clickable again before redrawing them.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSave.setVisibility(View.VISIBLE);
                titleBar.getTvRight().setVisibility(View.GONE);
                edtFocus(true);

               for (int i=0; i < addressBookBeanList.size(); i++) {
                   addressBookBeanList.get(i).canClick = true;
               }
                stopPointAdapter.notifyDataSetChanged();
            }
        });

        osiSelectCar.getEdtContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the car search screen with a "type" of "3"; the chosen car comes back
                // under REQUEST_SELECT_CAR in the "car" extra.
                UiSwitch.bundleRes(EditOrderTemplateActivity.this, GroupSearchActivity.class, new BUN().putString("type", "3").ok(), REQUEST_SELECT_CAR);
            }
        });

        osiGoodsWeight.getEdtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke is trimmed to the numeric format enforced by setTwoNumber.
                setTwoNumber(osiGoodsWeight.getEdtContent(), s);
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The unit label shows only while the field holds a value, so an empty field has
                // no stray unit.
                if (TextUtils.isEmpty(s.toString().trim())){
                    osiGoodsWeight.getTvUnit().setVisibility(View.GONE);
                } else {
                    osiGoodsWeight.getTvUnit().setVisibility(View.VISIBLE);
                    osiGoodsWeight.getTvUnit().setText("吨");
                }
            }

        });
        // On losing focus, a value that ends in a dot is completed, e.g. "12." becomes "12.00".
        osiGoodsWeight.getEdtContent().setOnFocusChangeListener((v, hasFocus) -> {
            String posttion = osiGoodsWeight.getEdtContent().getText().toString().trim();
            if (!hasFocus) {
                if (posttion.endsWith(".")) {
                    osiGoodsWeight.getEdtContent().setText(posttion + "00");
                }
            }
        });

        // Same formatting, unit and focus handling as the weight field, with 元 as the unit.
        osiFreight.getEdtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setTwoNumber(osiFreight.getEdtContent(), s);
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())){
                    osiFreight.getTvUnit().setVisibility(View.GONE);
                } else {
                    osiFreight.getTvUnit().setVisibility(View.VISIBLE);
                    osiFreight.getTvUnit().setText("元");
                }
            }

        });
        osiFreight.getEdtContent().setOnFocusChangeListener((v, hasFocus) -> {
            String posttion = osiFreight.getEdtContent().getText().toString().trim();
            if (!hasFocus) {
                if (posttion.endsWith(".")) {
                    osiFreight.getEdtContent().setText(posttion + "00");
                }
            }
        });

        // Same handling again for the goods value, shown with 万 as the unit.
        osiGoodsPrice.getEdtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setTwoNumber(osiGoodsPrice.getEdtContent(), s);
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())){
                    osiGoodsPrice.getTvUnit().setVisibility(View.GONE);
                } else {
                    osiGoodsPrice.getTvUnit().setVisibility(View.VISIBLE);
                    osiGoodsPrice.getTvUnit().setText("万");
                }
            }

        });

        osiGoodsPrice.getEdtContent().setOnFocusChangeListener((v, hasFocus) -> {
            String posttion = osiGoodsPrice.getEdtContent().getText().toString().trim();
            if (!hasFocus) {
                if (posttion.endsWith(".")) {
                    osiGoodsPrice.getEdtContent().setText(posttion + "00");
                }
            }
        });

        // A child click on a stop-point row first records the row in location so the picker result
        // can be written back to it; both location views and the address book share
        // REQUEST_STOP_POINT_ADDRESS.
        stopPointAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                location = position;
                switch (view.getId()) {
                    case R.id.tv_receiver_location:
                    case R.id.tv_receive_contact_tip:
                        //收件人
                        UiSwitch.singleRes(EditOrderTemplateActivity.this, SelectAddressActivity.class, REQUEST_STOP_POINT_ADDRESS);
                        break;
                    case R.id.tv_receiver_address_book:
                        UiSwitch.singleRes(EditOrderTemplateActivity.this, AddressBookActivity.class, REQUEST_STOP_POINT_ADDRESS);
                        break;
                    // Removal drops the entry at the clicked index from both the adapter and
                    // addressBookBeanList.
                    case R.id.iv_remove:
                        adapter.remove(position);
                        addressBookBeanList.remove(position);
                        break;
                }
            }
        });
    }

    /**
     * Restricts a decimal string typed into an amount field, rewriting the EditText and moving the
     * cursor to the end when it changes something. Each setText re-enters the field's TextWatcher,
     * which runs this method again on the shortened text. Examples: "123456" becomes "12345",
     * because at most five characters are allowed without a dot.
     */
    private void setTwoNumber(EditText editText, CharSequence charSequence) {
        if (!charSequence.toString().contains(".")) {
            if (charSequence.toString().length() > 5) {
                charSequence = charSequence.toString().subSequence(0, 5);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }

        if (charSequence.toString().contains(".")) {
            // Keeps at most two decimals: for "12.345", the dot is at index 2 and 6-1-2 = 3 > 2,
            // so the first indexOf+3 = 5 characters, "12.34", are kept.
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }

        // A lone dot gets a leading zero, giving "0.", with the cursor placed after the dot at
        // index 2.
        if (charSequence.toString().trim().substring(0).equals(".")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }

        // A leading zero may only be followed by a dot; any other second character is dropped, so
        // "05" becomes "0" and the method stops there.
        if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals(".")) {
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Numeric keyboard with a decimal point; the LengthFilter caps the text at 8 characters,
        // e.g. "12345.67", on top of the limits in setTwoNumber.
        osiGoodsWeight.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER |   InputType.TYPE_NUMBER_FLAG_DECIMAL);
        osiGoodsWeight.getEdtContent().setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) {
        } });

        osiFreight.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER |   InputType.TYPE_NUMBER_FLAG_DECIMAL);
        osiFreight.getEdtContent().setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) {
        } });

        osiGoodsPrice.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER |   InputType.TYPE_NUMBER_FLAG_DECIMAL);
        osiGoodsPrice.getEdtContent().setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) {
        } });

        // The screen opens with the form editable; editSenPlate is what locks it again.
        edtFocus(true);

        stopPointAdapter = new StopPointAdapter();
        iRecyclerView.setAdapter(stopPointAdapter);

        // Without a "data" template the form stays empty and templateNo stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            listBean = bundle.getParcelable("data");
            if (listBean == null) {
                return;
            }
            // Template values are copied into the fields that oneKeyOrder reads, separately from
            // the text shown below, so a picker result or a swap can change one side's codes and
            // coordinates without re-reading the views.
            templateNo = listBean.templateNo;
            //发件人信息
            fromProvince = listBean.sendProvince;
            fromProvinceCode = listBean.sendProvinceCode;

            fromCity = listBean.sendCity;
            fromCityCode = listBean.sendCityCode;

            fromArea = listBean.sendArea;
            fromAreaCode = listBean.sendAreaCode;

            fromAddress = listBean.sendAddress;
            fromLng = listBean.sendLongitude;
            fromLat = listBean.sendLatitude;
            //收件人信息
            toProvince = listBean.toProvince;
            toProvinceCode = listBean.toProvinceCode;

            toCity = listBean.toCity;
            toCityCode = listBean.toCityCode;

            toArea = listBean.toArea;
            toAreaCode = listBean.toAreaCode;
            toAddress = listBean.toAddress;
            toLng = listBean.toLongitude;
            toLat = listBean.toLatitude;
            //车辆信息
            carContact = listBean.carContact;
            carPhone = listBean.carPhone;
            carId = listBean.carId;

            edtSenderName.setText(listBean.sendContact);
            edtSenderPhone.setText(listBean.sendPhone);
            // The area label is province-city-area joined by dashes, the same format used when a
            // picker returns an address.
            tvSenderArea.setText(listBean.sendProvince + "-" + listBean.sendCity + "-" + listBean.sendArea);
            edtSenderAddress.setText(listBean.sendAddress);

            edtReceiverName.setText(listBean.toContact);
            edtReceiverPhone.setText(listBean.toPhone);

            tvReceiverArea.setText(listBean.toProvince + "-" + listBean.toCity + "-" + listBean.toArea);
            edtReceiverAddress.setText(listBean.toAddress);

            osiSelectCar.getEdtContent().setText(listBean.carPlate);
            osiGoodsInfo.getEdtContent().setText(listBean.goodsName);
            osiGoodsCount.getEdtContent().setText(listBean.goodsNum);
            osiGoodsWeight.getEdtContent().setText(listBean.goodsWeight);
            osiFreight.getEdtContent().setText(listBean.goodsFare);
            osiGoodsPrice.getEdtContent().setText(listBean.goodsAmount);
            osiOtherInfo.getEdtContent().setText(listBean.goodsRemark);
            osiCarPhone.getEdtContent().setText(listBean.carPhone);

            // Unit labels follow the same rule as the watchers: a blank template value hides the
            // unit.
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

            // Loaded stop points hide their missing-info hint and are made clickable, since the
            // form starts in edit mode.
            addressBookBeanList = listBean.spotList;
            for (int i = 0; i < addressBookBeanList.size(); i++) {
                addressBookBeanList.get(i).hintShow = false;
                addressBookBeanList.get(i).canClick = true;
            }

            stopPointAdapter.setList(addressBookBeanList);
        }
    }

    @Override
    public EditOrderTemplatePresenter createPresenter() {
        return new EditOrderTemplatePresenter();
    }

    /**
     * Dispatches the form's buttons: address pickers for each side, swapping the sides, adding a
     * stop point and saving.
     */
    @OnClick({R.id.tv_location, R.id.tv_address_book, R.id.tv_receiver_location, R.id.tv_receiver_address_book, R.id.iv_change, R.id.ll_add_point, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                //发件人
                UiSwitch.singleRes(this, SelectAddressActivity.class, REQUEST_SEND_LOCATION);
                break;
            case R.id.tv_address_book:
                // The address book returns under the same request code as the map picker, so both
                // fill the sender the same way in onActivityResult.
                UiSwitch.singleRes(this, AddressBookActivity.class, REQUEST_SEND_LOCATION);
                break;
            case R.id.tv_receiver_location:
                //收件人
                UiSwitch.singleRes(this, SelectAddressActivity.class, REQUEST_RECEIVE_LOCATION);
                break;
            case R.id.tv_receiver_address_book:
                UiSwitch.singleRes(this, AddressBookActivity.class, REQUEST_RECEIVE_LOCATION);
                break;
            case R.id.iv_change:
                //交换发件人、收件人信息
                tempAddressBookBean = fromAddressBookBean;
                fromAddressBookBean = toAddressBookBean;
                toAddressBookBean = tempAddressBookBean;

                //发件人联系信息
                fromContact = edtSenderName.getText().toString().trim();
                fromPhone = edtSenderPhone.getText().toString().trim();
                //收件人联系信息
                toContact = edtReceiverName.getText().toString().trim();
                toPhone = edtReceiverPhone.getText().toString().trim();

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

                String temp = fromProvinceCode; fromProvinceCode = toProvinceCode; toProvinceCode = temp;
                temp = fromCityCode; fromCityCode = toCityCode; toCityCode = temp;
                temp = fromAreaCode; fromAreaCode = toAreaCode; toAreaCode = temp;
                temp = fromProvince; fromProvince = toProvince; toProvince = temp;
                temp = fromCity; fromCity = toCity; toCity = temp;
                temp = fromArea; fromArea = toArea; toArea = temp;
                temp = fromAddress; fromAddress = toAddress; toAddress = temp;
                temp = fromLat; fromLat = toLat; toLat = temp;
                temp = fromLng; fromLng = toLng; toLng = temp;

                temp = tvSenderArea.getText().toString();
                tvSenderArea.setText(tvReceiverArea.getText().toString());
                tvReceiverArea.setText(temp);
                temp = edtSenderAddress.getText().toString();
                edtSenderAddress.setText(edtReceiverAddress.getText().toString());
                edtReceiverAddress.setText(temp);


                // When a side came from a picker, that bean's area and address replace the swapped
                // text; otherwise the text exchanged between the views stays.
                if (fromAddressBookBean != null) {
                    tvSenderArea.setText(fromAddressBookBean.province + "-"+fromAddressBookBean.city +"-"+fromAddressBookBean.area);
                    edtSenderAddress.setText(fromAddressBookBean.address);
                }
                if (toAddressBookBean != null) {
                    tvReceiverArea.setText(toAddressBookBean.province +"-"+toAddressBookBean.city +"-"+toAddressBookBean.area);
                    edtReceiverAddress.setText(toAddressBookBean.address);
                }
                break;
            case R.id.ll_add_point:
                //添加经停点
                AddressBookBean addressBookBean = new AddressBookBean();
                addressBookBeanList.add(addressBookBean);
                stopPointAdapter.setList(addressBookBeanList);
                break;
            case R.id.tv_save:
                // 清除焦点，使以小数点结尾的输入补全为两位小数
                osiGoodsWeight.getEdtContent().clearFocus();
                osiFreight.getEdtContent().clearFocus();
                osiGoodsPrice.getEdtContent().clearFocus();

                //发件人联系信息
                String sendContact = edtSenderName.getText().toString().trim();
                String sendPhone = edtSenderPhone.getText().toString().trim();
                //收件人联系信息
                String receiveContact = edtReceiverName.getText().toString().trim();
                String receivePhone = edtReceiverPhone.getText().toString().trim();

                String goodsName = osiGoodsInfo.getEdtContent().getText().toString().trim();
                String goodsNum = osiGoodsCount.getEdtContent().getText().toString().trim();
                String goodsWeight = osiGoodsWeight.getEdtContent().getText().toString().trim();
                String goodsAmount = osiGoodsPrice.getEdtContent().getText().toString().trim();
                String goodsFare = osiFreight.getEdtContent().getText().toString().trim();
                String goodsRemark = osiOtherInfo.getEdtContent().getText().toString().trim();
                String carPlate = osiSelectCar.getEdtContent().getText().toString();
                String carCallPhone = osiCarPhone.getEdtContent().getText().toString();

                // A car chosen on this screen overrides the contact, phone and id loaded from the
                // template.
                if (carSearchBean != null) {
                    carContact = carSearchBean.contact;
                    carPhone = carSearchBean.phone;
                    carId = carSearchBean.carId + "";
                }

                // Typed stop-point addresses exist only in each row's EditText, so they are copied
                // into the beans before serializing; getViewByPosition finds the view for row i.
                List<AddressBookBean> data = stopPointAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    EditText edtReceiverAddress = (EditText) stopPointAdapter.getViewByPosition(i, R.id.edt_receiver_address);
                    data.get(i).address = edtReceiverAddress.getText().toString().trim();
                }
                // Same adapter data as above, now carrying the copied addresses.
                List<AddressBookBean> spotList = stopPointAdapter.getData();
                Gson gson = new Gson();
                spotJson = gson.toJson(spotList);

                // Detailed addresses are re-read from the views, so anything typed after a picker
                // result replaces the picked address.
                fromAddress = edtSenderAddress.getText().toString().trim();
                toAddress = edtReceiverAddress.getText().toString().trim();
                // oneKeyOrder runs only when testData passes; coordinates are passed as strings.
                if (testData(sendContact, sendPhone, fromAddress, receiveContact, receivePhone, toAddress, carCallPhone,spotList)) {
                    presenter.oneKeyOrder(templateNo, sendContact, sendPhone, fromProvince, fromProvinceCode, fromCity, fromCityCode, fromArea, fromAreaCode, fromAddress, fromLng + "", fromLat + "", receiveContact, receivePhone, toProvince, toProvinceCode, toCity, toCityCode, toArea, toAreaCode, toAddress, toLng + "", toLat + "", goodsName, goodsNum, goodsWeight, goodsAmount, goodsFare, goodsRemark, carPlate, carContact, carCallPhone, carId, spotJson);
                }
                break;
        }
    }

    /**
     * Validates before saving, shows a toast for the first failure and returns false. Stop points
     * are checked first: one without a province is flagged in its row, and one without an address
     * only counts as missing. The order of the checks decides the message: with six stop points
     * and one of them empty, the toast is the five-point limit, not the missing-info one.
     */
    private boolean testData(String senderContact, String senderPhone, String senderAddress, String receiverContact, String receiverPhone, String receiverAddress, String carCallPhone,List<AddressBookBean> addressBookBeans) {
        boolean hintShow = false;
        for(int i = 0;i<addressBookBeans.size();i++){
            AddressBookBean addressBookBean = addressBookBeans.get(i);
            // hintShow and hintColor on the bean drive the row's warning, and setData redraws that
            // row.
            if (TextUtils.isEmpty(addressBookBean.province)){
                addressBookBean.hintShow = true;
                addressBookBean.hintColor = true;
                stopPointAdapter.setData(i,addressBookBean);
                hintShow = true;
                continue;
            }
            if (TextUtils.isEmpty(addressBookBean.address)){
                hintShow = true;
            }
        }

        if (addressBookBeans.size()>5){
            RxToast.normal("最多添加5个经停点");
            return false;
        }

        if (TextUtils.isEmpty(senderContact) || TextUtils.isEmpty(senderPhone) || TextUtils.isEmpty(senderAddress) || TextUtils.isEmpty(receiverContact) || TextUtils.isEmpty(receiverPhone) || TextUtils.isEmpty(receiverAddress) || hintShow) {
            RxToast.normal("请完善主要信息");
            return false;
        }

        // Phone format is checked only after all required fields are present, the sender before
        // the receiver.
        if (!VerifyUtil.phone(senderPhone)) {
            RxToast.normal("请输入正确的寄件人电话");
            return false;
        }
        if (!VerifyUtil.phone(receiverPhone)) {
            RxToast.normal("请输入正确的收件人电话");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            // Both extras are read for every request code; when a result has no extras, the beans
            // from the previous result stay in these fields.
            if (bundle != null) {
                carSearchBean = bundle.getParcelable("car");
                addressBookBean = bundle.getParcelable("address");
            }
            switch (requestCode) {
                case REQUEST_SEND_LOCATION:
                    // A result without an address leaves the sender untouched.
                    if (addressBookBean == null) {
                        return;
                    }
                    fromAddressBookBean = addressBookBean;
                    tvSenderArea.setText(addressBookBean.province + "-" + addressBookBean.city + "-" + addressBookBean.area);

                    edtSenderAddress.setText(addressBookBean.address);
                    // The cursor goes to the end of the filled address, and the field is made
                    // editable so it can be refined.
                    edtSenderAddress.setSelection(edtSenderAddress.getText().toString().length());
                    edtSenderAddress.setEnabled(true);
                    edtSenderAddress.setFocusable(true);
                    edtSenderAddress.setFocusableInTouchMode(true);

                    fromProvince = addressBookBean.province;
                    fromCity = addressBookBean.city;
                    fromArea = addressBookBean.area;
                    fromAreaCode = addressBookBean.areaCode;
                    fromAddress = addressBookBean.address;
                    fromLat = addressBookBean.latitude;
                    fromLng = addressBookBean.longitude;

                    // Only the area code is taken from the picked bean, so the province and city
                    // codes are cleared and sent empty instead of keeping the template's values.
                    fromProvinceCode = "";
                    fromCityCode = "";
                    break;
                case REQUEST_RECEIVE_LOCATION:
                    if (addressBookBean == null) {
                        return;
                    }
                    // Same steps as the sender branch, applied to the receiver fields and views.
                    toAddressBookBean = addressBookBean;
                    tvReceiverArea.setText(addressBookBean.province + "-" + addressBookBean.city + "-" + addressBookBean.area);

                    edtReceiverAddress.setText(addressBookBean.address);
                    edtReceiverAddress.setSelection(edtReceiverAddress.getText().toString().length());
                    edtReceiverAddress.setEnabled(true);
                    edtReceiverAddress.setFocusable(true);
                    edtReceiverAddress.setFocusableInTouchMode(true);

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
                case REQUEST_SELECT_CAR:
                    // Fills in the plate and replaces the car contact, phone and id with those of
                    // the returned car.
                    osiSelectCar.getEdtContent().setText(carSearchBean.carPlate);

                    carContact = carSearchBean.contact;
                    carPhone = carSearchBean.phone;
                    carId = carSearchBean.carId;
                    break;

                case REQUEST_STOP_POINT_ADDRESS:
                    if (addressBookBean == null) {
                        return;
                    }

                    // The picked address replaces the bean at the clicked row, with its
                    // missing-info hint turned off, and the list is pushed to the adapter again.
                    addressBookBean.hintShow = false;

                    addressBookBeanList.set(location,addressBookBean);
                    stopPointAdapter.setList(addressBookBeanList);
                    break;
            }
        }
    }

    /**
     * EditOrderTemplateView callback taking the save response: it locks the form, makes the rows
     * unclickable, reports RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void editSenPlate(RES res) {
        titleBar.getTvRight().setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        edtFocus(false);
        for (int i=0; i < addressBookBeanList.size(); i++) {
            addressBookBeanList.get(i).canClick = false;
        }
        stopPointAdapter.notifyDataSetChanged();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_order_template;
    }
}
