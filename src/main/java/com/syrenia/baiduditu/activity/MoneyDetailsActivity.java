/*
 * Wallet detail screen: initThings asks the presenter for the transaction-type dictionary and for
 * today's details with no type filter. The presenter answers through getData, which stores the
 * type options, and getMoneyDetail, which fills the list and the income and expense totals.
 * Tapping the date row or the type row toggles its arrow icon and opens a month picker or a bottom
 * type dialog. A confirmed choice changes mDate or type, and onRefresh then asks the presenter
 * again with both values, so these two fields are the shared query state.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CarTypeAdapter;
import com.syrenia.baiduditu.adapter.MoneyDetailsAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.MoneyDetailsBean;
import com.syrenia.baiduditu.presenter.MoneyDetailsPresenter;
import com.syrenia.baiduditu.utils.DateUtil;
import com.syrenia.baiduditu.view.MoneyDetailsView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 钱包明细
 **/


public class MoneyDetailsActivity extends BaseActivity<MoneyDetailsPresenter> implements MoneyDetailsView {
    private String params = new String();
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type_select)
    ImageView ivTypeSelect;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_expend)
    TextView tvExpend;
    /**
     * Created with the activity; it is attached to the RecyclerView in initThings and refilled by
     * every getMoneyDetail callback.
     */
    private MoneyDetailsAdapter adapter = new MoneyDetailsAdapter();
    /**
     * Date string sent to getMoneyDetail as yyyy-MM-dd; it is set to today in initThings and to
     * the picked date in showDate.
     */
    private String mDate;
    private TimePickerView pvTime;
    private Calendar currentCalendar;
    /**
     * Type option last tapped in any type dialog; it is never reset, so confirming a later dialog
     * without tapping reuses it.
     */
    private CarLengthBean carLengthBean;
    /**
     * Type filter sent to getMoneyDetail; it stays empty, meaning no filter chosen, until a type
     * is confirmed.
     */
    private String type = "";
    /**
     * Type options from the presenter; the type dialog shows this list, and its isSelect flags
     * carry the chosen row from one dialog to the next.
     */
    private List<CarLengthBean> options1Items = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_money_details;
    }

    @Override
    protected void initThings(Bundle extras) {
        presenter.getData("dy_wallet_type");
        // Current time is passed in whole seconds, milliseconds divided by 1000, and formatted as
        // a day string for the first query.
        mDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        presenter.getMoneyDetail(mDate, type);

        currentCalendar = Calendar.getInstance();
        int year = currentCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the shown month: index 0 is displayed as
        // 1月.
        int month = currentCalendar.get(Calendar.MONTH) + 1;
        tvDate.setText(year + "年" + month + "月");
        iRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads with whatever mDate and type currently hold, which is why both pickers call this
        // after changing one of them.
        presenter.getMoneyDetail(mDate, type);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    @Override
    public MoneyDetailsPresenter createPresenter() {
        return new MoneyDetailsPresenter();
    }

    @Override
    public void getMoneyDetail(MoneyDetailsBean moneyDetailsBean) {
        // The list is replaced wholesale by each response, and a new empty view is attached so an
        // empty result shows the placeholder text.
        adapter.setList(moneyDetailsBean.list);
        adapter.setEmptyView(new EmptyView(this).setText("暂无资金明细").setBgColor(Color.WHITE));
        tvIncome.setText("收入 " + moneyDetailsBean.inAmount);
        tvExpend.setText("支出 " + moneyDetailsBean.outAmount);
    }

    @Override
    public void getData(ArrayList<CarLengthBean> carLengthBeans) {
        // Keeps the presenter's list object itself, so the isSelect flags written in showType stay
        // on these items.
        options1Items = carLengthBeans;
    }

    @OnClick({R.id.ll_date_select, R.id.rl_type})
    public void onViewClicked(View view) {
        // Each tap flips the arrow's selected state, and the picker opens only when the flip turns
        // it on; closing or confirming the picker turns it off again, so the next tap reopens it.
        switch (view.getId()) {
            case R.id.ll_date_select:
                ivDateSelect.setSelected(!ivDateSelect.isSelected());
                if (ivDateSelect.isSelected()) {
                    showDate();
                }
                break;
            case R.id.rl_type:
                ivTypeSelect.setSelected(!ivTypeSelect.isSelected());
                if (ivTypeSelect.isSelected()) {
                    showType();
                }
                break;
        }
    }

    /**
     * Builds a new bottom dialog each time, listing options1Items through a fresh CarTypeAdapter;
     * outside taps cannot close it, so only tv_cancel or tv_sure ends the choice.
     */
    private void showType() {
        CarTypeAdapter carTypeAdapter = new CarTypeAdapter();
        carTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                carLengthBean = (CarLengthBean) adapter.getItem(position);
                // Marks only the tapped index and clears the rest, so at most one flag is 1; for
                // example, tapping position 2 of 4 items leaves flags 0, 0, 1, 0.
                for (int i = 0; i < options1Items.size(); i++) {
                    CarLengthBean itemData = options1Items.get(i);
                    if (i == position) {
                        itemData.isSelect = 1;
                    } else {
                        itemData.isSelect = 0;
                    }
                }
                // Redraws every row because two rows change at once: the newly marked one and the
                // one that was cleared.
                adapter.notifyDataSetChanged();
            }
        });
        new DialogHelper().init(this, Gravity.BOTTOM).setContentView(R.layout.dialog_car_type)
                .setText(R.id.tv_title, "选择交易类型")
                .setGone(R.id.tv_tip, false)
                .cancelOutside(false)
                .setAdapter(R.id.iRecyclerView, (ArrayList) options1Items, carTypeAdapter)
                .setOnClickListener(R.id.tv_cancel, view -> ivTypeSelect.setSelected(false))
                .setOnClickListener(R.id.tv_sure, view -> {
                    // Confirming before any row has ever been tapped does nothing and leaves the
                    // dialog open with the arrow still selected.
                    if (carLengthBean != null) {
                        ivTypeSelect.setSelected(false);
                        tvType.setText(carLengthBean.dictLabel);
                        // dictValue is sent to the server as the filter, while dictLabel is only
                        // the text shown in the row.
                        type = carLengthBean.dictValue;
                        onRefresh();
                    }
                })
                .show();
    }

    //日期选择
    private void showDate() {
        Calendar startDate = Calendar.getInstance();
        // The month argument is zero-based, so the range starts at January 2018 and ends at the
        // current moment, which keeps future months out of reach.
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        (pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label shows year and month only, but mDate keeps a full yyyy-MM-dd string
                // formatted from the picked Date.
                tvDate.setText(TimeUtil.dateToString(date, "yyyy年MM月"));
                mDate = TimeUtil.dateToString(date, "yyyy-MM-dd");
                onRefresh();
                ivDateSelect.setSelected(false);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("日期选择")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDate(endDate)
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isDialog(false)//是否显示为对话框样式
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#ABABAB"))
                .setSubmitColor(Color.parseColor("#4086FF"))
                .setDividerColor(Color.BLACK)
                .setContentTextSize(16)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build())
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        ivDateSelect.setSelected(false);
                    }
                });
        pvTime.show();
    }
}
