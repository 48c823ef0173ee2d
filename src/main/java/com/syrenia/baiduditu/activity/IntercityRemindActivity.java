/*
 * Shows the plate number passed in the launch extras and runs a two-step submission of a
 * cross-city reminder. Tapping submit logs an analytics event and sends the plate to
 * presenter.cityPreTips. The cityPreTips callback shows the returned tips in a confirm dialog
 * whose OK button sends the same plate to presenter.citySubmit. The citySubmit callback shows the
 * returned message in a one-button dialog that closes the screen, and alreadyRemind closes it at
 * once; carPlate is the state both steps share.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.InterCityBean;
import com.syrenia.baiduditu.presenter.IntercityRemindPresenter;
import com.syrenia.baiduditu.view.IntercityRemindView;
import com.umeng.analytics.MobclickAgent;

/**
 * 添加跨城司机提醒
 */
public class IntercityRemindActivity extends BaseActivity<IntercityRemindPresenter> implements IntercityRemindView {

    /**
     * Set only from the "carPlate" extra; it stays null when no extras arrived, and is then passed
     * to both presenter calls as it is.
     */
    private String carPlate;//车牌号
    /** 标题栏 */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /** 车牌号 */
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    /** 提交 */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The extras are optional, so the plate label is filled only when a bundle exists.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            carPlate = bundle.getString("carPlate");
            tvCarPlate.setText("车牌号：" + carPlate);
        }
    }

    @Override
    public void initListeners() {

    }


    @Override
    public IntercityRemindPresenter createPresenter() {
        return new IntercityRemindPresenter();
    }

    /**
     * 提交前弹框提示
     */
    @Override
    public void cityPreTips(InterCityBean tipsBean) {
        // carPlate is read when OK is tapped, not when the dialog opens.
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, tipsBean.tips)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, view -> {
                    presenter.citySubmit(carPlate);
                }).show();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_intercity_remind;
    }

    @Override
    public void alreadyRemind() {
        finish();
    }

    @Override
    public void citySubmit(RES res) {
        // Hiding the cancel row and showing the single OK button turns the shared dialog_normal
        // layout into a one-button notice, so the only way out is finish().
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, res.msg)
                .setVisible(R.id.ll_cancel, false)
                .setVisible(R.id.tv_sure_single, true)
                .setOnClickListener(R.id.tv_sure_single, view -> {
                    finish();
                }).show();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        MobclickAgent.onEvent(getContext(),"add_cross_city_action");
        presenter.cityPreTips(carPlate);
    }
}
