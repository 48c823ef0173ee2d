/*
 * Shows the user's points balance, this month's gained and used totals, an optional warning line
 * and a list of point entries. initThings attaches the list adapter and asks the presenter for
 * data. The result arrives through the PointsDetailView callback getPointsDetail, which fills the
 * header views and hands the entries to the adapter. A pull refresh or an event-bus post under the
 * tag point_detail_refresh repeats the same request. Taps on the title's right text, the task text
 * or the explain text or icon open other screens or a rules dialog.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.PointsDetailAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.PointsDetailBean;
import com.syrenia.baiduditu.presenter.PointsDetailPresenter;
import com.syrenia.baiduditu.view.PointsDetailView;

import java.util.ArrayList;

/**
 * 积分明细
 *
 */
public class PointsDetailActivity extends BaseActivity<PointsDetailPresenter> implements PointsDetailView {
    //提醒语有关操作
    @BindView(R.id.tv_point_invalid)
    TextView tvPointInvalid;
    //积分等
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_points_in)
    TextView tvPointsIn;
    @BindView(R.id.tv_points_out)
    TextView tvPointsOut;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_point_task)
    TextView tvPointTask;
    //标题
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.iv_explain)
    ImageView ivExplain;
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Created with the activity, so this one adapter instance is attached in initThings and then
     * refilled by each getPointsDetail call.
     */
    PointsDetailAdapter pointsDetailAdapter = new PointsDetailAdapter();

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.single(PointsDetailActivity.this, ForRecordActivity.class);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Title and right-side texts are set to opaque white (0xffffffff in ARGB) to stand out
        // against the blue status bar colour set next.
        titleBar.getTvTitle().setTextColor(0xffffffff);
        titleBar.getTvRight().setTextColor(0xffffffff);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#4087FD"));
        iRecyclerView.setAdapter(pointsDetailAdapter);
        // First load; later loads go through onRefresh.
        presenter.getPointsDetail();
    }

    @Override
    public void onRefresh() {
        // The base refresh handling runs before the reload is issued.
        super.onRefresh();
        presenter.getPointsDetail();
    }

    @Override
    public PointsDetailPresenter createPresenter() {
        return new PointsDetailPresenter();
    }

    @Override
    public void getPointsDetail(PointsDetailBean bean) {
        // TextUtils.isEmpty is true for both null and an empty string, so the warning row is
        // hidden in either case and shown only when a message is present.
        tvPointInvalid.setVisibility(TextUtils.isEmpty(bean.warnMsg) ? View.GONE : View.VISIBLE);
        tvPointInvalid.setText(bean.warnMsg);
        tvPoint.setText(bean.userTotalPoint);
        tvPointsIn.setText(bean.monthGet);
        tvPointsOut.setText(bean.monthUsed);
        pointsDetailAdapter.setList(bean.integralList);
    }

    /**
     * Any bus post with this tag triggers the same reload as a pull refresh; the String payload is
     * ignored.
     */
    @Subscribe(tags = {@Tag("point_detail_refresh")})
    public void refreshData(String data) {
        onRefresh();
    }

    @OnClick({R.id.tv_point_task, R.id.tv_explain, R.id.iv_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_point_task:
                UiSwitch.single(this, SignInActivity.class);
                break;
            case R.id.tv_explain:
            // The explain text and its icon fall through to the same case, so either one opens the
            // centred rules dialog built from dialog_point_rule.
            case R.id.iv_explain:
                new DialogHelper()
                        .init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_point_rule)
                        .setOnClickListener(R.id.tv_sure, v -> {})
                        .show();
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_points_detail;
    }

}
