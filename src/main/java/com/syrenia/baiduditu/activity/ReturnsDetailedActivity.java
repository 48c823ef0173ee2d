/*
 * Lists earnings for one month and lets the user pick another month. initThings puts the current
 * month into params under "timer" as yyyyMM and shows it as year and month text; getParams_2 hands
 * that same map to the list machinery of RVActivity. Tapping the date row toggles the arrow icon
 * and opens a year-and-month picker limited to January 2018 through now. Choosing a month updates
 * both the label and the "timer" entry, then calls onRefresh. The arrow's selected state tracks
 * whether the picker is open, and every way of closing it resets that state.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.TimeUtil;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.ReturnsDetailedAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.ReturnsDetailedBean;
import com.syrenia.baiduditu.presenter.ReturnsDetailedPresenter;
import com.syrenia.baiduditu.utils.DateUtil;
import com.syrenia.baiduditu.view.ReturnsDetailedView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 收益明细
 */
public class ReturnsDetailedActivity extends RVActivity<ReturnsDetailedPresenter> implements ReturnsDetailedView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Holds the most recently built picker; showDate builds a new one on each open.
     */
    private TimePickerView pvTime;
    private Calendar currentCalendar;
    /**
     * The same map instance is returned from getParams_2, so putting a new "timer" here changes
     * what the next request built from it receives.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Month key in yyyyMM form, for example "202403" for March 2024.
     */
    private String timer;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_returns_detailed;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Sets the empty-list placeholder on the presenter before any data loads, so the
        // placeholder text is already in place for the first result.
        presenter.emptyView = new EmptyView(this)
                .setText("暂无收益");
        // currentTimeMillis is divided by 1000 because timeStamp2Date is given seconds here, not
        // milliseconds.
        timer = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyyMM");
        params.put("timer", timer);
        currentCalendar = Calendar.getInstance();
        int mYear = currentCalendar.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, so one is added for display: in March the raw value is 2
        // and the label shows 3月.
        int mMonth = currentCalendar.get(Calendar.MONTH) + 1;// 获取当前月份
        tvDate.setText(mYear + "年" + mMonth + "月");
    }

    /**
     * The base list class fetches its query parameters through this method, so returning params
     * ties the list to the chosen month.
     */
    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ReturnsDetailedBean item = (ReturnsDetailedBean) adapter.getItem(position);
        });
    }

    @Override
    public ReturnsDetailedPresenter createPresenter() {
        return new ReturnsDetailedPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ReturnsDetailedAdapter();
    }
    @OnClick(R.id.rl_date)
    public void onViewClicked() {
        // The arrow's selected state stands for "picker open"; tapping while it is already
        // selected only turns it off and shows no picker.
        ivSelect.setSelected(!ivSelect.isSelected());
        if (ivSelect.isSelected()) {
            showDate();
        }
    }

    private void showDate() {
        Calendar startDate = Calendar.getInstance();
        // Month index 0 is January, so the earliest month that can be picked is January 2018.
        startDate.set(2018, 0, 1);
        Calendar nowDate = Calendar.getInstance();

        (pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label and the stored key come from the same date in two formats, for example
                // "2024年03月" and "202403".
                tvDate.setText(TimeUtil.dateToString(date, "yyyy年MM月"));
                timer = TimeUtil.dateToString(date, "yyyyMM");
                params.put("timer", timer);
                // params is updated before onRefresh, so a reload that reads getParams_2 sees the
                // new month.
                onRefresh();
                ivSelect.setSelected(false);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("日期选择")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(nowDate)
                .setRangDate(startDate, nowDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setDividerColor((int) 0xFF000000)
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build()).setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        // Resets the arrow however the picker closes, including cancel, so the
                        // next tap on the row opens it again.
                        ivSelect.setSelected(false);
                    }
                });
        pvTime.show();
    }

}
