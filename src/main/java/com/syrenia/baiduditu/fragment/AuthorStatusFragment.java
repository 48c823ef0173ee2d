/*
 * Shows one status bucket of car authorisation records in the list that RVFragment manages. The
 * status string arrives through the fragment arguments, is put into the request map under "status"
 * and is also given to the adapter. For status "2", tapping a child view of a row opens
 * RejectReasonActivity. The list is refreshed when that screen returns RESULT_OK and whenever a
 * "my_author_refresh" bus event arrives.
 */
package com.syrenia.baiduditu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.widget.MySwipeRefreshLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.RejectReasonActivity;
import com.syrenia.baiduditu.adapter.AuthorStatusAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.model.CarAuthBean;
import com.syrenia.baiduditu.presenter.AuthorStatusPresenter;
import com.syrenia.baiduditu.view.AuthorStatusView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.HashMap;
import java.util.Map;

public class AuthorStatusFragment extends RVFragment<AuthorStatusPresenter> implements AuthorStatusView {
    /**
     * Request parameters handed to the base class by getParams_2; its only key is "status".
     */
    private Map<String, String> map = new HashMap<>();
    private AuthorStatusFragment fragment;
    /**
     * Status this instance shows; it picks the request filter, the adapter mode and whether child
     * clicks do anything.
     */
    private String type;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    public AuthorStatusFragment() {
    }

    /**
     * The status is also kept in the arguments, which the system hands back when it rebuilds the
     * fragment with the no-arg constructor.
     */
    public AuthorStatusFragment(String type) {
        fragment = new AuthorStatusFragment();
        map.put("status", type);
        this.type = type;
        setArguments(new BUN().putString("type", type).ok());
    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // The status is read back from the arguments so it also holds after the system rebuilds
        // the fragment with the no-arg constructor. An instance therefore needs a "type" argument
        // before this runs.
        type = getArguments().getString("type");
        map.put("status", type);
        // The placeholder is given to the presenter, not shown here, so the presenter decides when
        // an empty result displays it.
        presenter.emptyView = new EmptyView(getActivity())
                .setText("暂无车辆授权信息");
    }

    @Override
    public AuthorStatusPresenter createPresenter() {
        return (AuthorStatusPresenter) new AuthorStatusPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarAuthBean item = (CarAuthBean) adapter.getItem(position);
                // Only status "2" reacts to child clicks; for every other status the tap is
                // ignored.
                if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(getActivity(), RejectReasonActivity.class);
                    intent.putExtras(new BUN().putP("data", item).ok());
                    // Request code 100 is the value onActivityResult checks, so the two must stay
                    // equal.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves the list unchanged; only code 100 with RESULT_OK
        // reloads.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK)
            onRefresh();
    }

    /**
     * Any post on this tag reloads the list; the string payload is not used.
     */
    @Subscribe(tags = {@Tag("my_author_refresh")})
    public void myAuthorRefresh(String time) {
        onRefresh();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter gets the same status, so rows render for the bucket being shown.
        return new AuthorStatusAdapter(type);
    }

    @Override
    public Object getParams_2() {
        return map;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_author_status;
    }

    @Override
    public void initListeners() {

    }
}
