/*
 * The history track list. The presenter fills the adapter with HistoryTrackBean rows, and
 * load-more is manual. Tapping a child view in a row checks two things in order: a stored user id,
 * and then a cached entry for the row's plate. It starts real-name auth, vehicle auth or the track
 * display depending on which one is missing.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.HistoryTrackAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.HistoryTrackBean;
import com.syrenia.baiduditu.presenter.HistoryTrackPresenter;
import com.syrenia.baiduditu.utils.ACache;
import com.syrenia.baiduditu.utils.RealNameAuthUtil;
import com.syrenia.baiduditu.view.HistoryTrackView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.sinoiov.majorcstm.sdk.auth.utils.UserMajorSDK;

public class HistoryTrackActivity extends RVActivity<HistoryTrackPresenter> implements HistoryTrackView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_track;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The placeholder text says there are no history track records.
        presenter.emptyView = new EmptyView(this).setText("暂无历史轨迹记录");
    }

    @Override
    public HistoryTrackPresenter createPresenter() {
        return new HistoryTrackPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast to HistoryTrackBean, so the adapter's items must be of that
                // type.
                HistoryTrackBean bean = (HistoryTrackBean) adapter.getItem(position);

                String userId = SPUtil.getString(SPManager.APP_USER_ID);
                // The cache is keyed by the plate string, and any non-empty value counts as the
                // vehicle being known.
                String carNumber = ACache.get(HistoryTrackActivity.this).getAsString(bean.carPlate);

                // Order matters here: with no user id, the user goes to real-name auth and the
                // plate is not checked.
                if (TextUtils.isEmpty(userId)) {
                    RealNameAuthUtil.init(HistoryTrackActivity.this);
                } else if (TextUtils.isEmpty(carNumber)) {
                    // The vehicle info is requested for this plate, and then the vehicle auth
                    // screen opens for the same user.
                    UserMajorSDK.getInstance().getVehicleInfo(userId, bean.carPlate);
                    UserMajorSDK.getInstance().startVehicleAuthActivity(HistoryTrackActivity.this.getContext(), userId);
                } else {
                    // TrackShowActivity gets the trace id and date range. "carNumber" carries
                    // bean.carPlate, not the cached value read above.
                    UiSwitch.bundle(HistoryTrackActivity.this, TrackShowActivity.class,
                            new BUN().putString("traceId", bean.traceId).putString("startDate", bean.startDate).putString("endDate", bean.endDate).putString("carNumber",
                                    bean.carPlate).ok());
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        HistoryTrackAdapter searchAdapter = new HistoryTrackAdapter();
        return searchAdapter;
    }

    @Override
    public Object getParams_2() {
        // No request parameters are supplied for this list.
        return null;
    }

    @Override
    public void bindData(Object o, boolean b) {
        super.bindData(o, false);
    }

    @Override
    public void initListeners() {

    }
}
