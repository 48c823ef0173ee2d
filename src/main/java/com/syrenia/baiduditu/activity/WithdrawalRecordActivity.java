/*
 * Lists the withdrawals of one month. On start it labels the current year and month and asks the
 * presenter for that month; the answer arrives in getWithdrawList, which fills the list and the
 * month's total. Picking another month on the year-month wheels stores it in mDate and reloads
 * through onRefresh. Tapping a row opens WithDrawResultActivity with that row's withdrawNo.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cloud.utils.BUN;
import com.cloud.utils.TimeUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.WithdrawalRecordAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.WithdrawalRecordBean;
import com.syrenia.baiduditu.presenter.WithdrawalRecordPresenter;
import com.syrenia.baiduditu.utils.DateUtil;
import com.syrenia.baiduditu.view.WithdrawalRecordView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.Calendar;

/**
 * Withdrawals of one month (picked like MoneyDetailsActivity's month), with the month's total; a
 * row opens its result screen.
 */
public class WithdrawalRecordActivity extends BaseActivity<WithdrawalRecordPresenter> implements WithdrawalRecordView {
    private final WithdrawalRecordAdapter adapter = new WithdrawalRecordAdapter();
    private TextView tvDate;
    /**
     * A day of the shown month, "yyyy-MM-dd", sent as queryMonth.
     */
    private String mDate;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("提现记录");
        tvDate = findViewById(R.id.tv_date);
        RecyclerView recyclerView = findViewById(R.id.iRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, hence the +1: March is 2 and shows as 3. This label is not
        // zero-padded, unlike the picker's "yyyy年MM月".
        tvDate.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        // Milliseconds are divided by 1000 before formatting, so timeStamp2Date is given the time
        // in seconds here.
        mDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        presenter.getWithdrawList(mDate);
    }

    @Override
    public void onRefresh() {
        // Reloads whatever month mDate holds, so after a pick it fetches the picked month.
        presenter.getWithdrawList(mDate);
    }

    @Override
    public void initListeners() {
        // The row's item is read at tap time, so it matches the list last set by getWithdrawList.
        adapter.setOnItemClickListener((a, view, position) -> UiSwitch.bundle(this, WithDrawResultActivity.class,
                new BUN().putString("withdrawNo", adapter.getItem(position).withdrawNo).ok()));
        findViewById(R.id.ll_date_select).setOnClickListener(v -> showDate());
    }

    private void showDate() {
        Calendar startDate = Calendar.getInstance();
        // Months before this start date cannot be picked. endDate, which is now, caps the range
        // and is also where the wheels open each time.
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            tvDate.setText(TimeUtil.dateToString(date, "yyyy年MM月"));
            // mDate keeps the full "yyyy-MM-dd" form of the picked date, the same form initThings
            // stores.
            mDate = TimeUtil.dateToString(date, "yyyy-MM-dd");
            onRefresh();
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("日期选择")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public WithdrawalRecordPresenter createPresenter() {
        return new WithdrawalRecordPresenter();
    }

    @Override
    public void getWithdrawList(WithdrawalRecordBean data) {
        // A null answer leaves the previous list and total on screen.
        if (data == null) {
            return;
        }
        adapter.setList(data.list);
        // The empty view shows only when the new list has no rows.
        adapter.setEmptyView(new EmptyView(this).setText("暂无提现记录").setBgColor(Color.WHITE));
        ((TextView) findViewById(R.id.tv_out_amount)).setText("提现 " + data.outAmount);
    }
}
