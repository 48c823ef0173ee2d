/*
 * Lets the user choose a route's start place and destination, then either hands the route to the
 * presenter (flag "1") or returns it to the caller as a result (flag "2"). initThings reads the
 * extras and fills the six place fields and both item texts from a "jobLine" or "resumeLineBean"
 * parcel. Tapping either item opens AddLineActivity with the current selection, and
 * onActivityResult writes the chosen places back into the same fields. The title-bar action opens
 * JobWantedLine2Activity to choose a whole route at once. A TextWatcher on both item texts shows
 * the confirm button only while both texts are non-empty.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ProvinceAndCityBean;
import com.syrenia.baiduditu.model.ResumeLineBean;
import com.syrenia.baiduditu.presenter.JobWantedLinePresenter;
import com.syrenia.baiduditu.view.JobWantedLineView;
import com.syrenia.baiduditu.widget.NormalItemView2;

import java.util.ArrayList;

/**
 * 求职箱和招聘箱，在设置路线的地方
 */
public class JobWantedLineActivity extends BaseActivity<JobWantedLinePresenter> implements JobWantedLineView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.niv2_start_place)
    NormalItemView2 niv2StartPlace;
    @BindView(R.id.niv2_end_place)
    NormalItemView2 niv2EndPlace;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;

    /**
     * Request codes for the three pickers; onActivityResult switches on them to decide which
     * fields the returned data overwrites.
     */
    private final int REQUEST_START_PLACE = 100;
    private final int REQUEST_END_PLACE = 101;
    private final int REQUEST_START_END_PLACE = 102;

    /**
     * City list last sent to or received from AddLineActivity; onViewClicked and onActivityResult
     * both read and replace it.
     */
    private ArrayList<ProvinceAndCityBean.ChildBean> childBeanXES;
    /**
     * Current route. toCity may hold several cities joined by "/", and toCityGeocode then holds
     * their ids joined by "," in the same order.
     */
    private String startCity, toCity, startCityGeocode, toCityGeocode, startProvince, startProvinceGeocode;
    /**
     * Set only from a passed resumeLineBean; otherwise the empty string is what reaches the
     * presenter.
     */
    private String lineId = "";
    /**
     * Province list for the start place; the destination picker also receives it unchanged.
     */
    private ArrayList<ProvinceAndCityBean> areaBeans;
    private ResumeLineBean resumeLineBean;
    /**
     * Read from extras; chooses what the confirm button does and is passed on to
     * JobWantedLine2Activity.
     */
    private String flag;

    @Override
    public JobWantedLinePresenter createPresenter() {
        return new JobWantedLinePresenter();
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole-route result comes back under REQUEST_START_END_PLACE.
                UiSwitch.bundleRes(JobWantedLineActivity.this, JobWantedLine2Activity.class, new BUN().putString("flag", flag).ok(), REQUEST_START_END_PLACE);
            }
        });
    }

    /**
     * 初始化
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            flag = extras.getString("flag");
            resumeLineBean = extras.getParcelable("resumeLineBean");
            ResumeLineBean jobLine = extras.getParcelable("jobLine");
            // Flag "1" hides the title-bar action and changes the title.
            if (TextUtils.equals("1", flag)) {
                titleBar.getTvRight().setVisibility(View.GONE);
                titleBar.getTvTitle().setText("常出路线");
            }
            // The start text and the confirm button appear only when a start province is present,
            // but the fields are copied either way.
            if (jobLine != null) {
                startCity = jobLine.startCity;
                startCityGeocode = jobLine.startCityGeocode;
                startProvince = jobLine.startProvince;
                startProvinceGeocode = jobLine.startProvinceGeocode;
                toCity = jobLine.toCity;
                toCityGeocode = jobLine.toCityGeocode;
                if (!TextUtils.isEmpty(jobLine.startProvince)) {
                    niv2StartPlace.getEdtContent().setText(jobLine.startProvince + "-" + jobLine.startCity);
                    tvEnsure.setVisibility(View.VISIBLE);
                }
                niv2EndPlace.getEdtContent().setText(jobLine.toCity);
            }
            // Applied after jobLine, so its values win when both extras are present; it alone
            // supplies lineId.
            if (resumeLineBean != null) {
                titleBar.getTvRight().setVisibility(View.GONE);
                if (!TextUtils.isEmpty(resumeLineBean.startProvince)) {
                    niv2StartPlace.getEdtContent().setText(resumeLineBean.startProvince + "-" + resumeLineBean.startCity);
                }
                niv2EndPlace.getEdtContent().setText(resumeLineBean.toCity);
                lineId = resumeLineBean.lineId;
                startCity = resumeLineBean.startCity;
                startCityGeocode = resumeLineBean.startCityGeocode;
                startProvince = resumeLineBean.startProvince;
                startProvinceGeocode = resumeLineBean.startProvinceGeocode;
                toCity = resumeLineBean.toCity;
                toCityGeocode = resumeLineBean.toCityGeocode;
                tvEnsure.setVisibility(View.VISIBLE);
            }
        }
        // The watchers are added after the prefill setText calls, so those calls do not trigger
        // afterTextChanged; confirm visibility is set directly above instead.
        niv2StartPlace.getEdtContent().addTextChangedListener(this);
        niv2EndPlace.getEdtContent().addTextChangedListener(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_job_wanted_line;
    }

    @OnClick({R.id.niv2_end_place, R.id.niv2_start_place, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.niv2_end_place://选择目的地
                // Rebuilds the current destinations so the picker opens with them selected.
                // Example: toCity "A/B" and toCityGeocode "1,2" give two entries, (A, 1) and (B,
                // 2).
                childBeanXES = new ArrayList<>();
                if (!TextUtils.isEmpty(toCity)) {
                    if (toCity.contains("/")) {
                        String[] split = toCity.split("/");
                        String[] split1 = toCityGeocode.split(",");
                        for (int i = 0; i < split.length; i++) {
                            childBeanXES.add(new ProvinceAndCityBean.ChildBean(split[i], split1[i]));
                        }
                    } else {
                        childBeanXES.add(new ProvinceAndCityBean.ChildBean(toCity, toCityGeocode));
                    }
                }
                UiSwitch.bundleRes(this, AddLineActivity.class, new BUN()
                        .putString("flag", "2")
                        .putPARR("data", childBeanXES)
                        .putPARR("areaBeans", areaBeans)
                        .ok(), REQUEST_END_PLACE);
                break;
            case R.id.niv2_start_place://选择出发地
                // A start place is at most one city and one province; with no start city yet, both
                // lists are sent empty.
                childBeanXES = new ArrayList<>();
                areaBeans = new ArrayList<>();
                if (!TextUtils.isEmpty(startCity)) {
                    childBeanXES.add(new ProvinceAndCityBean.ChildBean(startCity, startCityGeocode));
                    areaBeans.add(new ProvinceAndCityBean(startProvince, startProvinceGeocode));
                }
                UiSwitch.bundleRes(this, AddLineActivity.class, new BUN()
                        .putString("flag", "1")
                        .putPARR("data", childBeanXES)
                        .putPARR("areaBeans", areaBeans)
                        .ok(), REQUEST_START_PLACE);
                break;
            case R.id.tv_ensure:
                // Flag "1" passes the route to the presenter, and resumeLineAlter then closes the
                // screen; flag "2" returns the route directly.
                switch (flag) {
                    case "1"://求职箱
                        presenter.resumeLineRemove(lineId, startProvince, startProvinceGeocode, startCity, startCityGeocode, toCity, toCityGeocode);
                        break;
                    case "2"://招聘箱，将选择的数据传回去
                        Intent intent = new Intent();
                        // The caller must read the same keys: data1 and data2 carry the start
                        // province and its id, data3 and data4 the start city and its id, data5
                        // and data6 the destination names and ids.
                        intent.putExtras(new BUN()
                                .putString("data1", startProvince)
                                .putString("data2", startProvinceGeocode)
                                .putString("data3", startCity)
                                .putString("data4", startCityGeocode)
                                .putString("data5", toCity)
                                .putString("data6", toCityGeocode)
                                .ok());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without an Intent leaves the current route unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // Both lists are replaced for every request code, including the whole-route result.
            childBeanXES = data.getParcelableArrayListExtra("data");
            areaBeans = data.getParcelableArrayListExtra("areaBeans");
            ResumeLineBean dataResumeLineBean = data.getParcelableExtra("resumeLineBean");
            switch (requestCode) {
                case REQUEST_START_PLACE:
                    if (areaBeans == null)
                        return;
                    // Only the last entry is kept, so if several start cities come back, the final
                    // one wins.
                    for (int i = 0; i < childBeanXES.size(); i++) {
                        startCity = childBeanXES.get(i).name;
                        startCityGeocode = childBeanXES.get(i).id;
                    }
                    for (int i = 0; i < areaBeans.size(); i++) {
                        startProvince = areaBeans.get(i).name;
                        startProvinceGeocode = areaBeans.get(i).id;
                    }
                    niv2StartPlace.getEdtContent().setText(startProvince + "-" + startCity);
                    break;
                case REQUEST_END_PLACE:
                    StringBuilder sbEndPlaceOne = new StringBuilder();
                    StringBuilder sbEndPlaceTwo = new StringBuilder();
                    // Joins names with "/" and ids with ",", then drops the trailing separator.
                    // Example: (A, 1) and (B, 2) build "A/B/" and "1,2,", which become "A/B" and
                    // "1,2".
                    for (int i = 0; i < childBeanXES.size(); i++) {
                        sbEndPlaceOne.append(childBeanXES.get(i).name).append("/");
                        sbEndPlaceTwo.append(childBeanXES.get(i).id).append(",");
                    }
                    toCity = sbEndPlaceOne.toString().substring(0, sbEndPlaceOne.toString().length() - 1);
                    toCityGeocode = sbEndPlaceTwo.toString().substring(0, sbEndPlaceTwo.toString().length() - 1);

                    niv2EndPlace.getEdtContent().setText(toCity);
                    break;
                case REQUEST_START_END_PLACE:
                    // A whole-route result replaces all six fields; lineId is kept.
                    if (dataResumeLineBean == null) return;
                    startCity = dataResumeLineBean.startCity;
                    startCityGeocode = dataResumeLineBean.startCityGeocode;
                    startProvince = dataResumeLineBean.startProvince;
                    startProvinceGeocode = dataResumeLineBean.startProvinceGeocode;
                    toCity = dataResumeLineBean.toCity;
                    toCityGeocode = dataResumeLineBean.toCityGeocode;
                    niv2StartPlace.getEdtContent().setText(startProvince + "-" + startCity);
                    niv2EndPlace.getEdtContent().setText(toCity);
                    break;
            }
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
        // The same watcher is registered on both texts, so both are re-read whenever either
        // changes.
        String startPlace = niv2StartPlace.getEdtContent().getText().toString();
        String endPlace = niv2EndPlace.getEdtContent().getText().toString();
        if (!TextUtils.isEmpty(startPlace) && !TextUtils.isEmpty(endPlace)) {
            tvEnsure.setVisibility(View.VISIBLE);
        } else {
            tvEnsure.setVisibility(View.GONE);
        }
    }

    @Override
    public void resumeLineAlter(RES res) {
        setResult(RESULT_OK);
        finish();
    }
}
