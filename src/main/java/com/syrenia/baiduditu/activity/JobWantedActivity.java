/*
 * Lets a driver fill in, publish and refresh a job-seeking resume, and turn its visibility on or
 * off. On start the presenter loads the existing resume, and the getResumeInfo callback stores it,
 * fills the form for returning users and builds the driving-years list. Every click waits on that
 * stored resume. Route, card info and car type come back from child screens through
 * onActivityResult, keyed by request code, which stores display/value pairs. Publishing checks
 * that five shown fields are filled and the policy box is ticked, then sends the stored values to
 * the presenter.
 */
package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.TimeUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DriveYearBean;
import com.syrenia.baiduditu.model.DriverResumeBean;
import com.syrenia.baiduditu.model.ResumeLineBean;
import com.syrenia.baiduditu.presenter.JobWantedPresenter;
import com.syrenia.baiduditu.view.JobWantedView;
import com.syrenia.baiduditu.widget.NormalItemView1;
import com.syrenia.baiduditu.widget.NormalItemView2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 求职意向页
 */
public class JobWantedActivity extends BaseActivity<JobWantedPresenter> implements JobWantedView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.niv2_drive_year)
    NormalItemView2 niv2DriveYear;
    @BindView(R.id.iv_end_place)
    ImageView ivEndPlace;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.niv2_time)
    NormalItemView2 niv2Time;
    @BindView(R.id.niv2_card_info)
    NormalItemView2 niv2CardInfo;
    @BindView(R.id.niv2_car)
    NormalItemView2 niv2Car;
    @BindView(R.id.iv_right_place)
    ImageView ivRightPlace;
    @BindView(R.id.iv_policy)
    ImageView ivPolicy;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_job_wanted)
    TextView tvJobWanted;
    @BindView(R.id.rl_job_wanted)
    RelativeLayout rlJobWanted;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.iv_turn)
    ImageView ivTurn;
    @BindView(R.id.niv1_native_place)
    NormalItemView1 niv1NativePlace;
    @BindView(R.id.niv1_drive_type)
    NormalItemView1 niv1DriveType;
    @BindView(R.id.niv1_drive_first)
    NormalItemView1 niv1DriveFirst;
    @BindView(R.id.edt_explain)
    EditText edtExplain;
    @BindView(R.id.ll_job_line)
    LinearLayout llJobLine;

    /**
     * Time picker for the start date; setDate builds a new one each time it opens.
     */
    private TimePickerView pvTime;
    /**
     * Driving-year choices 0 to maxDriverAge inclusive, appended by getResumeInfo without
     * clearing, so a second call would add duplicates.
     */
    private List<DriveYearBean> options1Items = new ArrayList<>();
    /**
     * The three request codes tell onActivityResult which child screen returned and how to read
     * data1..data6.
     */
    private final int REQUEST_JOB_LINE = 100;
    private final int REQUEST_CARD_INFO = 101;
    private final int REQUEST_CAR_TYPE = 102;
    /**
     * Stays null until the presenter delivers the resume; onViewClicked ignores every click while
     * it is null.
     */
    private DriverResumeBean driverResumeBean;
    /**
     * Driving years as a bare number, without the "年" suffix shown on screen; set from the resume
     * or the year picker.
     */
    private String driverAge;
    /**
     * Start date text with " 00:00:00" appended when picked here, or copied from the resume.
     */
    private String startDate;
    /**
     * Each item below is a pair: the plain field holds the text shown on screen and the matching
     * ...Value field holds the value sent back to IDRequireActivity and passed to resumePublish.
     */
    private String isPractice;
    private String isPracticeValue;
    private String workLicense;
    private String workLicenseValue;
    private String carLength;
    private String carLengthValue;
    private String carModel;
    private String carModelValue;

    /**
     * Route fields start as empty strings so the line screen gets no nulls on first open; a result
     * or a returning resume overwrites them.
     */
    private String startProvince = "", startProvinceGeocode = "", startCity = "", startCityGeocode = "",
            toCity = "", toCityGeocode = "";

    /**
     * Snapshot of the shown text taken on publish; apart from remark, these are only checked for
     * emptiness.
     */
    private String driveYear, endPlace, driveTime, cardInfo, carType, remark;
    /**
     * True when the resume's isOpen equals "0"; kept in step with ivTurn's selected state.
     */
    private boolean turnStatus;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_job_wanted;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The loaded resume comes back through getResumeInfo, which must run before any click does
        // anything.
        presenter.getResumeInfo();
        // Keeps the end-place error marker in step with whether an end place is shown.
        tvEndPlace.addTextChangedListener(this);

        // Switch starts selected until getResumeInfo sets it from isOpen.
        ivTurn.setSelected(true);
    }

    @Override
    public JobWantedPresenter createPresenter() {
        return new JobWantedPresenter();
    }

    @OnClick({R.id.niv2_drive_year, R.id.tv_job_wanted, R.id.niv2_time, R.id.niv2_card_info, R.id.niv2_car, R.id.tv_policy, R.id.iv_turn, R.id.ll_job_line, R.id.iv_policy})
    public void onViewClicked(View view) {
        // Every click handled here is ignored until the resume has been stored, so no picker or
        // child screen opens before the form has its data.
        if (driverResumeBean == null) return;
        switch (view.getId()) {
            case R.id.iv_policy:
                // Policy consent is only toggled here and read at publish time.
                ivPolicy.setSelected(!ivPolicy.isSelected());
                break;
            case R.id.ll_job_line:
                // Sends the current route so the line screen opens with it; the result returns
                // under REQUEST_JOB_LINE.
                ResumeLineBean lineBean = new ResumeLineBean();
                lineBean.startProvince = startProvince;
                lineBean.startProvinceGeocode = startProvinceGeocode;
                lineBean.startCity = startCity;
                lineBean.startCityGeocode = startCityGeocode;
                lineBean.toCity = toCity;
                lineBean.toCityGeocode = toCityGeocode;
                UiSwitch.bundleRes(this, JobWantedLineActivity.class, new BUN().putString("flag", "2").putP("jobLine", lineBean).ok(), REQUEST_JOB_LINE);
                break;
            case R.id.iv_turn:
                // The switch image is not flipped here; resumeSwitch flips it only after the
                // presenter reports back.
                presenter.resumeSwitch();
                break;
            case R.id.niv2_drive_year:
                showPickerView();
                break;
            case R.id.niv2_time:
                // Passes the EditText inside the item so the picker writes the chosen date
                // straight into it.
                setDate(niv2Time.getEdtContent());
                break;
            case R.id.niv2_card_info:
                // Flag "1" asks IDRequireActivity for card info, passing the current value codes
                // as s1 and s2.
                UiSwitch.bundleRes(this, IDRequireActivity.class, new BUN().putString("flag", "1").putString("s1", isPracticeValue).putString("s2", workLicenseValue).ok(), REQUEST_CARD_INFO);
                break;
            case R.id.niv2_car:
                // Flag "2" asks for the car type; s1 carries the model value and s2 the length
                // value, matching the data2 and data4 order read back in onActivityResult.
                UiSwitch.bundleRes(this, IDRequireActivity.class, new BUN().putString("flag", "2").putString("s1", carModelValue).putString("s2", carLengthValue).ok(), REQUEST_CAR_TYPE);
                break;
            case R.id.tv_policy:
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.service_policy).ok());
                break;
            case R.id.tv_job_wanted:
                // Reads what the form shows; the request below sends the stored fields, not this
                // text.
                remark = edtExplain.getText().toString().trim();
                driveYear = niv2DriveYear.getEdtContent().getText().toString();
                endPlace = tvEndPlace.getText().toString();
                driveTime = niv2Time.getEdtContent().getText().toString();
                cardInfo = niv2CardInfo.getEdtContent().getText().toString();
                carType = niv2Car.getEdtContent().getText().toString();
                // If any of the five is empty, all four item views change colour whichever one is
                // missing; the end place is marked only when it is the empty one.
                if (TextUtils.isEmpty(driveYear) || TextUtils.isEmpty(endPlace) || TextUtils.isEmpty(driveTime) ||
                        TextUtils.isEmpty(cardInfo) || TextUtils.isEmpty(carType)) {
                    niv2DriveYear.changeColor();
                    niv2Time.changeColor();
                    niv2CardInfo.changeColor();
                    niv2Car.changeColor();
                    if (TextUtils.isEmpty(endPlace)) {
                        tvEndPlace.setHintTextColor(Color.parseColor("#EF5350"));
                    }
                    // Selected marks a missing end place, the same rule afterTextChanged applies
                    // while typing.
                    ivEndPlace.setSelected(TextUtils.isEmpty(endPlace));
                } else {
                    // Consent is checked only after all fields are filled.
                    if (!ivPolicy.isSelected()) {
                        RxToast.normal("请同意服务协议");
                        return;
                    }
                    MobclickAgent.onEvent(getContext(), "driver_find_work");
                    // Sends stored values: with "5年" on screen, driverAge is "5".
                    presenter.resumePublish(startDate, driverAge, isPractice, isPracticeValue, workLicense,
                            workLicenseValue, carLength, carLengthValue, carModel, carModelValue, remark,
                            startProvince, startProvinceGeocode, startCity, startCityGeocode,
                            toCity, toCityGeocode);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or empty result leaves the previous values untouched.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Bundle extras = data.getExtras();
        if (extras == null) return;
        // What data1..data6 hold depends on the request code; card info and car type read only
        // data1..data4.
        String data1 = extras.getString("data1");
        String data2 = extras.getString("data2");
        String data3 = extras.getString("data3");
        String data4 = extras.getString("data4");
        String data5 = extras.getString("data5");
        String data6 = extras.getString("data6");
        switch (requestCode) {
            case REQUEST_JOB_LINE:
                startProvince = data1;
                startProvinceGeocode = data2;
                startCity = data3;
                startCityGeocode = data4;
                toCity = data5;
                toCityGeocode = data6;
                // Shown as province-city, e.g. province "A" and city "B" give "A-B"; the end shows
                // only the destination city.
                tvStartPlace.setText(startProvince + "-" + startCity);
                tvEndPlace.setText(toCity);

                // Shows the route views once a route exists.
                tvStartPlace.setVisibility(View.VISIBLE);
                tvEndPlace.setVisibility(View.VISIBLE);
                ivRightPlace.setVisibility(View.VISIBLE);
                break;
            case REQUEST_CARD_INFO:
                isPractice = data1;
                isPracticeValue = data2;
                workLicense = data3;
                workLicenseValue = data4;
                // Screen shows the two names joined by "/", while the value codes are kept
                // separately for publishing.
                niv2CardInfo.getEdtContent().setText(isPractice + "/" + workLicense);
                break;
            case REQUEST_CAR_TYPE:
                carModel = data1;
                carModelValue = data2;
                carLength = data3;
                carLengthValue = data4;
                niv2Car.getEdtContent().setText(carModel + "/" + carLength);
                break;
        }
    }

    @Override
    public void getResumeInfo(DriverResumeBean driverResumeBean) {
        this.driverResumeBean = driverResumeBean;
        // isFirst "Y" means no earlier resume: only the button label changes and the form stays
        // empty.
        if (TextUtils.equals("Y", driverResumeBean.isFirst)) {
            tvJobWanted.setText("发布求职");
        } else {
            tvJobWanted.setText("刷新求职");
            // For a returning user every publish field is copied from the resume, so refreshing
            // without edits resends the same values.
            startDate = driverResumeBean.startDate;
            driverAge = driverResumeBean.driverAge;
            isPractice = driverResumeBean.isPractice;
            isPracticeValue = driverResumeBean.isPracticeValue;
            workLicense = driverResumeBean.workLicense;
            workLicenseValue = driverResumeBean.workLicenseValue;
            carLength = driverResumeBean.carLength;
            carLengthValue = driverResumeBean.carLengthValue;
            carModel = driverResumeBean.carModel;
            carModelValue = driverResumeBean.carModelValue;
            remark = driverResumeBean.remark;

            startProvince = driverResumeBean.startProvince;
            startProvinceGeocode = driverResumeBean.startProvinceGeocode;
            startCity = driverResumeBean.startCity;
            startCityGeocode = driverResumeBean.startCityGeocode;
            toCity = driverResumeBean.toCity;
            toCityGeocode = driverResumeBean.toCityGeocode;

            niv2DriveYear.getEdtContent().setText(driverAge + "年");
            tvStartPlace.setText(startProvince + "-" + startCity);
            tvEndPlace.setText(toCity);
            ivRightPlace.setVisibility(View.VISIBLE);
            tvStartPlace.setVisibility(View.VISIBLE);
            tvEndPlace.setVisibility(View.VISIBLE);
            niv2Time.getEdtContent().setText(startDate);
            niv2CardInfo.getEdtContent().setText(isPractice + "/" + workLicense);
            niv2Car.getEdtContent().setText(carModel + "/" + carLength);
            edtExplain.setText(remark);
            // Returning users have the policy box pre-ticked, so they can refresh without ticking
            // it again.
            ivPolicy.setSelected(true);
        }
        // isOpen "0" selects the switch; any other value, including null, leaves it off.
        turnStatus = TextUtils.equals("0", driverResumeBean.isOpen);
        ivTurn.setSelected(turnStatus);
        // These items only display resume data, set as hints rather than text.
        niv1NativePlace.getEdtContent().setHint(driverResumeBean.address);
        niv1DriveType.getEdtContent().setHint(driverResumeBean.driverClass);
        niv1DriveFirst.getEdtContent().setHint(driverResumeBean.issueDate);
        // A maxDriverAge that is not a number is swallowed, leaving the list empty, and the year
        // picker then does nothing on selection.
        try {
            int max = Integer.parseInt(driverResumeBean.maxDriverAge);
            // Inclusive bound: max "3" gives four choices, 0, 1, 2 and 3.
            for (int i = 0; i <= max; i++) {
                DriveYearBean bean = new DriveYearBean();
                bean.year = i + "";
                options1Items.add(bean);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void resumePublish(RES res) {
        // After a successful publish the same button becomes a refresh.
        tvJobWanted.setText("刷新求职");
    }

    @Override
    public void resumeSwitch(RES res) {
        // Flips only once the presenter confirms the switch request.
        turnStatus = !turnStatus;
        ivTurn.setSelected(turnStatus);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every change to the end-place text, including setText from a result or the
        // resume.
        ivEndPlace.setSelected(TextUtils.isEmpty(s.toString()));
    }

    /**
     * Builds a fresh picker over options1Items on each open; a selection writes "N年" to the screen
     * and N to driverAge.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = "";
                if (options1Items.size() > 0) {
                    DriveYearBean bean = options1Items.get(options1);
                    tx = bean.getPickerViewText();
                }
                // With no choices loaded the selection is ignored, since get(options1) would
                // throw.
                if (options1Items.isEmpty()) return;
                DriveYearBean bean = options1Items.get(options1);
                String s1 = bean.year;
                niv2DriveYear.getEdtContent().setText(s1 + "年");
                driverAge = s1;
            }
        }).setTitleText("修改驾龄")
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB")) //取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#4086FF")) //确定按钮文字颜色
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Offers dates from now through 31 December 2050; Calendar months are zero-based, so 11 means
     * December.
     */
    private void setDate(final TextView tvTime) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(TimeUtil.getTime(date));
                // The local Calendar named startDate shadows the field, hence the qualified name;
                // if getTime returns text D, the stored value is "D 00:00:00".
                JobWantedActivity.this.startDate = TimeUtil.getTime(date) + " 00:00:00";
            }
        }).setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)//设置有效时间范围
                .setTitleText("选择时间")
                .setLabel("年", "月", "日", "时", "", "") //设置空字符表示不显示单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB")) //取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#4086FF")) //确定按钮文字颜色
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16) //滚轮文字大小
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
        pvTime.show();
    }
}
