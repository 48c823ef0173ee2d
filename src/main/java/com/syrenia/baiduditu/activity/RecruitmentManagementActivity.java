/*
 * Screen for publishing a new driver job posting or editing an existing one. When the activity is
 * started with a non-empty taskNo, initThings asks the presenter for that posting, and jobEdit
 * copies it into the fields and the form; otherwise the form starts empty. Licence, vehicle and
 * route choices come back from other screens through onActivityResult. Origin and destination can
 * also be chosen in a three-level area picker built from a cached or freshly fetched area list.
 * Driving experience is chosen in a bottom dialog that getData fills. Publishing checks the
 * required fields and the agreement tick, sends every stored field to the presenter, and its
 * jobPublish callback closes the screen.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CarTypeAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.AreaBean;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.JobEditBean;
import com.syrenia.baiduditu.model.JobLineBean;
import com.syrenia.baiduditu.presenter.RecruitmentManagementPresenter;
import com.syrenia.baiduditu.view.RecruitmentManagementView;
import com.syrenia.baiduditu.widget.NormalItemView1;
import com.syrenia.baiduditu.widget.NormalItemView2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布/编辑招工
 */
public class RecruitmentManagementActivity extends BaseActivity<RecruitmentManagementPresenter> implements RecruitmentManagementView {

