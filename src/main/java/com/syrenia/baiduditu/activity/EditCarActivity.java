/*
 * Screen for adding, editing, looking up and deleting a vehicle record with its length, model
 * types, plate, contact person, phone and route list. initThings picks one of three modes from the
 * launch extras: a parcelled car to edit, a plate to look up through the presenter, or nothing for
 * a new car. It also starts a background import of the phone's contacts into the local database,
 * asks the presenter for the length and model dictionaries, and builds the contact suggestion
 * popup. Results come back through the EditCarView callbacks, which fill the fields or set
 * RESULT_OK and finish. Choices from the bottom dialogs are kept in carValue and carModelValue,
 * and save sends them with the typed fields and the comma-joined route ids to updateCar or addCar.
 */
package com.syrenia.baiduditu.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CarTypeAdapter;
import com.syrenia.baiduditu.adapter.ContactsAdapter;
import com.syrenia.baiduditu.adapter.EditCarSpecialLineAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.MyContacts;
import com.syrenia.baiduditu.model.SpecialLineBean;
import com.syrenia.baiduditu.presenter.EditCarPresenter;
import com.syrenia.baiduditu.utils.ContactUtils;
import com.syrenia.baiduditu.utils.DatabaseManager;
import com.syrenia.baiduditu.utils.KeyboardUtil;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.EditCarView;
import com.syrenia.baiduditu.widget.MyFlexBoxLayoutManager;
import com.syrenia.baiduditu.widget.PopupWindowText;
import com.syrenia.baiduditu.widget.WidgetEditCar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EditCarActivity extends BaseActivity<EditCarPresenter> implements EditCarView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.wec_car_length)
    WidgetEditCar wecCarLength;
    @BindView(R.id.wec_car_type)
    WidgetEditCar wecCarType;
    @BindView(R.id.wec_car_plate)
    WidgetEditCar wecCarPlate;
    @BindView(R.id.wec_phone_number)
    WidgetEditCar wecPhoneNumber;
    @BindView(R.id.wec_contact)
    WidgetEditCar wecContact;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Car being edited, set from the data extra or by getCarDetail; while it is non-null, save
     * calls updateCar instead of addCar, and delete uses its carId.
     */
    private CarSearchBean carSearchBean;
    /**
     * Dictionary value of the chosen length, sent on save next to the length label; filled from
     * the loaded car or by confirming the length dialog.
     */
    private String carValue;
    /**
     * Last item tapped in the length dialog; it is only copied into the field when that dialog is
     * confirmed.
     */
    private CarLengthBean carLengthBean;
    /**
     * Holds the routes shown in iRecyclerView; its current data is what save joins into ids and
     * what tv_add hands to the route picker.
     */
    private EditCarSpecialLineAdapter editCarSpecialLineAdapter = new EditCarSpecialLineAdapter();
    private Bundle bundle;
    /**
     * Length options from the dy_car_length dictionary, with their first entry removed when they
     * arrive in getCarLength.
     */
    private List<CarLengthBean> options1Items = new ArrayList<>();
    /**
     * Model options from the dy_car_model dictionary; replaced by the dialog adapter's data each
     * time the model dialog is confirmed.
     */
    private List<CarLengthBean> carTypeList = new ArrayList<>();

    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.rl_soft)
    RelativeLayout rlSoft;
    private KeyboardUtil keyboardUtil;
    private String carPlate;//车牌
    private String carPhone;//联系方式
    private String carContact;//联系人
    private String carModel;//车型
    /**
     * Comma-joined dictionary values of the chosen models, built when the model dialog is
     * confirmed or taken from a loaded car.
     */
    private String carModelValue;//哪些车型type
    /**
     * Request code for SpecialLineActivity, matched again in onActivityResult.
     */
    private final int REQUEST_SPECIAL_LINE = 100;
    private List<SpecialLineBean> lineBeans = new ArrayList<>();//老数据
    /**
     * Indices of carTypeList chosen in the model dialog. It lives as long as the activity, so
     * choices carry over when the dialog is reopened and are counted against the three-type limit.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private PopupWindowText windowText;
    private ContactsAdapter contactsAdapter;
    /**
     * True while the contact field is filled from code, so its TextWatcher skips the name search
     * and popup; reset to false when the field loses focus.
     */
    private boolean isSelect;
    private CarLengthBean carTypeBean;
    /**
     * Number of chosen model types, recounted on each tap that tries to add one.
     */
    private int count = 0;

    @Override
    public void initListeners() {
        // After confirmation the presenter deletes by the car's id, or by an empty id when no car
        // is loaded; carDelete then closes the screen.
        titleBar.getImgRight().setOnClickListener(v -> {
            new DialogHelper()
                    .init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_content, "确定删除所选车辆信息吗？")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v1 -> {
                        if (carSearchBean == null) {
                            presenter.carDelete("");
                        } else {
                            presenter.carDelete("" + carSearchBean.carId);
                        }
                    })
                    .show();
        });
        // Single-choice length dialog: taps only mark an item, and the field and carValue change
        // only on confirm, so cancel keeps the earlier choice.
        wecCarLength.getEdtContent().setOnClickListener(v -> {
            //车长
            CarTypeAdapter carTypeAdapter = new CarTypeAdapter();
            carTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    carLengthBean = ((CarLengthBean) adapter.getItem(position));
                    // Sets isSelect to 1 on the tapped index and to 0 on all others so only one
                    // length shows as chosen; e.g. tapping index 2 of five clears indices 0, 1, 3
                    // and 4.
                    for (int i = 0; i < options1Items.size(); i++) {
                        CarLengthBean bean = options1Items.get(i);
                        if (i == position) {
                            bean.isSelect = 1;
                        } else {
                            bean.isSelect = 0;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            new DialogHelper()
                    .init(this, Gravity.BOTTOM)
                    .setContentView(R.layout.dialog_car_type)
                    .setText(R.id.tv_title, "选择车长")
                    .setText(R.id.tv_tip, "单选")
                    .setAdapter(R.id.iRecyclerView, (ArrayList) options1Items, carTypeAdapter)
                    .setOnClickListener(R.id.tv_cancel, v2 -> {
                    })
                    .setOnClickListener(R.id.tv_sure, v2 -> {
                        // Null until some length has been tapped, so confirming without a tap
                        // changes nothing.
                        if (carLengthBean != null) {
                            wecCarLength.getEdtContent().setText(carLengthBean.dictLabel);
                            carValue = carLengthBean.dictValue;
                        }
                    })
                    .show();
        });

        // Multi-choice model dialog limited to three types; chosen indices are kept in
        // mSelectedPositions and turned into label and value strings on confirm.
        wecCarType.getEdtContent().setOnClickListener(v -> {
            //车型
            CarTypeAdapter carTypeAdapter = new CarTypeAdapter();
            carTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    carTypeBean = ((CarLengthBean) adapter.getItem(position));
                    TextView tvCarType = view.findViewById(R.id.tv_car_type);
                    if (carTypeBean == null) return;
                    Log.e(TAG, mSelectedPositions + "");
                    // A tap on an already selected row unselects it, with no limit check.
                    if (tvCarType.isSelected()) {
                        carTypeBean.isSelect = 0;
                    } else {
                        count = 0;
                        // Counts the chosen indices before adding one. With 0, 2 and 4 already
                        // chosen, count is 3, so the toast shows and the tap is ignored; with two
                        // chosen, the third is accepted.
                        for (int i = 0; i < carTypeList.size(); i++) {
                            if (mSelectedPositions.get(i)) {
                                count += 1;
                            }
                        }
                        if (count > 2) {
                            RxToast.normal("最多只能选择三种车型");
                            return;
                        } else {
                            carTypeBean.isSelect = 1;
                        }
                    }
                    // Stores the flipped state of the tapped row; the early return above leaves
                    // the map untouched when the limit is hit.
                    mSelectedPositions.put(position, !tvCarType.isSelected());
                    // Pushes the changed isSelect back into the adapter so that row is redrawn.
                    carTypeAdapter.setData(position, carTypeBean);
                }
            });
            new DialogHelper()
                    .init(this, Gravity.BOTTOM)
                    .setContentView(R.layout.dialog_car_type)
                    .setText(R.id.tv_title, "选择车型")
                    .setText(R.id.tv_tip, "可多选（最多可选三种）")
                    .setAdapter(R.id.iRecyclerView, (ArrayList) carTypeList, carTypeAdapter)
                    .setOnClickListener(R.id.tv_cancel, v2 -> {
                    })
                    .setOnClickListener(R.id.tv_sure, v2 -> {
                        // Adopts the adapter's data, which carries the isSelect flags changed in
                        // this dialog.
                        carTypeList = carTypeAdapter.getData();
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder stringBuilder2 = new StringBuilder();
                        // Walks every option and keeps the indices marked in mSelectedPositions,
                        // in list order rather than tap order.
                        for (int i = 0; i < carTypeList.size(); i++) {
                            if (mSelectedPositions.get(i)) {
                                stringBuilder.append(carTypeList.get(i).dictLabel).append("-");
                                stringBuilder2.append(carTypeList.get(i).dictValue).append(",");
                            }
                        }
                        // Empty when nothing is chosen; then the field and carModelValue keep
                        // their earlier values.
                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                            // Cuts the trailing dash, e.g. labels A and B give A-B.
                            wecCarType.getEdtContent().setText(stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
                            // The separator after the last value is cut as well, e.g. values 2 and
                            // 5 give "2,5".
                            carModelValue = stringBuilder2.toString().substring(0, stringBuilder2.toString().length() - 1);
                        }
                    })
                    .show();
        });
        // The plate field uses the custom keyboard. KeyboardUtil is created on the first touch and
        // reused after that, the system input method is hidden and rlSoft is shown. Returning
        // false lets the field still handle the touch.
        wecCarPlate.getEdtContent().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //自定义键盘
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(EditCarActivity.this, wecCarPlate.getEdtContent());
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                    rlSoft.setVisibility(View.VISIBLE);
                } else {
                    SoftInputUtils.hideSoftMethod(wecCarPlate.getEdtContent());
                    keyboardUtil.showKeyboard();
                    rlSoft.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // Offers stored contacts as suggestions while the contact name is typed.
        wecContact.getEdtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence phoneStr, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable phoneStr) {
                // Skipped while the text is set from code, such as a chosen suggestion or a loaded
                // car, so no popup opens for it.
                if (!isSelect) {
                    // Looks up MyContacts rows by username with the trimmed text and shows the
                    // popup under the field only when at least one row matches; it uses
                    // contactsAdapter and windowText created by showPop.
                    List<MyContacts> myContacts = DatabaseManager.getVageQuery(MyContacts.class, "username", phoneStr.toString().trim());
                    if (myContacts.size() > 0) {
                        contactsAdapter.setList(myContacts);
                        windowText.showAsPopUp(wecContact.getEdtContent());
                    }
                }

            }
        });
        // Losing focus ends the fill-from-code state so later typing searches again; the
        // suggestion click in showPop relies on this after clearFocus.
        wecContact.getEdtContent().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                isSelect = false;
            }
        });
    }

    /**
     * Builds the contact suggestion popup and its adapter; initThings calls it last, and the
     * contact TextWatcher feeds and shows what it creates.
     */
    public void showPop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View favContentView = inflater.inflate(R.layout.view_popup_account, new LinearLayout(this));
        RecyclerView rv_account = favContentView.findViewById(R.id.rv_account);
        rv_account.setLayoutManager(new LinearLayoutManager(this));
        contactsAdapter = new ContactsAdapter();
        rv_account.setAdapter(contactsAdapter);
        windowText = new PopupWindowText(favContentView);
        windowText.initPopupWindow(0);
        // Picking a suggestion fills both name and phone. isSelect is set first so the name change
        // neither searches nor reopens the popup, and clearFocus then resets it through the focus
        // listener.
        contactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyContacts contacts = (MyContacts) adapter.getItem(position);
                if (contacts == null) return;
                SoftInputUtils.hideSoftMethod(wecContact.getEdtContent());
                windowText.dismiss();
                isSelect = true;
                wecContact.getEdtContent().setText(contacts.username);
                wecPhoneNumber.getEdtContent().setText(contacts.phone);
                wecContact.getEdtContent().clearFocus();
            }
        });
    }

    /**
     * 输入框验证
     */
    private boolean testData(String carPlate, String phoneNumber) {
        // The plate is required. The phone is optional, but any non-empty value must pass
        // VerifyUtil.phone. Each failure shows a toast and returns false, so save sends nothing.
        if (TextUtils.isEmpty(carPlate)) {
            RxToast.normal("请输入车牌号");
            return false;
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (!VerifyUtil.phone(phoneNumber)) {
                RxToast.normal("请输入正确的手机号");
                return false;
            }
        }
        return true;
    }


    /**
     * Turns focusability of the plate, contact and phone fields on or off together; length and
     * model are switched with setEnabled instead, because they open dialogs on click.
     */
    private void edtInput(boolean b) {
        wecCarPlate.getEdtContent().setFocusable(b);
        wecCarPlate.getEdtContent().setFocusableInTouchMode(b);
        wecContact.getEdtContent().setFocusable(b);
        wecContact.getEdtContent().setFocusableInTouchMode(b);
        wecPhoneNumber.getEdtContent().setFocusable(b);
        wecPhoneNumber.getEdtContent().setFocusableInTouchMode(b);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The contact_permission flag is saved only after READ_CONTACTS is granted, so the
        // explanation dialog and request show on each launch until then; with the flag set, the
        // import runs at once.
        if (!SPUtil.getBoolean("contact_permission")) {
            new DialogHelper()
                    .init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "定远将访问您的通讯录")
                    .setText(R.id.tv_content, "应用获取您的联系人信息进行好友匹配")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> {
                        // If the user cancels or denies, nothing is imported and the flag stays
                        // unset.
                        checkPer(this, new OnPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                SPUtil.putBoolean("contact_permission", true);
                                // Rebuilds the local contact table off the main thread: it deletes
                                // all MyContacts rows, reads the device contacts, strips +86 from
                                // non-empty phones and inserts the list. Any exception is only
                                // logged.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            DatabaseManager.delete(MyContacts.class);
                                            List<MyContacts> myContacts = ContactUtils.getAllContacts(EditCarActivity.this);
                                            for (int i = 0; i < myContacts.size(); i++) {
                                                MyContacts contacts = myContacts.get(i);
                                                String phone = contacts.phone;
                                                if (!TextUtils.isEmpty(phone)) {
                                                    if (phone.contains("+86")) {
                                                        // String.replace removes every +86 in the number,
                                                        // e.g. +8612345 becomes 12345.
                                                        String str = phone.replace("+86", "");
                                                        contacts.phone = str;
                                                    }
                                                    myContacts.set(i, contacts);
                                                }
                                            }
                                            DatabaseManager.insertAll(myContacts);
                                        } catch (Exception e) {
                                            Log.e(TAG, e.toString());
                                        }
                                    }
                                }).start();
                            }

                            @Override
                            public void onDenyed() {

                            }
                        }, Manifest.permission.READ_CONTACTS);
                    }).show();

        } else {
            // Same import as after a grant, run on every launch once permission has been recorded.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        DatabaseManager.delete(MyContacts.class);
                        List<MyContacts> myContacts = ContactUtils.getAllContacts(EditCarActivity.this);
                        for (int i = 0; i < myContacts.size(); i++) {
                            MyContacts contacts = myContacts.get(i);
                            String phone = contacts.phone;
                            if (!TextUtils.isEmpty(phone)) {
                                if (phone.contains("+86")) {
                                    String str = phone.replace("+86", "");
                                    contacts.phone = str;
                                }
                                myContacts.set(i, contacts);
                            }
                        }
                        DatabaseManager.insertAll(myContacts);
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                    }
                }
            }).start();
        }
        // Extras choose the mode: a parcelled car under data means edit, other extras mean look up
        // by plate, and no extras mean a new car.
        bundle = getIntent().getExtras();
        // Route items flow in rows and wrap to the next row when a row is full.
        MyFlexBoxLayoutManager manager = new MyFlexBoxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        iRecyclerView.setLayoutManager(manager);
        //专线列表
        iRecyclerView.setAdapter(editCarSpecialLineAdapter);
        //编辑车辆
        if (bundle != null) {
            carSearchBean = bundle.getParcelable("data");
            if (carSearchBean != null) {
                titleBar.getTvTitle().setText(getString(R.string.edit_car));
                titleBar.getTvRight().setText(getString(R.string.edit));
                if (carSearchBean != null) {
                    carValue = carSearchBean.carLengthValue;
                    carModelValue = carSearchBean.carModelValue;
                    wecCarLength.getEdtContent().setText(carSearchBean.carLength);
                    wecCarType.getEdtContent().setText(carSearchBean.carModel);
                    wecCarPlate.getEdtContent().setText(carSearchBean.carPlate);
                    wecContact.getEdtContent().setText(carSearchBean.contact);//联系人
                    wecPhoneNumber.getEdtContent().setText(carSearchBean.phone);

                    // Each route's close icon removes it from the adapter, so it drops out of what
                    // save sends.
                    editCarSpecialLineAdapter.setList(carSearchBean.routes);
                    editCarSpecialLineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.iv_close) adapter.remove(position);
                        }
                    });
                    // The route list is only made visible when the car has at least one route.
                    if (carSearchBean.routes != null) {
                        if (carSearchBean.routes.size() > 0) {
                            iRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                // Lookup mode: fields are editable except the plate, which is disabled and greyed.
                // The car comes from presenter.getCarDetail using the plate, contact and phone
                // passed in the extras.
                titleBar.getTvTitle().setText("车辆管理");
                titleBar.getTvRight().setVisibility(View.GONE);
                tvSave.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.VISIBLE);
                edtInput(true);
                wecCarLength.getEdtContent().setEnabled(true);
                wecCarType.getEdtContent().setEnabled(true);
                wecCarPlate.getEdtContent().setEnabled(false);
                wecCarPlate.getEdtContent().setTextColor(Color.parseColor("#D4D4D4"));
                wecCarLength.getIvNext().setVisibility(View.VISIBLE);
                wecCarType.getIvNext().setVisibility(View.VISIBLE);
                carPlate = bundle.getString("carPlate");
                carPhone = bundle.getString("carPhone");
                carContact = bundle.getString("carContact");
                titleBar.getImgRight().setVisibility(View.GONE);
                //车牌查匹配车辆
                presenter.getCarDetail(carPlate);
            }
        } else {
            // New car mode: every field is editable, save is shown and delete is hidden.
            titleBar.getTvTitle().setText("新增车辆");
            tvSave.setVisibility(View.VISIBLE);
            titleBar.getImgRight().setVisibility(View.GONE);
            edtInput(true);
            wecCarLength.getEdtContent().setEnabled(true);
            wecCarType.getEdtContent().setEnabled(true);
            wecCarPlate.getEdtContent().setEnabled(true);
            wecCarLength.getIvNext().setVisibility(View.VISIBLE);
            wecCarType.getIvNext().setVisibility(View.VISIBLE);
        }
        // Phone takes digits only, at most 11 characters; setFilters replaces any filters the
        // field had.
        wecPhoneNumber.getEdtContent().setInputType(InputType.TYPE_CLASS_NUMBER);
        wecPhoneNumber.getEdtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11) {
        }});
        // The plate is capped at 7 characters.
        wecCarPlate.getEdtContent().setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(7) {
        }});

        // Both dictionaries are requested under the keys that getCarLength switches on.
        presenter.getCarLength("dy_car_length");
        presenter.getCarLength("dy_car_model");
        showPop();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_car;
    }

    @Override
    public EditCarPresenter createPresenter() {
        return new EditCarPresenter();
    }

    @Override
    public void getCarLength(ArrayList<CarLengthBean> carLengthBeans, String key) {
        // Routes each dictionary by the key it was requested with; any other key is ignored.
        switch (key) {
            case "dy_car_length":
                options1Items = carLengthBeans;
                // Drops the first length entry, so the list must hold at least one item; e.g. four
                // entries leave three in the dialog.
                options1Items.remove(0);
                break;
            case "dy_car_model":
                carTypeList = carLengthBeans;
                break;
        }
    }

    @Override
    public void carDelete(RES res) {
        // Closes with RESULT_OK whatever res holds, so the caller can refresh.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void carUpdate(RES res) {
        // On success the form becomes read-only: save and add buttons and arrows are hidden, focus
        // and enabling are turned off, and route close icons are hidden through closeShow.
        if (res.isOk(this)) {
            tvSave.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            edtInput(false);
            wecCarLength.getIvNext().setVisibility(View.GONE);
            wecCarType.getIvNext().setVisibility(View.GONE);
            titleBar.getTvRight().setText(getString(R.string.edit));
            lineBeans = editCarSpecialLineAdapter.getData();
            iRecyclerView.setVisibility(View.VISIBLE);
            for (int i = 0; i < lineBeans.size(); i++) {
                lineBeans.get(i).closeShow = false;
            }
            editCarSpecialLineAdapter.setList(lineBeans);
            wecCarLength.getEdtContent().setEnabled(false);
            wecCarType.getEdtContent().setEnabled(false);
            wecCarPlate.getEdtContent().setEnabled(false);
        }
        // RESULT_OK and finish run whether or not res.isOk passed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void carAdd(RES res) {
        // Closes with RESULT_OK whatever res holds.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getCarDetail(CarSearchBean carSearchBean) {
        // No car matches the plate: the passed plate, contact and phone are shown, and save will
        // add a new car.
        if (carSearchBean == null) {
            wecCarPlate.getEdtContent().setText(carPlate);
            // isSelect brackets the contact setText so the TextWatcher neither searches nor opens
            // the popup.
            isSelect = true;
            wecContact.getEdtContent().setText(carContact);
            isSelect = false;
            wecPhoneNumber.getEdtContent().setText(carPhone);
        } else {
            // Keeps the found car so save updates it by carId instead of adding.
            this.carSearchBean = carSearchBean;
            carValue = carSearchBean.carLengthValue;
            carModelValue = carSearchBean.carModelValue;
            wecCarLength.getEdtContent().setText(carSearchBean.carLength);
            wecCarLength.getIvNext().setVisibility(View.GONE);
            wecCarType.getEdtContent().setText(carSearchBean.carModel);
            wecCarType.getIvNext().setVisibility(View.GONE);
            wecCarPlate.getEdtContent().setText(carSearchBean.carPlate);
            isSelect = true;
            wecContact.getEdtContent().setText(carSearchBean.contact);//联系人
            isSelect = false;
            wecPhoneNumber.getEdtContent().setText(carSearchBean.phone);

            editCarSpecialLineAdapter.setList(carSearchBean.routes);
            editCarSpecialLineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_close) adapter.remove(position);
                }
            });
            if (carSearchBean.routes != null) {
                if (carSearchBean.routes.size() > 0) {
                    iRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_add, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Save reads the trimmed fields, validates plate and phone, and then joins the
                // route ids.
                String carLength = wecCarLength.getEdtContent().getText().toString().trim();
                String carPlate = wecCarPlate.getEdtContent().getText().toString().trim();
                String carContact = wecContact.getEdtContent().getText().toString().trim();
                String phoneNumber = wecPhoneNumber.getEdtContent().getText().toString().trim();
                carModel = wecCarType.getEdtContent().getText().toString().trim();
                if (testData(carPlate, phoneNumber)) {
                    String specialLine = "";
                    List<SpecialLineBean> specialLineBeans = editCarSpecialLineAdapter.getData();
                    int specialLineCount = specialLineBeans.size();
                    if (specialLineCount > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Joins route ids with commas and cuts the last one, e.g. ids 3 and 8 give
                        // 3,8, and then 3,8.
                        for (int i = 0; i < specialLineCount; i++) {
                            stringBuilder.append(specialLineBeans.get(i).routeId + ",");
                        }
                        specialLine = stringBuilder.substring(0, stringBuilder.toString().trim().length() - 1);
                    }
                    // Update is chosen only when there are extras and a loaded car. Both add
                    // branches also log an add_car event through MobclickAgent.
                    if (bundle != null) {
                        if (carSearchBean != null) {//编辑车辆
                            presenter.updateCar(carLength, carPlate, carContact, phoneNumber, specialLine, carSearchBean.carId + "", carValue, carModel, carModelValue);
                        } else {//新增车辆
                            MobclickAgent.onEvent(getContext(), "add_car");
                            presenter.addCar(carLength, carPlate, carContact, phoneNumber, specialLine, carValue, carModel, carModelValue);
                        }
                    } else {//新增车辆
                        MobclickAgent.onEvent(getContext(), "add_car");
                        presenter.addCar(carLength, carPlate, carContact, phoneNumber, specialLine, carValue, carModel, carModelValue);
                    }

                }
                break;
            case R.id.tv_add:
                //添加专线
                lineBeans = editCarSpecialLineAdapter.getData();
                // Opens the route picker for a result with type 2 and the current routes, so it
                // starts from the list already chosen.
                UiSwitch.bundleRes(EditCarActivity.this, SpecialLineActivity.class, new BUN().putString("type", "2").putPARR("list", (ArrayList) lineBeans).ok(), REQUEST_SPECIAL_LINE);
                break;
            case R.id.tv_confirm:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed route pick changes the list: the returned list replaces the adapter
        // data, and the list is shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SPECIAL_LINE://专线
                    if (data != null) {
                        Bundle contentBundle = data.getExtras();
                        if (contentBundle != null) {
                            List<SpecialLineBean> specialLineBeans = contentBundle.getParcelableArrayList("list");
                            editCarSpecialLineAdapter.setList(specialLineBeans);
                            iRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open custom keyboard and its container; only a back press with no
        // keyboard showing finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null) {
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    rlSoft.setVisibility(View.GONE);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        // Every key returns false, and the base onKeyDown is not called from here.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //判断点击是否在键盘，如果在键盘，不处理，否则收起键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();   //获取当前的View
            // Any press outside rlSoft closes the custom keyboard; the event is still passed on,
            // so the touched view also receives it.
            if (isShouldHideInput(rlSoft, ev)) {
                if (keyboardUtil != null) {
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                        rlSoft.setVisibility(View.GONE);
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the touch lies outside the view's bounds in window coordinates, and edges
     * count as outside because the checks are strict. E.g. with top 1500 and height 600 the view
     * reaches 2100, so y 1800 is inside and y 1000 is outside. A view that is not a RelativeLayout
     * always gives false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        //判断是否位RelativeLayout
        if (v instanceof RelativeLayout) {
            int[] leftTop = {0, 0};
            //获取键盘区域当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是键盘区域，不收起键盘
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
