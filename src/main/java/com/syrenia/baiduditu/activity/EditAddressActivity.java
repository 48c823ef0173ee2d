/*
 * Lets the user add a new address-book entry, or edit and delete an existing one. Which mode
 * applies depends only on whether the launching intent carries extras. In edit mode, initThings
 * fills the form from the "data" parcelable. Tapping the location label opens
 * SelectAddressActivity, and onActivityResult copies the picked place into the from* fields.
 * Saving validates the form through testData, then sends the from* fields plus the typed name,
 * phone and detail to the presenter, whose success callbacks close the screen with RESULT_OK.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.presenter.EditAddressPresenter;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.EditAddressView;
import com.umeng.analytics.MobclickAgent;

public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_detail_address)
    EditText edtDetailAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Kept from initThings. Non-null means edit mode, and onViewClicked uses it to choose between
     * editing and adding.
     */
    private Bundle bundle;
    /**
     * Last address returned by SelectAddressActivity; its values are copied into the from* fields.
     */
    private AddressBookBean requestAddress;
    private String addressId;
    /**
     * The from* fields hold the region and coordinates that will be saved. They come from the
     * edited entry, then from any picked location, and are never read back from the text views.
     */
    private String fromProvince;
    private String fromDistrictCode;
    private String fromAddress;
    private String fromLat;
    private String fromLng;
    private String fromCity;
    private String fromDistrict;
    private AddressBookBean addressBookBean;
    /**
     * Request code passed when opening SelectAddressActivity and matched again in
     * onActivityResult.
     */
    private final int REQUEST_LOCATION = 100;

    @Override
    public void initListeners() {
        // The title bar's right image starts deletion after a confirm dialog. It is hidden in add
        // mode, where there is no entry to delete.
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog with no action. Confirm asks the presenter to delete by
                // the entry's addressId, and the deleteAddress callback then finishes the screen.
                new DialogHelper().init(EditAddressActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "确定删除该地址吗？")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v -> presenter.deleteAddress(addressBookBean.addressId + ""))
                        .show();
            }
        });
    }

    /**
     * Checks the fields in order and stops at the first failure, showing one toast for it. For
     * example, a filled name with an empty phone shows the phone prompt and returns false without
     * checking the address. The address check reads the region label, so it passes only once that
     * label has text.
     */
    private boolean testData(String name, String phone, String address, String detail) {
        if (TextUtils.isEmpty(name)){
            RxToast.normal("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(phone)){
            RxToast.normal("请输入手机号");
            return false;
        }
        // A non-empty phone must also pass VerifyUtil.phone, so a malformed number gets its own
        // prompt.
        if (!VerifyUtil.phone(phone)){
            RxToast.normal("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(address)){
            RxToast.normal("请选择地址");
            return false;
        }
        if (TextUtils.isEmpty(detail)){
            RxToast.normal("请输入详细地址");
            return false;
        }
        return true;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The detail field starts non-editable and is unlocked only after a region is loaded in
        // edit mode or picked from the selector, so detail text cannot be typed before a location
        // exists.
        edtDetailAddress.setFocusable(false);
        edtDetailAddress.setFocusableInTouchMode(false);

        // Any extras switch the screen to edit mode; the entry itself is read from the "data"
        // parcelable.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            titleBar.getTvTitle().setText("编辑地址");
            addressBookBean = bundle.getParcelable("data");

            edtName.setText(addressBookBean.contact);
            // Each setSelection places the cursor after the pre-filled text.
            edtName.setSelection(edtName.getText().toString().length());
            edtPhone.setText(addressBookBean.phone);
            edtPhone.setSelection(edtPhone.getText().toString().length());
            // The region label is province, city and area joined with hyphens, e.g. "A-B-C".
            tvAddress.setText(addressBookBean.province + "-" + addressBookBean.city + "-" + addressBookBean.area);
            edtDetailAddress.setText(addressBookBean.address);
            edtDetailAddress.setSelection(edtDetailAddress.getText().toString().trim().length());
            edtDetailAddress.setFocusable(true);
            edtDetailAddress.setFocusableInTouchMode(true);
            llAddress.setVisibility(View.VISIBLE);


            // Seeds the save fields from the existing entry, so saving without picking a new
            // location keeps its region, area code and coordinates.
            fromProvince = addressBookBean.province;
            fromCity = addressBookBean.city;
            fromDistrict = addressBookBean.area;
            fromDistrictCode = addressBookBean.areaCode;
            fromAddress = addressBookBean.address;
            fromLat = addressBookBean.latitude;
            fromLng = addressBookBean.longitude;
            // addressId identifies the record for editAddress and is not changed by picking a new
            // location.
            addressId = addressBookBean.addressId;
        } else {
            titleBar.getTvTitle().setText("新增地址");
            titleBar.getImgRight().setVisibility(View.GONE);
        }
    }

    @Override
    public EditAddressPresenter createPresenter() {
        return new EditAddressPresenter();
    }

    @Override
    public void addAddress(RES res) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editAddress(RES res) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteAddress(RES res) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled. The parcel is read before the request
        // code is checked.
        if (resultCode == RESULT_OK && data != null) {
            Bundle resultBundle = data.getExtras();
            if (resultBundle != null) {
                requestAddress = resultBundle.getParcelable("address");
            }
            // A picked location replaces the region, code and coordinates, refills the label and
            // the detail field, then unlocks the detail field for typing.
            if (requestCode == REQUEST_LOCATION) {
                llAddress.setVisibility(View.VISIBLE);

                fromProvince = requestAddress.province;
                fromCity = requestAddress.city;
                fromDistrict = requestAddress.area;
                fromDistrictCode = requestAddress.areaCode;
                fromAddress = requestAddress.address;
                fromLat = requestAddress.latitude;
                fromLng = requestAddress.longitude;

                tvAddress.setText(requestAddress.province + "-" + requestAddress.city + "-" + requestAddress.area);
                edtDetailAddress.setText(requestAddress.address);
                edtDetailAddress.setSelection(edtDetailAddress.getText().toString().length());
                edtDetailAddress.setFocusable(true);
                edtDetailAddress.setFocusableInTouchMode(true);
            }
        }
    }

    @OnClick({R.id.tv_location, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                // Opens the location picker for a result under REQUEST_LOCATION.
                UiSwitch.singleRes(this,SelectAddressActivity.class, REQUEST_LOCATION);
                break;
            case R.id.tv_save:
                // All inputs are trimmed, so whitespace-only entries count as empty in testData.
                String name = edtName.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                String address = tvAddress.getText().toString().trim();
                String detail = edtDetailAddress.getText().toString().trim();
                if (testData(name, phone, address, detail)) {
                    // Edit mode updates by addressId; add mode first logs the add_address
                    // analytics event. Both pass the typed detail rather than fromAddress, and
                    // empty strings in the slots after province and after city.
                    if (bundle != null) {
                        presenter.editAddress(addressId + "", name, phone, fromProvince, "", fromCity, "", fromDistrict, fromDistrictCode, detail, fromLng + "", fromLat + "");
                    } else {
                        MobclickAgent.onEvent(getContext(), "add_address");
                        presenter.addAddress(name, phone, fromProvince, "", fromCity, "", fromDistrict, fromDistrictCode, detail, fromLng + "", fromLat + "");
                    }
                }
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_address;
    }
}
