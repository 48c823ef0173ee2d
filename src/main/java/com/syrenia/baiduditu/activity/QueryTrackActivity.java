/*
 * Lists past plates through RVActivity's adapter, where a tap fills in the plate and the close
 * icon deletes it. Plate input uses KeyboardUtil's keyboard in place of the system one. The times
 * start as the last 24 hours and are picked with TimePickerBuilder, limited to the last six months
 * up to now. Query checks the input and calls presenter.preQuery, whose result comes back to
 * preQuery(bean) as the deduction dialog. startDate and endDate are strings shared by the pickers,
 * the check, the dialog and the track screen's extras.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CarPlateHistoryAdapter;
import com.syrenia.baiduditu.adapter.DeductTicketsAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarPlateHistoryBean;
import com.syrenia.baiduditu.model.PreTrackQueryBean;
import com.syrenia.baiduditu.presenter.QueryTrackPresenter;
import com.syrenia.baiduditu.utils.ACache;
import com.syrenia.baiduditu.utils.KeyboardUtil;
import com.syrenia.baiduditu.view.QueryTrackView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A car's track query: plate ("carPlate" extra, typed or from the past plates) and a time range.
 * preQuery shows the tickets it costs; confirming opens TrackShowActivity, cancelling gives them
 * back with preCancel.
 */
public class QueryTrackActivity extends RVActivity<QueryTrackPresenter> implements QueryTrackView {
    /**
     * Shared by parsing and formatting, so a string made by format always parses back with
     * date2TimeStamp.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private EditText edtCarPlate;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private View rlSoft;
    /**
     * Made on the first touch of the plate field and kept for later touches.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Set only when query is pressed, after trimming and upper-casing. The dialog's confirm uses
     * this value, not the field's current text.
     */
    private String carPlate;
    private String startDate;
    private String endDate;

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time (track points' gtm); 0 when it can't be read.
     */
    public static long date2TimeStamp(String date) {
        // Null or empty gives 0, the same as an unreadable time.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // parse throws only when the start of the text does not fit the pattern, which gives
            // 0; trailing text after a valid time is ignored.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String format(Date date) {
        // Uses the device's default time zone, the same as date2TimeStamp, so a round trip gives
        // back the same instant to the second.
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(date);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_query_track;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("轨迹查询");
        titleBar.setRightText("历史轨迹");
        titleBar.getTvRight().setOnClickListener(v -> UiSwitch.single(this, HistoryTrackActivity.class));
        edtCarPlate = findViewById(R.id.edt_car_plate);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        rlSoft = findViewById(R.id.rl_soft);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            edtCarPlate.setText(bundle.getString("carPlate"));
        }
        // The last 24 hours until a range is picked.
        Date now = new Date();
        endDate = format(now);
        // 24 × 3600 × 1000 = 86,400,000 ms, exactly one day before the end time.
        startDate = format(new Date(now.getTime() - 24 * 3600 * 1000L));
        tvStartTime.setText(startDate);
        tvEndTime.setText(endDate);
        presenter.emptyView = new EmptyView(this).setText("暂无搜索记录");
    }

