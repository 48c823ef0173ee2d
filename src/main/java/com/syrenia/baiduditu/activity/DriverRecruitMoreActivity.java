/*
 * Shows a refreshable list of driver recruitment entries, filtered by start city, destination city
 * and other criteria. All filter values live in the params map, which the presenter reads through
 * getParams_2. Each filter change writes its key into the map and then calls onRefresh. City
 * choices come from a province and city list cached in SPUtil under JOB_AREA, or fetched through
 * presenter.getThreeLink, whose callback caches the list and opens the picker. The tapped tab is
 * recorded in place and popupTitle before loading, so both the picker's select handler and the
 * async callback know which filter to set.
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

import androidx.annotation.NonNull;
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
import com.syrenia.baiduditu.adapter.DriverRecruitAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.AreaBean;
import com.syrenia.baiduditu.model.DriverRecruitBean;
import com.syrenia.baiduditu.presenter.DriverRecruitMorePresenter;
import com.syrenia.baiduditu.view.DriverRecruitMoreView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List screen that also serves as the view the presenter calls back with area data.
 */
public class DriverRecruitMoreActivity extends RVActivity<DriverRecruitMorePresenter> implements DriverRecruitMoreView {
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
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    /**
     * Holds R.id.niv2_start_place or R.id.niv2_end_place so the picker's select handler knows
     * which filter to update; it is set before the area data loads.
     */
    private int place;
    /**
     * Query parameters handed to the presenter by getParams_2; keys are overwritten in place, so
     * the next refresh sends the current filters.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Request code that matches results from the other-filter screen in onActivityResult.
     */
    private final int REQUEST_OTHER_FILTER = 101;
    private String driverClass;//司机类型
    private String carLengthValue;//车长
    private String carModelValue;//车型
    private String startCity;//出发地
    private String toCity;//目的地
    private String startCityGeocode;//出发地
    private String toCityGeocode;//目的地
    /**
     * First picker column of provinces; setCityData inserts a 全部 entry at index 0.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    /**
     * Second picker column, where index i holds the cities of options1Items.get(i); both lists
     * must keep the same length and order.
     */
    private ArrayList<ArrayList<AreaBean.ChildBeanX>> options2Items = new ArrayList<>();
    /**
     * Title kept for getThreeLink, which opens the picker after an async fetch that does not carry
     * the title.
     */
    private String popupTitle;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Seeds the filter keys with empty strings, so the first request sends them before any
        // filter is chosen.
        params.put("driverClass", "");
        params.put("carLengthValue", "");
        params.put("startCityGeocode", "");
        params.put("toCityGeocode", "");
        presenter.emptyView = new EmptyView(this).setText("暂无司机招聘");
    }

    /**
     * 给Presenter方法的入口参数
     */
    @Override
    public Object getParams_2() {
        // Returns the live map rather than a copy, so later put calls change what the next request
        // sends.
        return params;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is cast to DriverRecruitBean, and its resumeId is passed on to the
                // detail screen.
                DriverRecruitBean driverRecruitBean = (DriverRecruitBean) adapter.getItem(position);
                UiSwitch.bundle(DriverRecruitMoreActivity.this, DriverDetailActivity.class, new BUN()
                        .putString("resumeId",driverRecruitBean.resumeId)
                        .ok());
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DriverRecruitBean driverRecruitBean = (DriverRecruitBean) adapter.getItem(position);
                // Only the confirm-driver button is handled; clicks on other child views do
                // nothing.
                switch (view.getId()) {
                    case R.id.tv_ensure_driver://确认司机
                        showPhoneDialog(driverRecruitBean.phone);
                        break;
                }
            }
        });
    }

    /**
     * 展示Dialog
     */
    public void showPhoneDialog(String phone) {
        // Bottom dialog that shows the number. Tapping it opens the dialer with a tel: URI;
        // ACTION_DIAL only fills in the number and does not place the call.
        new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(R.layout.dialog_call_phone_2)
                .setText(R.id.tv_phone, "呼叫  " + phone)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                })
                .show();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the detail and filter screens.
        onRefresh();
    }

    @Override
    public DriverRecruitMorePresenter createPresenter() {
        return new DriverRecruitMorePresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new DriverRecruitAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_driver_recruit_more;
    }

    @OnClick({R.id.ll_start_place, R.id.ll_end_place, R.id.ll_other})
    public void onViewClicked(View view) {
        // The start and destination tabs record the target and title, then load the area data; the
        // picker opens once that data is ready, which may be after a network fetch.
        switch (view.getId()) {
            case R.id.ll_start_place://出发地
                place = R.id.niv2_start_place;
                popupTitle="选择出发地";
                initJsonData("选择出发地");
                break;
            case R.id.ll_end_place://目的地
                place = R.id.niv2_end_place;
                popupTitle="选择目的地";
                initJsonData("选择目的地");
                break;
            case R.id.ll_other://其它筛选
                // Opens the filter screen with flag 5 and waits for its result under
                // REQUEST_OTHER_FILTER.
                UiSwitch.bundleRes(this, IDRequireActivity.class, new BUN()
                        .putString("flag", "5")
                        .ok(), REQUEST_OTHER_FILTER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //其它筛选结果返回
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_OTHER_FILTER:
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        return;
                    }
                    // data1, data3 and data5 are used only to build the label; data2, data4 and
                    // data6 are the values sent as filters. A missing key reads as null.
                    String carLength = extras.getString("data1");
                    driverClass = extras.getString("data2");//司机类型
                    String carClass = extras.getString("data3");
                    carModelValue = extras.getString("data4");//车型
                    String companyType = extras.getString("data5");
                    carLengthValue = extras.getString("data6");
                    // Joins the non-empty labels with a slash in the order length, class, company.
                    // For example, length and company set with class empty gives length/company,
                    // and all three empty restores the default text.
                    if (TextUtils.isEmpty(carLength)
                            && TextUtils.isEmpty(carClass)
                            && TextUtils.isEmpty(companyType)) {
                        tvOther.setText("其它筛选");
                    } else if (!TextUtils.isEmpty(carLength)
                            && TextUtils.isEmpty(carClass)
                            && TextUtils.isEmpty(companyType)) {
                        tvOther.setText(carLength);
                    } else if (TextUtils.isEmpty(carLength)
                            && !TextUtils.isEmpty(carClass)
                            && TextUtils.isEmpty(companyType)) {
                        tvOther.setText(carClass);
                    } else if (TextUtils.isEmpty(carLength)
                            && TextUtils.isEmpty(carClass)
                            && !TextUtils.isEmpty(companyType)) {
                        tvOther.setText(companyType);
                    } else if (!TextUtils.isEmpty(carLength)
                            && !TextUtils.isEmpty(carClass)
                            && TextUtils.isEmpty(companyType)) {
                        tvOther.setText(carLength + "/" + carClass);
                    } else if (!TextUtils.isEmpty(carLength)
                            && TextUtils.isEmpty(carClass)
                            && !TextUtils.isEmpty(companyType)) {
                        tvOther.setText(carLength + "/" + companyType);
                    } else if (TextUtils.isEmpty(carLength)
                            && !TextUtils.isEmpty(carClass)
                            && !TextUtils.isEmpty(companyType)) {
                        tvOther.setText(carClass + "/" + companyType);
                    } else if (!TextUtils.isEmpty(carLength)
                            && !TextUtils.isEmpty(carClass)
                            && !TextUtils.isEmpty(companyType)) {
                        tvOther.setText(carLength + "/" + carClass + "/" + companyType);
                    }
                    // The values are put even when null, then the list reloads with the new
                    // filters.
                    params.put("driverClass", driverClass);//司机类型
                    params.put("carLengthValue", carLengthValue);//车长
                    params.put("carModelValue", carModelValue);//车型
                    onRefresh();
                    break;
            }
        }
    }

    private void showPickerView(final String title) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // Reads the second-column name and id at the selected indices; the empty-string
                // fallbacks cover a province with no cities.
                String city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).name : "";
                String cityAll = options1Items.get(options1).id;
                String cityGeocode = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).id : "";
                switch (place) {
                    case R.id.niv2_start_place:
                        // Any city name containing 全部, such as the inserted entry, shows just 全部
                        // on the tab. The inserted entry's id is empty, so choosing it sends an
                        // empty geocode.
                        if(city.contains("全部")){
                            tvStartPlace.setText("全部");
                        }else{
                            tvStartPlace.setText(city);
                        }
                        startCity=city;
                        startCityGeocode=cityGeocode;
                        params.put("startCityGeocode", startCityGeocode);//出发地
                        onRefresh();
                        break;
                    case R.id.niv2_end_place:
                        if(city.contains("全部")){
                            tvEndPlace.setText("全部");
                        }else{
                            tvEndPlace.setText(city);
                        }
                        toCity=city;
                        toCityGeocode=cityGeocode;
                        params.put("toCityGeocode", toCityGeocode);//目的地
                        onRefresh();
                        break;
                }
            }
        })
                .setTitleText(title)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Sets two linked columns only; the third level of the area data is not shown.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * 设置城市数据
     */
    private void setCityData(final String title) {
        // With no province data the picker is not opened and only a toast is shown.
        if (options1Items == null || options1Items.size() == 0) {
            RxToast.normal("暂未获得省市数据");
            return;
        }
        // Puts a 全部 province holding one 全部 city, both with empty ids, at the top of the list.
        // This changes options1Items, which initJsonData reloads from storage or getThreeLink
        // replaces before each call.
        AreaBean areaBean = new AreaBean();
        AreaBean.ChildBeanX childBean_2 = new AreaBean.ChildBeanX();
        AreaBean.ChildBeanX.ChildBean childBean = new AreaBean.ChildBeanX.ChildBean();
        childBean_2.name="全部";
        childBean_2.id="";
        areaBean.name="全部";
        areaBean.id="";
        areaBean.child=new ArrayList<>(Arrays.asList(childBean_2));
        options1Items.add(0,areaBean);
        // 二级数据需与一级数据（含“全部”）逐项对应
        options2Items.clear();
        // Rebuilds the second column after the insert, so index 0 holds the 全部 city. For example,
        // with 3 fetched provinces, options1Items has 4 entries and options2Items gets 4 lists.
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AreaBean.ChildBeanX> areaBeanList = new ArrayList<>();
            ArrayList<List<String>> arrayLists = new ArrayList<>();
            // Expects every province to have a non-null child list.
            int size1 = options1Items.get(i).child.size();
            for (int j = 0; j < size1; j++) {
                areaBeanList.add(options1Items.get(i).child.get(j));
            }
            options2Items.add(areaBeanList);
        }
        showPickerView(title);
    }

    private void initJsonData(final String title) {//解析数据
        // Uses the cached JSON when it is present; otherwise the presenter fetches the data and
        // delivers it to getThreeLink.
        String jobArea = SPUtil.getString(SPManager.JOB_AREA, "");
        if (TextUtils.isEmpty(jobArea)) {
            presenter.getThreeLink();
        } else {
            options1Items = SPUtil.get(SPManager.JOB_AREA, new TypeToken<List<AreaBean>>() {
            }.getType());
            // The cache is used only if its first province has a city that itself has children,
            // which shows the stored list reaches three levels; otherwise the data is fetched
            // again.
            if (options1Items == null
                    || options1Items.size() == 0
                    || options1Items.get(0).child == null
                    || options1Items.get(0).child.size() == 0
                    || options1Items.get(0).child.get(0).child == null
                    || options1Items.get(0).child.get(0).child.size() == 0) {
                presenter.getThreeLink();
            } else {
                setCityData(title);
            }
        }
    }


    @Override
    public void getThreeLink(ArrayList<AreaBean> options1Items) {//省市区三级联动
        // The list is stored before setCityData inserts the 全部 entry, so the cached copy holds
        // only the fetched areas.
        this.options1Items = options1Items;
        SPUtil.putString(SPManager.JOB_AREA,new Gson().toJson(options1Items));
        // Uses popupTitle because the fetch started in initJsonData without passing its title
        // along.
        setCityData(popupTitle);
    }
}
