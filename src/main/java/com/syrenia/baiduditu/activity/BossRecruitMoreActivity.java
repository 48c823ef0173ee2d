/*
 * Lists recruitment posts under three filters (start district, destination cities and other
 * requirements), and lets the user open a post's detail or dial its phone number. All filters live
 * in the params map, which getParams_2 hands to the base class. Each filter change writes its key
 * into that map and then calls onRefresh, and onResume also calls onRefresh. The start district
 * comes from a three-level province/city/district picker. Its data is read from a
 * SharedPreferences cache, or requested through presenter.getThreeLink when that cache is empty or
 * incomplete; this class takes that result in its getThreeLink(list) view method. Destination and
 * other filters are chosen in separate screens started for result and read back in
 * onActivityResult.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.BossRecruitAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.AreaBean;
import com.syrenia.baiduditu.model.BossRecruitBean;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;
import com.syrenia.baiduditu.presenter.BossRecruitMorePresenter;
import com.syrenia.baiduditu.view.BossRecruitMoreView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BossRecruitMoreActivity extends RVActivity<BossRecruitMorePresenter> implements BossRecruitMoreView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.iv_start_place)
    ImageView ivStartPlace;
    @BindView(R.id.ll_start_place)
    LinearLayout llStartPlace;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.iv_end_place)
    ImageView ivEndPlace;
    @BindView(R.id.ll_end_place)
    LinearLayout llEndPlace;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Destination cities last returned by AddLineActivity; their names and ids are joined into
     * toCity and toCityGeocode.
     */
    private ArrayList<ProvinceAndCityBean.ChildBean> childBeanXES;
    private String toCity;
    private String driverClass;
    private String carModelValue;
    private String carLengthValue;
    private String toCityGeocode;
    /**
     * Filter map returned by getParams_2; initThings seeds all five keys so each is present before
     * any filter is picked.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Request codes for screens started for result; onActivityResult dispatches on the end-place,
     * other-filter and refresh codes.
     */
    private final int REQUEST_START_PLACE = 100;
    private final int REQUEST_END_PLACE = 101;
    private final int REQUEST_OTHER_FILTER = 102;
    private final int REQUEST_REFRESH = 103;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Empty strings are the unfiltered values; the picker's "全部" entry writes the same empty
        // id back for startDistrictGeocode.
        params.put("driverClass", "");
        params.put("carLengthValue", "");
        params.put("carModelValue", "");
        params.put("startDistrictGeocode", "");
        params.put("toCityGeocode", "");
        // 空数据页面
        presenter.emptyView = new EmptyView(this).setText("暂无车主招聘");
    }

    /**
     * Returns the live map itself, so later puts from the filters are visible to whoever reads it
     * after onRefresh.
     */
    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    protected void initAdapterListener() {
        // Tapping a row opens BossDetailActivity for that post's taskNo with REQUEST_REFRESH, so a
        // RESULT_OK return reloads the list in onActivityResult.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BossRecruitBean bossRecruitBean = (BossRecruitBean) adapter.getItem(position);
                UiSwitch.bundleRes(BossRecruitMoreActivity.this, BossDetailActivity.class,
                        new BUN().putString("taskNo", bossRecruitBean.taskNo).ok(), REQUEST_REFRESH);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Declared final so the dial listener created below can still read this post's
                // phone when the dialog is tapped later.
                final BossRecruitBean bossRecruitBean = (BossRecruitBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Only the tv_ensure_driver child id is handled; any other child id does
                    // nothing here.
                    case R.id.tv_ensure_driver: {
                        // 拨打电话
                        new DialogHelper()
                                .init(BossRecruitMoreActivity.this, Gravity.BOTTOM)
                                .setContentView(R.layout.dialog_call_phone_2)
                                .setText(R.id.tv_phone, "呼叫  " + bossRecruitBean.phone)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in; the user still places the call, so no call
                                        // permission is involved.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + bossRecruitBean.phone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }).show();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reloads each time the screen comes back to the front, including after the filter and detail
     * screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BossRecruitMorePresenter createPresenter() {
        return new BossRecruitMorePresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new BossRecruitAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_boss_recruit_more;
    }

    /**
     * Parallel picker data: options2Items.get(i) holds the cities of options1Items.get(i), and
     * options3Items.get(i).get(j) holds the districts of that province's city j.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean.ChildBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean.ChildBeanX.ChildBean>>> options3Items = new ArrayList<>();
    /**
     * Keeps the picker title across the asynchronous fetch, because getThreeLink(list) receives no
     * tag and passes this field to setCityData instead.
     */
    private String popupTitle;
    /**
     * Name and id of the chosen third-level district; only the id goes into params.
     */
    private String startDistrict;
    private String startDistrictGeocode;

    @OnClick({R.id.ll_start_place, R.id.ll_end_place, R.id.ll_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_place: // 出发地
                popupTitle = "出发地";
                initJsonData("出发地");
                break;
            case R.id.ll_end_place: // 目的地
                // Passes flag "2" and all "1" to AddLineActivity; its answer comes back under
                // REQUEST_END_PLACE.
                UiSwitch.bundleRes(BossRecruitMoreActivity.this, AddLineActivity.class,
                        new BUN().putString("flag","2").putString("all","1").ok(), REQUEST_END_PLACE);
                break;
            case R.id.ll_other: // 其它筛选
                // IDRequireActivity answers with six strings, data1 to data6, read under
                // REQUEST_OTHER_FILTER.
                UiSwitch.bundleRes(BossRecruitMoreActivity.this, IDRequireActivity.class,
                        new BUN().putString("flag","5").ok(), REQUEST_OTHER_FILTER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without an Intent leave every filter unchanged and trigger
        // no refresh here.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_END_PLACE: // 目的地
                childBeanXES = data.getParcelableArrayListExtra("data");
                // Names are joined with "/" and ids with ",", then the trailing separator is cut
                // off. Example: cities A (id 11) and B (id 12) give builderE "A/B/" and builderE2
                // "11,12,", so toCity is "A/B" and toCityGeocode is "11,12".
                StringBuilder builderE = new StringBuilder();
                StringBuilder builderE2 = new StringBuilder();
                for (int i = 0; i < childBeanXES.size(); i++) {
                    builderE.append(childBeanXES.get(i).name).append("/");
                    builderE2.append(childBeanXES.get(i).id).append(",");
                }
                toCity = builderE.toString().substring(0, builderE.toString().length() - 1);
                toCityGeocode = builderE2.toString().substring(0, builderE2.toString().length() - 1);
                tvEndPlace.setText(toCity);
                // 更新数据
                params.put("toCityGeocode", toCityGeocode);
                onRefresh();
                break;
            case REQUEST_OTHER_FILTER: // 其它筛选
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Odd keys hold display labels and even keys the values put into params; this
                // local driverClass is the label and shadows the field, which takes its value from
                // data2.
                String driverClass = bundle.getString("data1"); // 司机等级
                this.driverClass = bundle.getString("data2");
                String carModel = bundle.getString("data3"); // 车型
                carModelValue = bundle.getString("data4");
                String carLength = bundle.getString("data5"); // 车长
                carLengthValue = bundle.getString("data6");
                // The eight branches cover every empty/non-empty mix and join the non-empty labels
                // with "/" in the order class, model, length. For example, an empty class with
                // model M and length L shows "M/L", and all three empty restores the default text.
                if (TextUtils.isEmpty(driverClass) && TextUtils.isEmpty(carModel) && TextUtils.isEmpty(carLength))
                    tvOther.setText("其它筛选");
                else if (!TextUtils.isEmpty(driverClass) && TextUtils.isEmpty(carModel) && TextUtils.isEmpty(carLength))
                    tvOther.setText(driverClass);
                else if (TextUtils.isEmpty(driverClass) && !TextUtils.isEmpty(carModel) && TextUtils.isEmpty(carLength))
                    tvOther.setText(carModel);
                else if (TextUtils.isEmpty(driverClass) && TextUtils.isEmpty(carModel) && !TextUtils.isEmpty(carLength))
                    tvOther.setText(carLength);
                else if (!TextUtils.isEmpty(driverClass) && !TextUtils.isEmpty(carModel) && TextUtils.isEmpty(carLength))
                    tvOther.setText(driverClass + "/" + carModel);
                else if (!TextUtils.isEmpty(driverClass) && TextUtils.isEmpty(carModel) && !TextUtils.isEmpty(carLength))
                    tvOther.setText(driverClass + "/" + carLength);
                else if (TextUtils.isEmpty(driverClass) && !TextUtils.isEmpty(carModel) && !TextUtils.isEmpty(carLength))
                    tvOther.setText(carModel + "/" + carLength);
                else if (!TextUtils.isEmpty(driverClass) && !TextUtils.isEmpty(carModel) && !TextUtils.isEmpty(carLength))
                    tvOther.setText(driverClass + "/" + carModel + "/" + carLength);

                // 更新数据
                params.put("driverClass", this.driverClass);
                params.put("carLengthValue", carLengthValue);
                params.put("carModelValue", carModelValue);
                onRefresh();
                break;
            // Sent back from BossDetailActivity, which a row tap opens.
            case REQUEST_REFRESH: // 更新数据
                onRefresh();
                break;
        }
    }

    /**
     * Builds a new picker on each call over the three parallel lists and attaches it to this
     * window's content view.
     */
    private void showPickerView(String tag) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx,ty;
                // options1, options2 and options3 are the selected indexes in each column; they
                // address the same positions in options1Items, options2Items and options3Items.
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).name : "";

                // Each size check keeps an empty column from being indexed; an empty district list
                // yields an empty name and id.
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).name : "";
                tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).id : "";
                // Only the third-level district is kept: its name is shown and its id is filtered
                // on. Choosing the "全部" entry gives name "全部" and id "", which returns
                // startDistrictGeocode to its unfiltered value.
                ty = opt3tx;
                startDistrict = ty;
                startDistrictGeocode = tx;
                tvStartPlace.setText(startDistrict);
                // 更新数据
                params.put("startDistrictGeocode", startDistrictGeocode);
                onRefresh();
            }
        })
                .setTitleText(tag)
                .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                .setCancelColor(Color.parseColor("#ABABAB")) // 取消按钮颜色
                .setSubmitColor(Color.parseColor("#4086FF")) // 确定按钮颜色
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据
        pvOptions.show();
    }

    /**
     * Turns options1Items into the picker's parallel lists. It first prepends a "全部" province
     * holding one "全部" city with one "全部" district, so every column has an entry for it. When no
     * province data is loaded, it shows a toast and stops.
     */
    private void setCityData(String tag) {
        if (options1Items == null || options1Items.size() == 0) {
            RxToast.normal("暂未获得省市数据");
            return;
        }

        // Captured before the insert, so afterwards there are size + 1 provinces and the loop runs
        // from 0 to size inclusive. Example: 34 loaded provinces give size 34 and indexes 0 to 34.
        final int size = options1Items.size();
        // 添加一条“全部”省
        AreaBean allProvice = new AreaBean();
        AreaBean.ChildBeanX allCitys = new AreaBean.ChildBeanX();
        AreaBean.ChildBeanX.ChildBean allAereas = new AreaBean.ChildBeanX.ChildBean();
        allAereas.name = "全部"; allAereas.id = "";
        allCitys.name = "全部"; allCitys.id = "";
        allCitys.child = new ArrayList<>(Arrays.asList(allAereas));
        allProvice.name = "全部"; allProvice.id = "";
        allProvice.child = new ArrayList<>(Arrays.asList(allCitys));
        options1Items.add(0, allProvice);

        // Cleared so the rebuilt lists stay aligned index for index with options1Items.
        options2Items.clear();
        options3Items.clear();
        // 插入“全部”后共 size + 1 个省份
        for (int i = 0; i <= size; i++) {//遍历省份
            //该省的城市列表（第二级）
            ArrayList<AreaBean.ChildBeanX> cityList = new ArrayList<>();
            //该省的所有地区列表（第三极）
            ArrayList<ArrayList<AreaBean.ChildBeanX.ChildBean>> eareaListCity = new ArrayList<>();

            // Each province's and each city's child list is read without a null check, so the data
            // must carry them, even if empty.
            int city = options1Items.get(i).child.size();
            for (int c = 0; c < city; c++) {//遍历该省份的所有城市
                cityList.add(options1Items.get(i).child.get(c));//添加城市
                //该城市的所有地区列表
                ArrayList<AreaBean.ChildBeanX.ChildBean> aereaList = new ArrayList<>();
                if (options1Items.get(i).child.get(c).child.size() > 0) {
                    for (int d = 0; d < options1Items.get(i).child.get(c).child.size(); d++) {
                        //添加地区
                        aereaList.add(options1Items.get(i).child.get(c).child.get(d));
                    }
                }
                eareaListCity.add(aereaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(eareaListCity);
        }
        showPickerView(tag);
    }

    /**
     * Uses the JSON cached under SPManager.JOB_AREA when it is present and complete down to a
     * district. Otherwise it asks the presenter to fetch, and the picker opens later from
     * getThreeLink(list).
     */
    private void initJsonData(String tag) {//解析数据
        if (TextUtils.isEmpty(SPUtil.getString(SPManager.JOB_AREA, ""))) presenter.getThreeLink();
        else {
            Type type = new TypeToken<List<AreaBean>>() {}.getType();
            options1Items = SPUtil.get(SPManager.JOB_AREA, type);
            // Only the first province's first city is checked for districts, as the sign that the
            // cache holds all three levels.
            if (options1Items == null || options1Items.size() == 0 ||
                    options1Items.get(0).child == null || options1Items.get(0).child.size() == 0 ||
                    options1Items.get(0).child.get(0).child == null || options1Items.get(0).child.get(0).child.size() == 0) {
                presenter.getThreeLink();
            } else {
                setCityData(tag);
            }
        }
    }

    /**
     * Caches the list as JSON before setCityData prepends the "全部" entry to this same list object,
     * so the stored JSON lacks that entry.
     */
    @Override
    public void getThreeLink(ArrayList<AreaBean> list) {
        options1Items = list;
        String json = new Gson().toJson(list);
        SPUtil.putString(SPManager.JOB_AREA, json);
        setCityData(popupTitle);
    }
}
