/*
 * Shows the invite-reward screen. On start it asks SharePresenter for the invite list, and the
 * getInviteList callback fills the invite count, the points and the RecyclerView. Tapping either
 * share row stores the chosen target in wxType, logs an analytics event and asks the presenter for
 * an invite link. The getInviteLink callback then passes that link, with the stored wxType, to
 * WeChatUtil.shareUrl. The tap must come before the link callback, because wxType is the only
 * state that carries the choice between them.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.lihang.ShadowLayout;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.ShareAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.model.ShareBean;
import com.syrenia.baiduditu.presenter.SharePresenter;
import com.syrenia.baiduditu.view.ShareView;
import com.syrenia.baiduditu.wxapi.WeChatUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 邀请有礼
 */

public class ShareActivity extends BaseActivity<SharePresenter> implements ShareView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_share_bg)
    ImageView ivShareBg;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_wx_circle)
    LinearLayout llWxCircle;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.shadow_my_result)
    ShadowLayout shadowMyResult;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;

    /**
     * Created with the activity and attached to the RecyclerView in initThings; getInviteList
     * replaces its rows.
     */
    private ShareAdapter shareAdapter = new ShareAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_share;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.getTvTitle().setTextColor(Color.WHITE);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#2280EA"));
        iRecyclerView.setAdapter(shareAdapter);
        presenter.getInviteList();

        TextView emptyView = new TextView(this);
        emptyView.setText("暂无邀请记录");
        // Padding 8, 88, 8, 128 is in pixels and gives the placeholder text room above and below.
        // The adapter is given this text for an empty list.
        emptyView.setPadding(8,88,8,128);
        emptyView.setGravity(Gravity.CENTER);
        shareAdapter.setEmptyView(emptyView);
    }

    /**
     * Share target read by getInviteLink: 1 for the ll_wx row and 2 for ll_wx_circle. It stays 1
     * until a row is tapped.
     */
    private int wxType = 1;

    @OnClick({R.id.ll_wx, R.id.ll_wx_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                wxType = 1;
                MobclickAgent.onEvent(getContext(), "share_wx");
                break;
            case R.id.ll_wx_circle:
                wxType = 2;
                MobclickAgent.onEvent(getContext(), "share_wx_circle");

                break;
        }
        // Runs for both rows after wxType is set, so the link that arrives next is shared to the
        // chosen target.
        presenter.getInviteLink();
    }

    @Override
    public void getInviteLink(InviteLinkBean linkBean) {
        WeChatUtil.shareUrl(getContext(), linkBean.url, linkBean.title, linkBean.subtitle, wxType);
    }

    @Override
    public void getInviteList(ShareBean shareBean) {
        // Units are appended directly to the numbers; for example, a total of 3 is shown as "3人".
        tvPersonCount.setText(shareBean.total + "人");
        tvPoint.setText(shareBean.totalIntegral + "积分");
        shareAdapter.setList(shareBean.list);
    }
}