    @Override
    public void initListeners() {
        // On a press, the system input is suppressed in both ways and the custom keyboard and its
        // container rlSoft are shown. Returning false lets the EditText still handle the touch,
        // for example to place the cursor.
        edtCarPlate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(this, edtCarPlate);
                }
                keyboardUtil.hideSoftInputMethod();
                SoftInputUtils.hideSoftMethod(edtCarPlate);
                keyboardUtil.showKeyboard();
                rlSoft.setVisibility(View.VISIBLE);
            }
            return false;
        });
        tvStartTime.setOnClickListener(v -> pickTime(true));
        tvEndTime.setOnClickListener(v -> pickTime(false));
        findViewById(R.id.tv_query).setOnClickListener(v -> {
            // Trims and upper-cases the plate, e.g. " ab12345 " becomes "AB12345".
            carPlate = edtCarPlate.getText().toString().trim().toUpperCase();
            if (TextUtils.isEmpty(carPlate)) {
                RxToast.normal("请输入车牌号");
                return;
            }
            // Equal times are rejected as well, and two unreadable times both give 0, so they are
            // rejected too.
            if (date2TimeStamp(startDate) >= date2TimeStamp(endDate)) {
                RxToast.normal("结束时间需晚于开始时间");
                return;
            }
            // The custom keyboard and its container are closed before the request so they don't
            // cover the dialog.
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            }
            rlSoft.setVisibility(View.GONE);
            presenter.preQuery(carPlate, startDate, endDate);
        });
        // Confirming runs cleanHistory; its result arrives in clearHistory, which empties the
        // list.
        findViewById(R.id.tv_clear).setOnClickListener(v -> new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "确定清空搜索记录吗？")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, view -> presenter.cleanHistory())
                .show());
    }

    private void pickTime(boolean start) {
        Calendar selected = Calendar.getInstance();
        // The picker opens at the current value of the end being edited.
        selected.setTimeInMillis(date2TimeStamp(start ? startDate : endDate));
        Calendar startCal = Calendar.getInstance();
        // The range runs from six months ago to the moment the picker opens, so no future time can
        // be picked.
        startCal.add(Calendar.MONTH, -6);
        Calendar endCal = Calendar.getInstance();
        new TimePickerBuilder(this, (date, v) -> {
            if (start) {
                startDate = format(date);
                tvStartTime.setText(startDate);
            } else {
                endDate = format(date);
                tvEndTime.setText(endDate);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText(start ? "开始时间" : "结束时间")
                .setDate(selected)
                .setRangDate(startCal, endCal)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The item's historyId is used for deleting and its carPlate for filling in the field.
            CarPlateHistoryBean bean = (CarPlateHistoryBean) adapter.getItem(position);
            if (view.getId() == R.id.iv_close) {
                presenter.deleteCarPlate(bean.historyId);
            } else {
                edtCarPlate.setText(bean.carPlate);
                // Moves the cursor to the end of the filled-in plate.
                edtCarPlate.setSelection(edtCarPlate.getText().length());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CarPlateHistoryAdapter();
    }

    @Override
    protected RecyclerView getIrecyclerView() {
        return findViewById(R.id.iRecyclerView);
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public QueryTrackPresenter createPresenter() {
        return new QueryTrackPresenter();
    }

    @Override
    public void preQuery(PreTrackQueryBean bean) {
        // A null result shows nothing.
        if (bean == null) {
            return;
        }
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_deduct_tickets)
                .setText(R.id.tv_content, "查询需扣除总票数：" + bean.preAmount + "票")
                .setAdapter(R.id.iRecyclerView, bean.list == null ? new ArrayList() : (ArrayList) bean.list, new DeductTicketsAdapter())
                .setText(R.id.tv_notice, bean.notice)
                .setVisible(R.id.ll_notice, !TextUtils.isEmpty(bean.notice))
                .setOnClickListener(R.id.tv_cancel, v -> presenter.preCancel(bean.tradeNo))
                .setOnClickListener(R.id.tv_sure, v -> {
                    // HistoryTrackActivity opens a past query of this plate only once it is here.
                    ACache.get(this).put(carPlate, carPlate);
                    // The tradeNo of the pre-query goes to the track screen along with the plate
                    // and the two times as they stand when confirm is tapped.
                    UiSwitch.bundle(this, TrackShowActivity.class, new BUN()
                            .putString("carNumber", carPlate)
                            .putString("startDate", startDate)
                            .putString("endDate", endDate)
                            .putString("tradeNo", bean.tradeNo).ok());
                    // Reloads the plate history after the query has been confirmed.
                    onRefresh();
                })
                .show();
    }

    @Override
    public void deleteCarPlate(RES bean) {
        // After a delete the list is reloaded through the presenter instead of the row being
        // removed locally.
        onRefresh();
    }

    @Override
    public void clearHistory(RES bean) {
        // After clearing, the list is emptied locally without asking the presenter again.
        adapter.setList(new ArrayList<>());
    }
}