    /**
     * Request codes that onActivityResult uses to tell apart the three screens whose results feed
     * this form: licence requirements, vehicle type, and a saved route.
     */
    private final int REQUEST_CARD_INFO=101;
    private final int REQUEST_CAR_TYPE=102;
    private final int REQUEST_START_END_PLACE=103;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_release_now)
    TextView tvReleaseNow;
    @BindView(R.id.iv_turn)
    ImageView ivTurn;
    @BindView(R.id.edt_explain)
    TextView edtExplain;
    @BindView(R.id.iv_policy)
    ImageView ivPolicy;
    @BindView(R.id.niv2_start_place)
    NormalItemView2 niv2StartPlace;
    @BindView(R.id.niv2_end_place)
    NormalItemView2 niv2EndPlace;
    @BindView(R.id.niv2_card_require)
    NormalItemView2 niv2CardRequire;
    @BindView(R.id.niv2_car_info)
    NormalItemView2 niv2CarInfo;
    @BindView(R.id.niv2_drive_year)
    NormalItemView2 niv2DriveYear;
    @BindView(R.id.niv1_age_require)
    NormalItemView1 niv1AgeRequire;
    @BindView(R.id.niv1_payment)
    NormalItemView1 niv1Payment;

    /**
     * Most form data is kept in label/value pairs such as driverAge/driverAgeValue: the label is
     * what the form shows and the value is the code sent to the presenter. Place names come with
     * matching geocode fields.
     */
    private String remark;
    private String ageRange;
    private String salary;
    private String startCity;
    private String toCity;
    private String startDistrict;
    private String toDistrict;
    private DialogHelper helper;
    private String driverClass;
    private String driverAge;
    /**
     * Empty, or null when the extras lack the key, means a new posting. Otherwise it identifies
     * the posting being edited, and jobSwitch and jobPublish both depend on it.
     */
    private String taskNo = "";
    private String driverAgeValue;
    private String workLicenseValue;
    private String carModelValue;
    private String carLengthValue;
    private String startCityGeocode;
    private String toCityGeocode;
    private String startDistrictGeocode;
    private String toDistrictGeocode;
    private String startProvince;
    private String startProvinceGeocode;
    private String toProvince;
    private String toProvinceGeocode;
    private String isPractice;
    private String isPracticeValue;
    private String workLicense;
    private String carLength;
    private String carModel;
    /**
     * Holds the view id of the place field that was tapped last. The picker's select callback
     * switches on it to decide whether it writes the start fields or the destination fields.
     */
    private int place;
    /**
     * Kept in a field so getThreeLink can open the picker with the right title after an
     * asynchronous fetch of the area data.
     */
    private String popupTitle;
    private boolean turnStatus;
    private List<CarLengthBean> carLengthBeans = new ArrayList<>();
    /**
     * Parallel lists for the three-level picker. Entry i of options2Items holds the cities of
     * province i, and entry i.j of options3Items holds the districts of city j in province i.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean.ChildBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean.ChildBeanX.ChildBean>>> options3Items = new ArrayList<>();
    private ArrayList<String> carValue = new ArrayList<>();
    private ArrayList<String> cardValue = new ArrayList<>();

    private CarTypeAdapter carTypeAdapter = new CarTypeAdapter();
    /**
     * Backing list of the driving-experience dialog. getData swaps in each fresh result, and the
     * item click listener walks this same list to move the selection.
     */
    private ArrayList<CarLengthBean> driverAgeBeans = new ArrayList<>();

    /**
     * Entry last chosen in the driving-experience dialog. It stays set between openings, and the
     * confirm button reads it.
     */
    private CarLengthBean carLengthBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recruitment_management;
    }

    @Override
    public void initListeners() {
        // The title bar's right button opens the route list with flag "2". The chosen route comes
        // back under REQUEST_START_END_PLACE.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundleRes(RecruitmentManagementActivity.this,
                        JobLineActivity.class,
                        new BUN().putString("flag","2").ok(), REQUEST_START_END_PLACE);
            }
        });
        // A click marks exactly one entry as selected (isSelect 1) and clears all the others (0).
        // The loop uses the index, so it depends on driverAgeBeans being the same list the adapter
        // is showing.
        carTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                carLengthBean = (CarLengthBean) adapter.getItem(position);
                for (int i = 0; i < driverAgeBeans.size(); i++) {
                    CarLengthBean carLengthBean = driverAgeBeans.get(i);
                    if (i == position){
                        carLengthBean.isSelect = 1;
                    } else {
                        carLengthBean.isSelect = 0;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The dialog is built once here but only shown from getData. Cancel just closes it.
        // Confirm stays open and shows a toast until an entry is chosen, then copies the label and
        // value and fills in the form.
        helper = new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(R.layout.dialog_car_type)
                .setText(R.id.tv_title, "选择驾龄")
                .setAdapter(R.id.iRecyclerView, driverAgeBeans, carTypeAdapter)
                .setOnClickListener(R.id.tv_cancel, view -> {
                })
                .setOnClickNoDismissListener(R.id.tv_sure, view -> {
                    if (carLengthBean != null) {
                        driverAge = carLengthBean.dictLabel;
                        driverAgeValue = carLengthBean.dictValue;
                        niv2DriveYear.getEdtContent().setText(driverAge);
                        helper.dismiss();
                    } else {
                        RxToast.normal("请选择驾龄");
                    }
                });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // A non-empty taskNo in the extras switches the screen to edit mode, and the posting is
        // loaded asynchronously into jobEdit.
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            taskNo = extras.getString("taskNo");
            if (!TextUtils.isEmpty(taskNo))
                presenter.jobEdit(taskNo);
        }
        // The open switch starts as on. In edit mode jobEdit later sets it from the stored isOpen
        // flag.
        ivTurn.setSelected(true);
    }

    @Override
    public RecruitmentManagementPresenter createPresenter() {
        return new RecruitmentManagementPresenter();
    }

    /**
     * A single handler serves every tappable control. Each case either validates and publishes,
     * toggles a local flag, or starts another screen or a picker whose result comes back later.
     */
    @OnClick({R.id.iv_turn, R.id.niv2_start_place, R.id.niv2_end_place,
            R.id.niv2_card_require, R.id.niv2_car_info, R.id.niv2_drive_year,
            R.id.tv_release_now, R.id.iv_policy, R.id.tv_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_release_now://立即发布
                // Remark is read but is not among the required fields, so it may be empty.
                remark = edtExplain.getText().toString().trim();
                ageRange = niv1AgeRequire.getEdtContent().getText().toString().trim();
                salary = niv1Payment.getEdtContent().getText().toString().trim();
                String startPlace = niv2StartPlace.getEdtContent().getText().toString().trim();
                String endPlace = niv2EndPlace.getEdtContent().getText().toString().trim();
                String cardRequire = niv2CardRequire.getEdtContent().getText().toString().trim();
                String carInfo = niv2CarInfo.getEdtContent().getText().toString().trim();
                String driveYear = niv2DriveYear.getEdtContent().getText().toString().trim();
                // All seven visible fields must be non-empty. Only the text shown is checked, not
                // the hidden value and geocode fields behind it.
                if (!TextUtils.isEmpty(startPlace) && !TextUtils.isEmpty(endPlace) && !TextUtils.isEmpty(salary) && !TextUtils.isEmpty(cardRequire) && !TextUtils.isEmpty(carInfo) && !TextUtils.isEmpty(ageRange) && !TextUtils.isEmpty(driveYear)){
                    // The agreement tick is checked only after the fields pass, so a form with
                    // empty fields never gets this toast.
                    if (!ivPolicy.isSelected()){
                        RxToast.normal("请同意服务协议");
                        return;
                    }
                    // Records an analytics event for each publish attempt that passes validation,
                    // before the server replies.
                    MobclickAgent.onEvent(RecruitmentManagementActivity.this.getContext(),"boss_publish_work");
                    presenter.jobPublish(taskNo, salary,
                            driverClass, ageRange, driverAge,
                            driverAgeValue, isPractice, isPracticeValue,
                            workLicense, workLicenseValue,
                            carLength, carLengthValue, carModel, carModelValue,
                            remark, startProvince, startProvinceGeocode,
                            startCity, startCityGeocode, startDistrict,
                            startDistrictGeocode, toProvince, toProvinceGeocode,
                            toCity, toCityGeocode, toDistrict, toDistrictGeocode);
                }else {
                    // When any required field is empty, all seven fields get changeColor, not only
                    // the empty ones.
                    niv2StartPlace.changeColor();
                    niv2EndPlace.changeColor();
                    niv2CardRequire.changeColor();
                    niv2CarInfo.changeColor();
                    niv2DriveYear.changeColor();
                    niv1AgeRequire.changeColor();
                    niv1Payment.changeColor();
                }
                break;
            case R.id.iv_policy:
                // The agreement tick is kept only as the selected state of the image view.
                ivPolicy.setSelected(!ivPolicy.isSelected());
                break;
            case R.id.iv_turn:
                // The open switch can only be toggled for a posting that already exists. Its
                // visual state changes in the jobSwitch callback, after the server replies.
                if (!TextUtils.isEmpty(taskNo)){
                    presenter.jobSwitch(taskNo);
                }
                break;
            case R.id.niv2_start_place:
                // Remembers which field the picker targets, then loads the area data. The picker
                // opens either at once or after a fetch.
                place = R.id.niv2_start_place;
                popupTitle = "选择出发地";
                initJsonData(popupTitle);
                break;
            case R.id.niv2_end_place:
                place = R.id.niv2_end_place;
                popupTitle = "选择目的地";
                initJsonData(popupTitle);
                break;
            case R.id.niv2_card_require:
                // Passes the current licence values so the requirements screen can preselect them.
                // Flag "3" selects licence mode there.
                UiSwitch.bundleRes(this, IDRequireActivity.class,
                        new BUN().putString("flag","3")
                        .putString("s1",driverClass)
                                .putString("s2",isPracticeValue)
                                .putString("s3",workLicenseValue)
                                .ok(), REQUEST_CARD_INFO);
                break;
            case R.id.niv2_car_info:
                // Flag "4" opens the same screen in vehicle mode, preselected with the current
                // model and length values.
                UiSwitch.bundleRes(this, IDRequireActivity.class,
                        new BUN().putString("flag","4")
                                .putString("s1",carModelValue)
                                .putString("s2",carLengthValue)
                                .ok(), REQUEST_CAR_TYPE);
                break;
            case R.id.niv2_drive_year:
                // Fetches the driving-experience options by dictionary key. The dialog opens in
                // getData once they arrive.
                presenter.getData("dy_driver_age");
                break;
            case R.id.tv_policy:
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.service_policy).ok());
                break;
        }
    }

    /**
     * Results come back as strings data1 to data6 whose meaning depends on the request code.
     * Routes come back as a parcelable JobLineBean instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data leaves the form unchanged.
        if(resultCode==RESULT_OK &&data!=null){
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            String s1 = bundle.getString("data1");
            String s2 = bundle.getString("data2");
            String s3 = bundle.getString("data3");
            String s4 = bundle.getString("data4");
            String s5 = bundle.getString("data5");
            String s6 = bundle.getString("data6");
            JobLineBean jobLineBean = data.getParcelableExtra("jobLineBean");
            switch(requestCode){
                // For licence results, data1 to data6 map onto three label/value pairs, and the
                // field shows the labels joined by "/".
                case REQUEST_CARD_INFO:
                    driverClass = s1;
                    driverClass = s2;
                    isPractice= s3;
                    isPracticeValue= s4;
                    workLicense= s5;
                    workLicenseValue= s6;
                    niv2CardRequire.getEdtContent().setText(driverClass + "/" + isPractice + "/" + workLicense);
                    break;
                // For vehicle results, data1 to data4 give the model and length label/value pairs,
                // and the field shows "model/length".
                case REQUEST_CAR_TYPE:
                    carModel= s1;
                    carModelValue= s2;
                    carLength= s3;
                    carLengthValue= s4;
                    niv2CarInfo.getEdtContent().setText(carModel + "/" + carLength);
                    break;
                case REQUEST_START_END_PLACE:
                    // A route fills all twelve start and destination fields at once and writes
                    // both place fields as "province-city-district".
                    if (jobLineBean == null) return;
                    startCity = jobLineBean.startCity;
                    startCityGeocode = jobLineBean.startCityGeocode;
                    startProvince = jobLineBean.startProvince;
                    startProvinceGeocode = jobLineBean.startProvinceGeocode;
                    startDistrict = jobLineBean.startDistrict;
                    startDistrictGeocode = jobLineBean.startDistrictGeocode;
                    toProvince = jobLineBean.toProvince;
                    toProvinceGeocode = jobLineBean.toProvinceGeocode;
                    toCity = jobLineBean.toCity;
                    toCityGeocode = jobLineBean.toCityGeocode;
                    toDistrict = jobLineBean.toDistrict;
                    toDistrictGeocode = jobLineBean.toDistrictGeocode;
                    niv2StartPlace.getEdtContent().setText(startProvince+"-"+startCity+"-"+startDistrict);
                    niv2EndPlace.getEdtContent().setText(toProvince+"-"+toCity+"-"+toDistrict);
                    break;
            }
        }
    }

    /**
     * Builds a three-column picker over the parallel lists that setCityData prepares. The listener
     * gets one index per column, and a column with no entries yields an empty name and geocode.
     */
    private void showPickerView(String popupTitle) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(RecruitmentManagementActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = RecruitmentManagementActivity.this.options1Items.size() > 0 ? RecruitmentManagementActivity.this.options1Items.get(options1).getPickerViewText() : "";
                String tx2 = RecruitmentManagementActivity.this.options2Items.size() > 0
                        && RecruitmentManagementActivity.this.options2Items.get(options1).size() > 0 ?
                        RecruitmentManagementActivity.this.options2Items.get(options1).get(options2).name : "";
                String tx3 = RecruitmentManagementActivity.this.options2Items.size() > 0 && RecruitmentManagementActivity.this.options3Items.get(options1).size() > 0
                        && RecruitmentManagementActivity.this.
                        options3Items.get(options1).get(options2).size() > 0 ?
                        RecruitmentManagementActivity.this.options3Items.get(options1).get(options2).get(options3).name : "";
                // For example, indices (0, 2, 1) pick province 0, city 2 of that province and
                // district 1 of that city, and the field then shows their names joined by "-".
                String tx1 = tx + "-" + tx2 + "-" + tx3;
                // The geocode lookups fall back to "" in the same way when a level has no entries.
                String id1 = options1Items.get(options1).id; // 省
                String id2 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).id : ""; // 市
                String id3 = options3Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).id : ""; // 区
                // Writes names and geocodes into either the start set or the destination set,
                // depending on which field opened the picker.
                switch (place){
                    case R.id.niv2_start_place:
                        niv2StartPlace.getEdtContent().setText(tx1);
                        startProvince = tx;
                        startCity = tx2;
                        startDistrict = tx3;
                        startProvinceGeocode = id1;
                        startCityGeocode = id2;
                        startDistrictGeocode = id3;
                        break;
                    case R.id.niv2_end_place:
                        niv2EndPlace.getEdtContent().setText(tx1);
                        toProvince = tx;
                        toCity = tx2;
                        toDistrict = tx3;
                        toProvinceGeocode = id1;
                        toCityGeocode = id2;
                        toDistrictGeocode = id3;
                        break;
                }
            }
        })
                .setTitleText(popupTitle)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        //三级选择器
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Turns the nested province→city→district tree in options1Items into the parallel per-level
     * lists the picker needs, then opens the picker. With no provinces it only shows a toast.
     */
    private void setCityData(String popupTitle) {// 地区数据解析
        List<AreaBean> province = options1Items;
        if (province == null || province.size() == 0) {
            RxToast.normal("暂未获得省市数据");
            return;
        }
        // Clearing first keeps the lists aligned with options1Items when the picker is opened
        // again. Otherwise a second opening would append a second copy.
        options2Items.clear();
        options3Items.clear();
        // Expects each province's child list and each city's child list to be non-null. For
        // example, two provinces, the first with three cities, give options2Items size 2 and
        // options2Items.get(0) size 3.
        for (int i = 0; i < province.size(); i++) {//遍历省份
            ArrayList<AreaBean.ChildBeanX> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaBean.ChildBeanX.ChildBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j = 0; j < province.get(i).child.size(); j++) {//遍历该省份的所有城市
                cityList.add(options1Items.get(i).child.get(j));
                ArrayList<AreaBean.ChildBeanX.ChildBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                for (int k = 0; k < province.get(i).child.get(j).child.size(); k++) {//该城市对应地区所有数据
                    city_AreaList.add(options1Items.get(i).child.get(j).child.get(k));
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            options2Items.add(cityList);

            options3Items.add(province_AreaList);
        }
        showPickerView(popupTitle);
    }

    /**
     * Uses the area tree cached in preferences when it is present and looks complete. Otherwise it
     * asks the presenter, whose reply arrives in getThreeLink.
     */
    private void initJsonData(String popupTitle) {//解析数据
        if (TextUtils.isEmpty(SPUtil.getString(SPManager.JOB_AREA, ""))){
            presenter.getThreeLink();
        } else {
            options1Items = SPUtil.get(SPManager.JOB_AREA, new TypeToken<List<AreaBean>>() {
            }.getType());
            // The cache counts as usable only if the first province has a city and that city has a
            // district. Any other shape triggers a fresh fetch.
            if (options1Items == null || options1Items.size() == 0 || options1Items.get(0).child == null ||
                    options1Items.get(0).child.size() == 0 || options1Items.get(0).child.get(0).child == null || options1Items.get(0).child.get(0).child.size() == 0){
                presenter.getThreeLink();
            }else {
                setCityData(popupTitle);
            }
        }
    }

    /**
     * Presenter callback with the area tree. It replaces the picker data, caches the tree as JSON
     * for later openings, and opens the picker using the saved popupTitle.
     */
    @Override
    public void getThreeLink(ArrayList<AreaBean> areaBeans) {
        options1Items = areaBeans;
        SPUtil.putString(SPManager.JOB_AREA, new Gson().toJson(areaBeans));
        setCityData(popupTitle);
    }

    /**
     * Called after a successful switch request. It flips the local state, since the response
     * itself is not read.
     */
    @Override
    public void jobSwitch(RES res) {
        ivTurn.setSelected(!ivTurn.isSelected());
    }

    /**
     * A new posting moves on to RecruitmentManagement2Activity. An edited one returns RESULT_OK to
     * the screen that started it. The current screen is closed in both cases.
     */
    @Override
    public void jobPublish(RES res) {
        if (TextUtils.isEmpty(taskNo))
            UiSwitch.single(this, RecruitmentManagement2Activity.class);
        else
            setResult(RESULT_OK);
        finish();
    }

    /**
     * Copies the loaded posting into every stored field and rebuilds the visible texts in the same
     * formats that the pickers and onActivityResult use.
     */
    @Override
    public void jobEdit(JobEditBean bean) {
        // Ticks the agreement so that publishing the edited posting is not blocked by the policy
        // check.
        ivPolicy.setSelected(true);
        taskNo = bean.taskNo;
        salary = bean.salary;
        driverClass = bean.driverClass;
        ageRange = bean.ageRange;
        driverAge = bean.driverAge;
        driverAgeValue = bean.driverAgeValue;
        isPractice = bean.isPractice;
        isPracticeValue = bean.isPracticeValue;
        workLicense = bean.workLicense;
        workLicenseValue = bean.workLicenseValue;
        carLength = bean.carLength;
        carLengthValue = bean.carLengthValue;
        carModel = bean.carModel;
        carModelValue = bean.carModelValue;
        remark = bean.remark;
        startProvince = bean.startProvince;
        startProvinceGeocode = bean.startProvinceGeocode;
        startCity = bean.startCity;
        startCityGeocode =  bean.startCityGeocode;
        startDistrict = bean.startDistrict;
        startDistrictGeocode =  bean.startDistrictGeocode;
        toProvince = bean.toProvince;
        toProvinceGeocode =  bean.toProvinceGeocode;
        toCity = bean.toCity;
        toCityGeocode =  bean.toCityGeocode;
        toDistrict = bean.toDistrict;
        toDistrictGeocode =  bean.toDistrictGeocode;
        niv2StartPlace.getEdtContent().setText(startProvince+"-"+startCity+"-"+startDistrict);
        niv2EndPlace.getEdtContent().setText(toProvince+"-"+toCity+"-"+toDistrict);
        niv1Payment.getEdtContent().setText(salary);
        niv2CardRequire.getEdtContent().setText(driverClass + "/" + isPractice + "/" + workLicense);
        niv2CarInfo.getEdtContent().setText(carModel + "/" + carLength);
        niv1AgeRequire.getEdtContent().setText(ageRange);
        niv2DriveYear.getEdtContent().setText(driverAge);
        edtExplain.setText(remark);
        // An isOpen of "0" shows the switch as on. Any other value, null included, shows it as
        // off.
        turnStatus = TextUtils.equals("0", bean.isOpen);
        ivTurn.setSelected(turnStatus);
    }

    /**
     * Presenter callback with the driving-experience options. It opens the dialog, drops an entry
     * with an empty value, and preselects the entry that matches the current driverAgeValue.
     */
    @Override
    public void getData(ArrayList<CarLengthBean> carLengthBeans) {
        helper.show();
        // Only the first entry with an empty value is removed, and the loop stops there.
        for (int i = 0; i < carLengthBeans.size(); i++) {
            if (TextUtils.isEmpty(carLengthBeans.get(i).dictValue)){
                carLengthBeans.remove(i);
                break;
            }
        }
        // The adapter and driverAgeBeans share one list object, so selection flags set on
        // driverAgeBeans show up in the dialog.
        carTypeAdapter.setList(carLengthBeans);
        driverAgeBeans = carLengthBeans;
        // Preselecting also sets carLengthBean, so confirming right away keeps the current value.
        // When nothing matches, the previous choice is left as it was.
        for (int i = 0; i < driverAgeBeans.size(); i++) {
            CarLengthBean bean = driverAgeBeans.get(i);
            if (TextUtils.equals(driverAgeValue, bean.dictValue)){
                bean.isSelect = 1;
                driverAgeBeans.set(i, bean);
                carLengthBean = bean;
            }
        }
    }
}
