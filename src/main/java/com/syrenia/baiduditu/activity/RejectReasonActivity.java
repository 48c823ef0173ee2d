/*
 * Shows why a car's authorisation was rejected and lets the user delete that request or apply
 * again. initThings reads a CarAuthBean from the intent extras under "data" and fills the plate
 * and reason text views. The title bar's right text asks for confirmation and then calls the
 * presenter's delete; the presenter's carAuthDelete callback returns RESULT_OK and closes the
 * screen. The submit button opens ApplyForAuthorisationActivity with the plate and step "1". If no
 * bean arrives, both actions do nothing.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarAuthBean;
import com.syrenia.baiduditu.presenter.RejectReasonPresenter;
import com.syrenia.baiduditu.view.RejectReasonView;

/**
 * 驳回原因
 */
public class RejectReasonActivity extends BaseActivity<RejectReasonPresenter> implements RejectReasonView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.tv_sibmit)
    TextView tvSibmit;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_reject_reason;
    }


    /**
     * Set only in initThings; stays null when the intent has no extras or no "data" parcelable,
     * and each action checks for that.
     */
    private CarAuthBean carAuthBean;

    @Override
    public void initListeners() {
        // Handling here is set up in code because the right text is part of the TitleBar widget
        // and not a separate view with its own bound id.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When there is no bean there is nothing to delete, so the tap shows no dialog.
                if (carAuthBean != null) {
                    new DialogHelper().init(RejectReasonActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "您确定删除该审核车辆吗？")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, view1 ->{
                                // authId is turned into a String by concatenation because the
                                // presenter's delete takes a string id.
                                presenter.carAuthDelete(carAuthBean.authId + "");
                            })
                            .show();
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Extras can be null when the activity starts without a bundle, so the bean is read only
        // inside the check.
        Bundle bundle = getIntent().getExtras();
        //传来的被驳回信息
        if (bundle != null) {
            carAuthBean = bundle.getParcelable("data");
            if (carAuthBean != null) {
                tvCarPlate.setText(carAuthBean.carPlate);
                tvRejectReason.setText(carAuthBean.agentNote);
            }
        }
    }

    @Override
    public RejectReasonPresenter createPresenter() {
        return new RejectReasonPresenter();
    }

    @Override
    public void carAuthDelete(RES res) {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.tv_sibmit)
    public void onViewClicked() {
        // The reapply screen needs the rejected plate; without a bean there is nothing to pass, so
        // the tap is ignored.
        if (carAuthBean != null) {
            // Passes the plate and step "1" as strings in a bundle; the receiving screen must read
            // these same keys.
            UiSwitch.bundle(this, ApplyForAuthorisationActivity.class,
                    new BUN().putString("carPlate", carAuthBean.carPlate)
                            .putString("step", "1").ok());
        }
    }
}
