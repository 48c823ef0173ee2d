/*
 * Lets the user pick a start place and an end place, each as a province-city-district triple, and
 * submits them as a job line through the presenter. Tapping either place row stores which row was
 * tapped in place and a picker title in popupTitle, then calls initJsonData. initJsonData loads
 * the area tree from shared preferences or asks the presenter to fetch it, and either path ends in
 * setCityData, which splits the tree into the three picker lists and opens the picker. The picker
 * callback writes the chosen names and ids into the start or to fields, depending on place. When a
 * jobLineBean extra is present those fields start from it, and lineId is sent with the submit.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.AreaBean;
import com.syrenia.baiduditu.model.JobLineBean;
import com.syrenia.baiduditu.presenter.EditJobLinePresenter;
import com.syrenia.baiduditu.view.EditJobLineView;
import com.syrenia.baiduditu.widget.NormalItemView2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own TextWatcher, so both place fields share one listener that shows or hides the
 * confirm button.
 */
public class EditJobLineActivity extends BaseActivity<EditJobLinePresenter> implements EditJobLineView, TextWatcher {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.niv2_start_place)
    NormalItemView2 niv2StartPlace;
    @BindView(R.id.niv2_end_place)
    NormalItemView2 niv2EndPlace;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;


    /**
     * Resource id of the row last tapped, start or end; the picker callback switches on it to
     * decide which set of fields to fill, and it stays zero until a row is tapped.
     */
    private int place;
    /**
     * Title of the picker for the row last tapped, kept so getThreeLink, which receives no title,
     * can reuse it once fetched data arrives.
     */
    private String popupTitle;

    /**
     * Province level of the picker; each AreaBean holds its cities in child, and each city holds
     * its districts in its own child.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the cities of province i, and options3Items.get(i).get(c) holds
     * the districts of city c in province i, so the indexes line up with the picker's three
     * selected positions.
     */
    private ArrayList<ArrayList<AreaBean.ChildBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean.ChildBeanX.ChildBean>>> options3Items = new ArrayList<>();

    private String startCity;

    private String startDistrict;

    private String toCity;

    private String toDistrict;

    private String startProvinceGeocode;
    private String startProvince;


    private String toProvince;

    private String toProvinceGeocode;
    private String startCityGeocode;
    private String startDistrictGeocode;

    private String toCityGeocode;
    private String toDistrictGeocode;

    private String flag;

    /**
     * Non-null only when an existing line is being changed; its values fill the place fields and
     * lineId.
     */
    private JobLineBean jobLineBean;

    /**
     * Id sent with the submit; it stays null when no jobLineBean extra was given.
     */
    private String lineId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_job_line;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            jobLineBean = bundle.getParcelable("jobLineBean");

            // With a bean, every place field is filled from it and each row shows the parts joined
            // by hyphens, so a start of A, B, C appears as A-B-C.
            if (jobLineBean != null) {
                titleBar.getTvTitle().setText("修改路线");
                lineId = jobLineBean.lineId;
                startProvince = jobLineBean.startProvince;
                startProvinceGeocode = jobLineBean.startProvinceGeocode;
                startCity = jobLineBean.startCity;
                startCityGeocode = jobLineBean.startCityGeocode;
                startDistrict = jobLineBean.startDistrict;
                startDistrictGeocode = jobLineBean.startDistrictGeocode;

                toProvince = jobLineBean.toProvince;
                toProvinceGeocode = jobLineBean.toProvinceGeocode;

                toCity = jobLineBean.toCity;
                toCityGeocode = jobLineBean.toCityGeocode;
                toDistrict = jobLineBean.toDistrict;
                toDistrictGeocode = jobLineBean.toDistrictGeocode;

                niv2StartPlace.getEdtContent().setText(startProvince + "-" + startCity + "-" + startDistrict);
                niv2EndPlace.getEdtContent().setText(toProvince + "-" + toCity + "-" + toDistrict);
            } else {
                titleBar.getTvTitle().setText("新增路线");
            }

        }
        // Listeners are added after any prefill, so the setText calls above do not reach
        // afterTextChanged, and the confirm button keeps its layout visibility until the user
        // picks a place.
        niv2StartPlace.getEdtContent().addTextChangedListener(this);
        niv2EndPlace.getEdtContent().addTextChangedListener(this);
    }


    @Override
    public void initListeners() {
    }

    @Override
    public EditJobLinePresenter createPresenter() {
        return new EditJobLinePresenter();
    }

    /**
     * Builds a three-level picker titled with flag inside the activity's content view, over the
     * lists that setCityData has just filled.
     */
    private void showPickerView(String flag) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                // A province with no cities gives an empty city name instead of an index error;
                // the district check likewise needs the chosen province and city to have entries.
                String cityName = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2).name : "";

                String districtName = (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) ? options3Items.get(options1).get(options2).get(options3).name : "";

                // Positions 0, 1, 2 pick the first province, its second city and that city's third
                // district, joined with hyphens; an empty level leaves an empty segment, as in
                // X-Y-.
                String tx = provinceName + "-" + cityName + "-" + districtName;

                // ids use the same emptiness checks as the names above
                String provinceId = options1Items.size() > 0 ? options1Items.get(options1).id : "";
                String cityId = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2).id : "";
                String districtId = (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) ? options3Items.get(options1).get(options2).get(options3).id : "";


                // place selects the target fields; when it matches neither row, the chosen values
                // are dropped.
                switch (place) {
                    case R.id.niv2_start_place:

                        niv2StartPlace.getEdtContent().setText(tx);
                        startProvince = provinceName;
                        startCity = cityName;
                        startDistrict = districtName;

                        startProvinceGeocode = provinceId;
                        startCityGeocode = cityId;
                        startDistrictGeocode = districtId;

                        break;
                    case R.id.niv2_end_place:

                        niv2EndPlace.getEdtContent().setText(tx);
                        toProvince = provinceName;
                        toCity = cityName;
                        toDistrict = districtName;

                        toProvinceGeocode = provinceId;
                        toCityGeocode = cityId;
                        toDistrictGeocode = districtId;

                        break;


                }
            }
        })
                .setTitleText(flag)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();


        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Rebuilds the second and third picker levels from options1Items on every call, clearing them
     * first so repeated taps do not append the same provinces again. With no provinces loaded it
     * shows a toast and the picker does not open.
     */
    private void setCityData(String flag) {
        if (options1Items == null || options1Items.size() == 0) {
            RxToast.normal("暂未获得省市数据");
            return;
        }
        options2Items.clear();
        options3Items.clear();
        int Size = options1Items.size();
        for (int i = 0; i < Size; i++) {//遍历省份
            ArrayList<AreaBean.ChildBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaBean.ChildBeanX.ChildBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            int city_size = options1Items.get(i).child.size();
            for (int c = 0; c < city_size; c++) {//遍历该省份的所有城市
                CityList.add(options1Items.get(i).child.get(c));//添加城市
                ArrayList<AreaBean.ChildBeanX.ChildBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                int area_size = options1Items.get(i).child.get(c).child.size();
                for (int d = 0; d < area_size; d++) {//遍历该城市的所有地区

                    City_AreaList.add(options1Items.get(i).child.get(c).child.get(d));
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Opens the picker only after both lower levels are rebuilt, so the indexes returned by
        // the callback match the current lists.
        showPickerView(flag);

    }

    /**
     * Uses the cached area tree when it exists and its first province has a first city with at
     * least one district; otherwise it asks the presenter for the tree, and the result arrives in
     * getThreeLink.
     */
    private void initJsonData(String flag) {
        if (TextUtils.isEmpty(SPUtil.getString(SPManager.JOB_AREA, ""))) {

            presenter.getThreeLink();
        } else {
            // The cache holds the JSON that getThreeLink writes, read back here as a list of
            // AreaBean.
            List<AreaBean> options = SPUtil.get(SPManager.JOB_AREA, new TypeToken<List<AreaBean>>() {
            }.getType());
            options1Items = options;
            if (options1Items == null || options1Items.size() == 0 || options1Items.get(0).child == null
                    || options1Items.get(0).child.size() == 0 || options1Items.get(0).child.get(0).child == null
                    || options1Items.get(0).child.get(0).child.size() == 0) {
                presenter.getThreeLink();
            } else {
                setCityData(flag);
            }
        }
    }

    @Override
    public void getThreeLink(ArrayList<AreaBean> jobPlaceBean) {
        options1Items = jobPlaceBean;
        SPUtil.putString(SPManager.JOB_AREA, new Gson().toJson(jobPlaceBean));
        setCityData(popupTitle);
    }

    @Override
    public void jobLineAlter(RES res) {
        setResult(RESULT_OK);
        finish();
    }


    @OnClick({R.id.niv2_end_place, R.id.niv2_start_place, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.niv2_end_place:
                place = R.id.niv2_end_place;
                popupTitle = "选择目的地";
                initJsonData(popupTitle);
                break;
            case R.id.niv2_start_place:
                place = R.id.niv2_start_place;
                popupTitle = "选择出发地";
                initJsonData(popupTitle);
                break;
            case R.id.tv_ensure:
                // Sends lineId and all twelve place fields as they stand; a field that neither the
                // bean nor a pick has set is passed as null.
                presenter.jobLineAlter(lineId, startProvince, startProvinceGeocode, startCity, startCityGeocode, startDistrict, startDistrictGeocode, toProvince, toProvinceGeocode, toCity, toCityGeocode, toDistrict, toDistrictGeocode);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String startPlace = niv2StartPlace.getEdtContent().getText().toString();
        String endPlace = niv2EndPlace.getEdtContent().getText().toString();
        if (!TextUtils.isEmpty(startPlace) && !TextUtils.isEmpty(endPlace)) {
            tvEnsure.setVisibility(View.VISIBLE);
        } else {
            tvEnsure.setVisibility(View.GONE);
        }
    }
}
