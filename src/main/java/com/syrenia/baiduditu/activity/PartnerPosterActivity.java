/*
 * Shows a partner poster with a transparent status bar. Its button asks the presenter to check
 * whether the user can become a partner. On success it opens PartnerPlanActivity and closes
 * itself. On failure the reply code picks a dialog: one offers to apply, which calls
 * becomeSelfPartner and closes on success, and the other shows a single button that closes the
 * screen.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.jaeger.library.StatusBarUtil;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.presenter.PartnerPosterPresenter;
import com.syrenia.baiduditu.view.PartnerPosterView;

public class PartnerPosterActivity extends BaseActivity<PartnerPosterPresenter> implements PartnerPosterView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_become_partner)
    TextView tvBecomePartner;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_partner_poster;
    }

    @Override
    public PartnerPosterPresenter createPresenter() {
        return new PartnerPosterPresenter();
    }

    @Override
    public void becomeSelfPartner(RES res) {
        finish();
    }

    /**
     * Finishes after starting the plan screen, so the poster is not left on the back stack.
     */
    @Override
    public void partnerCheck(RES res) {
        UiSwitch.single(this, PartnerPlanActivity.class);
        finish();
    }

    @Override
    public void partnerCheckFail(RES res) {
        // A null code shows no dialog, and so does any code other than 9002, 9003 and 9004.
        if (res.getCode() != null) {
            switch (res.getCode()) {
                case "9002":
                    // For code 9002 the server message is shown with the confirm button
                    // relabelled. Confirming calls becomeSelfPartner, whose success callback
                    // closes this screen.
                    new DialogHelper()
                            .init(PartnerPosterActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, res.msg)
                            .setText(R.id.tv_sure, "申请")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, view -> {
                                presenter.becomeSelfPartner();
                            }).show();
                    break;
                case "9003":
                case "9004":
                    // Codes 9003 and 9004 hide the cancel row and show a lone button instead, and
                    // its click closes this activity.
                    new DialogHelper()
                            .init(PartnerPosterActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, res.msg)
                            .setGone(R.id.ll_cancel, false)
                            .setGone(R.id.tv_sure_single, true)
                            .setOnClickListener(R.id.tv_sure_single, view -> finish()).show();
                    break;
            }
        }
    }

    /**
     * iv_left acts as back by finishing, and tv_become_partner starts the partner check.
     */
    @OnClick({R.id.iv_left, R.id.tv_become_partner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_become_partner:
                presenter.partnerCheck();
                break;
        }
    }
}
