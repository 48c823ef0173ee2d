/*
 * Runs the partner plan screen. On start it asks the presenter for the plan data and the share
 * content, and the replies arrive through the PartnerPlanView callbacks, which fill the header,
 * the partner list and the share target. Long-pressing a row confirms and deletes that partner,
 * after which partnerDelete removes the row at the stored index. Adding oneself as a partner
 * reloads the plan. Buttons lead to the rules page, the returns detail, a WeChat share sheet and
 * withdrawal, and withdrawal first requires a pay password.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.PartnerPlanAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.PartnerPlanBean;
import com.syrenia.baiduditu.model.WeChatShareBean;
import com.syrenia.baiduditu.presenter.PartnerPlanPresenter;
import com.syrenia.baiduditu.view.PartnerPlanView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

public class PartnerPlanActivity extends BaseActivity<PartnerPlanPresenter> implements PartnerPlanView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_return_detail)
    TextView tvReturnDetail;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_invite_partner)
    TextView tvInvitePartner;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_become_self)
    TextView tvBecomeSelf;

    /**
     * Only assigned in initThings but dereferenced in initListeners, so initThings has to run
     * first or the listener setup hits null.
     */
    private PartnerPlanAdapter planAdapter;

    /**
     * Filled by getPartnerShare. Until that reply arrives it is null, and both share buttons then
     * return without doing anything.
     */
    private WeChatShareBean weChatShareBean;

    /**
     * Row index of the confirmed delete, read later by partnerDelete.
     */
    private int location;

    /**
     * Holds the most recent plan data passed to getRewardContent.
     */
    private PartnerPlanBean planBean;

    /**
     * Pull-to-refresh reloads only the plan data, not the share content.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getPartnerPlan();
    }

    @Override
    public void initListeners() {
        planAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                PartnerPlanBean.ListBean bean = (PartnerPlanBean.ListBean) adapter.getItem(position);
                new DialogHelper()
                        .init(PartnerPlanActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "您确定要删除该合伙人吗？")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, view12 -> {
                            // partnerDelete removes the row at this index, so it is stored when
                            // the delete is confirmed.
                            location = position;
                            presenter.partnerDelete(bean.partnerId);
                        }).show();
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
        // The title bar's right text opens the web page for the partner rules, passed as the
        // "from" extra.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundle(PartnerPlanActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.partner_rule).ok());
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Plan and share data are requested together, and each answers through its own callback:
        // getRewardContent and getPartnerShare.
        presenter.getPartnerPlan();
        presenter.getPartnerShare();
        planAdapter = new PartnerPlanAdapter();
        iRecyclerView.setAdapter(planAdapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_partner_plan_2;
    }

    @Override
    public PartnerPlanPresenter createPresenter() {
        return new PartnerPlanPresenter();
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_return_detail, R.id.tv_invite_partner, R.id.tv_become_self})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_become_self:
                // Confirms before adding the current user as a partner. The becomeSelfPartner
                // callback then hides the button and reloads the plan.
                new DialogHelper()
                        .init(PartnerPlanActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "是否添加自己为合伙人？")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, view13 -> {
                            presenter.becomeSelfPartner();
                        }).show();
                break;
            case R.id.tv_invite_partner:
                // The bottom share sheet has two targets that share the same url, title and
                // subtitle. They differ only in the last argument to WeChatUtil.shareUrl, 1 or 2.
                new DialogHelper()
                        .init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_share_2)
                        .setOnClickListener(R.id.ll_wx_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (weChatShareBean == null) {
                                    return;
                                }
                                WeChatUtil.shareUrl(getContext(), weChatShareBean.url, weChatShareBean.title, weChatShareBean.subtitle, 1);
                            }
                        })
                        .setOnClickListener(R.id.ll_friend_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (weChatShareBean == null) {
                                    return;
                                }
                                WeChatUtil.shareUrl(getContext(), weChatShareBean.url, weChatShareBean.title, weChatShareBean.subtitle, 2);
                            }
                        })
                        .show();
                break;
            case R.id.tv_return_detail:
                UiSwitch.single(this, ReturnsDetailedActivity.class);
                break;
            case R.id.tv_withdraw:
                // When the app-wide isPwd flag equals "0", the pay password dialog appears instead
                // of the withdrawal screen. TextUtils.equals treats a null flag as unequal, so
                // null goes straight to TotalMoneyActivity.
                if (TextUtils.equals("0", BaseApp.getInstance().isPwd)) {
                    showPwdDialog();
                    return;
                }
                UiSwitch.single(this, TotalMoneyActivity.class);
                break;
        }
    }

    /**
     * Fills the header and list from the plan reply. The empty view is reattached on every reply,
     * so an empty list shows the placeholder on white.
     */
    @Override
    public void getRewardContent(PartnerPlanBean bean) {
        this.planBean = bean;
        GlideUtils.lAvatar2(this, bean.avatar, ivAvatar);
        tvPhone.setText(bean.phone);
        // Html.fromHtml colours the two amounts. For example, todayTotalReward 5 and totalReward
        // 120 show as two highlighted figures, 5 and 120, separated by non-breaking spaces.
        tvGetMoney.setText(Html.fromHtml("今日收益<font color='#FDB540'>" + bean.todayTotalReward + "</font>元&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;累计收益<font color='#FDB540'>" + bean.totalReward + "</font>元"));
        planAdapter.setList(bean.list);
        planAdapter.setEmptyView(new EmptyView(this).setText("暂无合伙人").setBgColor(Color.WHITE));
        // The add-yourself button is visible only when addYourself is exactly "Y"; any other
        // value, null included, hides it.
        tvBecomeSelf.setVisibility(TextUtils.equals("Y", bean.addYourself)? View.VISIBLE: View.GONE);
    }

    @Override
    public void getPartnerShare(WeChatShareBean bean) {
        this.weChatShareBean = bean;
    }

    @Override
    public void partnerDelete(RES res) {
        planAdapter.remove(location);
    }

    /**
     * Hides the button at once, and the reloaded plan sets its visibility again from addYourself.
     */
    @Override
    public void becomeSelfPartner(RES res) {
        presenter.getPartnerPlan();
        tvBecomeSelf.setVisibility(View.GONE);
    }

    /**
     * Prompts for a pay password. Confirming opens SetPayPasswordActivity with the extra type "1";
     * cancel has no listener of its own.
     */
    public void showPwdDialog() {
        new DialogHelper().init(PartnerPlanActivity.this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "您还未设置支付密码")
                .setText(R.id.tv_sure, "去设置")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiSwitch.bundle(PartnerPlanActivity.this, SetPayPasswordActivity.class, new BUN().putString("type", "1").ok());
                    }
                }).show();
    }
}
