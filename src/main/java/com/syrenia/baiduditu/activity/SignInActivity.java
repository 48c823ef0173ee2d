/*
 * Runs the daily sign-in screen. initThings records today's date, uses CalendarTool to get the
 * month's day count and starting weekday, and asks SignInPresenter for sign info and task lists.
 * The getSignInfo callback fills the header texts and rebuilds a grid of CalendarBean cells,
 * marking signed, points and bingo days. Tapping the sign-in button recomputes the date fields and
 * calls presenter.signIn. The signIn callback then requests fresh sign info, marks today's cell
 * and opens a reward dialog. The fields days, dayOfWeek and signCurrentDay are shared across these
 * steps, so the grid index used in signIn depends on the values set just before the request.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.StringUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.cloud.widget.itemdecoration.RecycleGridDivider;
import com.githang.statusbar.StatusBarCompat;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CalendarAdapter;
import com.syrenia.baiduditu.adapter.PopupCalendarAdapter;
import com.syrenia.baiduditu.adapter.TaskAdapter;
import com.syrenia.baiduditu.adapter.WeekAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.CalendarBean;
import com.syrenia.baiduditu.model.SignInBean;
import com.syrenia.baiduditu.model.SignInfoBean;
import com.syrenia.baiduditu.model.TaskBean;
import com.syrenia.baiduditu.presenter.SignInPresenter;
import com.syrenia.baiduditu.utils.CalendarTool;
import com.syrenia.baiduditu.view.SignInView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SignInActivity extends BaseActivity<SignInPresenter> implements SignInView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.ll_more_task)
    LinearLayout llMoreTask;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_week)
    RecyclerView rvWeek;
    @BindView(R.id.rv_day)
    RecyclerView rvDay;
    @BindView(R.id.tv_sign_in_day)
    TextView tvSignInDay;
    @BindView(R.id.tv_sign_in_points)
    TextView tvSignInPoints;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;

    private WeekAdapter weekAdapter = new WeekAdapter();
    private CalendarAdapter calendarAdapter = new CalendarAdapter();
    private PopupCalendarAdapter popupCalendarAdapter = new PopupCalendarAdapter();
    private TaskAdapter taskAdapter = new TaskAdapter();
    /**
     * Reused as the grid's backing list; initCalendarData clears and refills it on each sign-info
     * result.
     */
    private ArrayList<CalendarBean> calendarBeans = new ArrayList<>();
    private List<SignInfoBean.SignDateListBean> pointsDays;
    private List<Integer> signDays;

    /**
     * currentMonth is 1-based, because Calendar.MONTH is 0-based and initThings adds 1.
     */
    private int currentMonth;
    private int currentYear;
    private int currentDay;
    /**
     * Day of month captured when the sign-in button is tapped; signIn uses it to find the cell to
     * mark.
     */
    private int signCurrentDay;

    private int dayOfWeek; private int signCurrentMonth;
    private int signCurrentYear;

    private int days;
    /**
     * Holds the flag from the last sign-info result; onViewClicked uses it to refuse a repeated
     * sign-in tap.
     */
    private boolean isSign;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initListeners() {

        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TaskBean taskBean = (TaskBean) adapter.getItem(position);
                // A task with a webUrl opens in WebViewActivity under the "from" key. Otherwise
                // its androidUrl is passed to StringUtil.handleUrl.
                if(!TextUtils.isEmpty(taskBean.webUrl)){
                    UiSwitch.bundle(SignInActivity.this, WebViewActivity.class, new BUN().putString("from", taskBean.webUrl).ok());
                }else {
                    StringUtil.handleUrl(SignInActivity.this, taskBean.androidUrl);
                }
            }
        });
        final ViewTreeObserver vto = rvWeek.getViewTreeObserver();
        // Runs on every layout pass until llCalendar's bottom exceeds 500 px. It then places
        // tvSignIn's top margin 25 dp above that bottom edge and removes itself, so the button is
        // positioned once the calendar has a real height.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int bottom = llCalendar.getBottom();
                if (bottom > 500) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvSignIn.getLayoutParams();
                    layoutParams.setMargins(0, bottom - UiUtils.dp2Px(SignInActivity.this, 25), 0, 0);
                    tvSignIn.setLayoutParams(layoutParams);
                    // The observer is fetched again because a ViewTreeObserver obtained earlier
                    // may no longer be alive when the callback runs.
                    rvWeek.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.getTvTitle().setTextColor(Color.WHITE);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#4087FD"));
        presenter.getSignInfo();

        Calendar currentTime = Calendar.getInstance();
        currentYear = currentTime.get(Calendar.YEAR);
        currentMonth = currentTime.get(Calendar.MONTH) + 1;
        currentDay = currentTime.get(Calendar.DATE);

        tvMonth.setText(currentMonth + "月签到日历");
        // These month values fix the grid layout used by initCalendarData until onViewClicked
        // recomputes them.
        days = CalendarTool.getDays(currentYear, currentMonth);
        dayOfWeek = CalendarTool.getWeekDay(currentYear, currentMonth); //星期 日-六
        // The adapter receives the grid's layout manager. If rvDay's layout manager is some other
        // type, this cast throws.
        calendarAdapter.setLayoutManager((GridLayoutManager) rvDay.getLayoutManager());

        presenter.getTaskList();

        presenter.getTaskList();
        rvTask.setAdapter(taskAdapter);

    }

    @Override
    public SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    /**
     * Builds the month grid from dayOfWeek and days. A cell i inside the month shows day i -
     * dayOfWeek + 1; every other cell shows "0" as a blank. For example, with dayOfWeek 3 and days
     * 30, cells 0 to 2 are "0", cells 3 to 32 are "1" to "30", and cells 33 to 41 are "0". The
     * sign, points and bingo lists are matched against a cell by comparing day numbers as strings.
     */
    private void initCalendarData(SignInfoBean signInfoBean) {
        calendarBeans.clear();
        int i1 = dayOfWeek == 6 ? 43 : 42;
        pointsDays = signInfoBean.signDateList;
        signDays = signInfoBean.signDates;
        List<Integer> bingoDays = signInfoBean.bingoDays;

        for (int i = 0; i < i1; i++) {
            CalendarBean calendarBean = new CalendarBean();
            if (i < days + dayOfWeek && i >= dayOfWeek) {
                calendarBean.day = (i - dayOfWeek + 1) + "";
                // Only the day number is compared; the month and year are not checked.
                calendarBean.isToday = TextUtils.equals(calendarBean.day, currentDay + "");

                for (int j = 0; j < signDays.size(); j++) {
                    if (TextUtils.equals(calendarBean.day, signDays.get(j) + "")) {
                        calendarBean.isSignIn = signInfoBean.isSign;
                        calendarBean.isSignIn = true;
                    }
                }
                // If a day appears more than once in pointsDays, the loop does not stop, so the
                // last matching entry's integral is kept.
                for (int j = 0; j < pointsDays.size(); j++) {
                    SignInfoBean.SignDateListBean itemPointDay = pointsDays.get(j);
                    if (TextUtils.equals(calendarBean.day, itemPointDay.day + "")) {
                        calendarBean.isPoints = true;
                        calendarBean.points = itemPointDay.integral;
                    }
                }
                for (int j = 0; j < bingoDays.size(); j++) {
                    if (TextUtils.equals(calendarBean.day, bingoDays.get(j) + "")) {
                        calendarBean.isDouble = true;
                    }
                }

            } else {
                calendarBean.day = "0";
            }
            calendarBeans.add(calendarBean);
        }
        calendarAdapter.setList(calendarBeans);
    }

    @Override
    public void getSignInfo(SignInfoBean signInfoBean) {
        // Refreshed on every result, including the one that signIn requests, so the tap guard
        // follows the latest sign info.
        isSign = signInfoBean.isSign;
        tvSignIn.setVisibility(View.VISIBLE);
        tvSignInDay.setText("已连续签到" + signInfoBean.continueCount + "天");
        tvSignInPoints.setText("已领" + signInfoBean.monthIntegral + "积分");
        if (isSign) {
            tvSignIn.setText(currentMonth + "月已签到" + signInfoBean.signCount + "天");
        } else {
            tvSignIn.setText("签到");
        }
        // The week header and both adapters are set up on each sign-info result, the divider only
        // once, and then the grid is rebuilt.
        String[] weeks = getResources().getStringArray(R.array.week_string_array);
        weekAdapter.setList(Arrays.asList(weeks));
        rvWeek.setAdapter(weekAdapter);
        rvDay.setAdapter(calendarAdapter);
        if (rvDay.getItemDecorationCount() == 0) rvDay.addItemDecoration(new RecycleGridDivider(UiUtils.dp2Px(this, 5), android.R.color.transparent));
        initCalendarData(signInfoBean);
    }

    /**
     * 签到
     */
    @Override
    public void signIn(SignInBean signInBean) {
        // A fresh sign-info request runs alongside the local update below, and the RxBus event
        // tells "point_detail_refresh" listeners to reload.
        presenter.getSignInfo();
        RxBus.get().post("point_detail_refresh", "");
        // The index reverses the grid formula: day 15 with dayOfWeek 3 gives 15 + 3 - 1 = 17,
        // which is the cell initCalendarData labelled "15".
        CalendarBean calendarBean = calendarAdapter.getData().get(signCurrentDay + dayOfWeek - 1);
        calendarBean.isSignIn = true;
        calendarAdapter.setData(signCurrentDay + dayOfWeek - 1, calendarBean);
        calendarAdapter.notifyItemChanged(signCurrentDay + dayOfWeek - 1);
        tvSignInDay.setText("已连续签到" + signInBean.continueCount + "天");
        tvSignInPoints.setText("已领" + signInBean.monthIntegral + "积分");
        tvSignIn.setText(currentMonth + "月已签到" + signInBean.signCount + "天");
        boolean isTicket = false;
        // signIntegral is split on a literal plus sign. For example, "10+1" gives "10" and "1" and
        // turns on the ticket line. Without a plus, only splits[0] is filled.
        String[] splits = new String[2];
        if (signInBean.signIntegral.contains("+")) {
            isTicket = true;
            splits = signInBean.signIntegral.split("\\+");
        } else {
            splits[0] = signInBean.signIntegral;
        }
        // First sign-ins and ordinary days use the same dialog layout; only a bingo day that is
        // not a first sign-in gets the double-points layout.
        if (signInBean.firstSign) {
            popupDialog(R.layout.dialog_first_points, splits, isTicket, signInBean.signCount);
        } else if (signInBean.isBingoDay) {
            popupDialog(R.layout.dialog_get_double_points, splits, isTicket, signInBean.signCount);
        } else {
            popupDialog(R.layout.dialog_first_points, splits, isTicket, signInBean.signCount);
        }
    }

    @Override
    public void getTaskList(ArrayList<TaskBean> taskBeanArrayList) {
        // This method only ever reveals the more-tasks row. The adapter still receives the list
        // when it is empty or null.
        if (taskBeanArrayList != null && taskBeanArrayList.size() > 0){
            llMoreTask.setVisibility(View.VISIBLE);
        }
        taskAdapter.setList(taskBeanArrayList);
    }

    /**
     * 签到弹窗
     */
    public void popupDialog(int contentViewId, String[] strings, boolean isTicket, String signDay) {
        DialogHelper dialogHelper = new DialogHelper();
        // strings[0] fills the points text and strings[1] the tickets text, and tv_and_tips is
        // visible only when isTicket is true. The dialog can also be dismissed by tapping outside
        // it.
        dialogHelper.init(this, Gravity.CENTER)
                .setContentView(contentViewId)
                .setText(R.id.tv_points, strings[0])
                .setText(R.id.tv_tickets, strings[1])
                .setVisible(R.id.tv_and_tips, isTicket)
                .setText(R.id.tv_day, "已累计签到" + signDay + "天")
                .cancelOutside(true)
                .setOnClickListener(R.id.iv_close, null)
                .show();
    }

    @OnClick(R.id.tv_sign_in)
    public void onViewClicked() {
        // Continues only when ClickUtils.isFastClick() returns true; otherwise the tap is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (isSign){
            RxToast.normal("今天已经签到过了");
            return;
        }
        MobclickAgent.onEvent(this.getContext(),"sign_in");

        // The date fields are read again at tap time, so days, dayOfWeek and signCurrentDay match
        // the day being signed. signIn later uses them to index the grid.
        Calendar signCurrentTime = Calendar.getInstance();
        signCurrentYear = signCurrentTime.get(Calendar.YEAR);
        signCurrentMonth = signCurrentTime.get(Calendar.MONTH) + 1;
        signCurrentDay = signCurrentTime.get(Calendar.DATE);
        days = CalendarTool.getDays(signCurrentYear, signCurrentMonth);
        dayOfWeek = CalendarTool.getWeekDay(signCurrentYear, signCurrentMonth); //星期 日-六
        presenter.signIn();
    }
}
