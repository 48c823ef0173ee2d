/*
 * Shows the signed-in user's total, usable and frozen balances, and routes the account menu
 * clicks. onResume and onRefresh both ask the presenter for the user, and the presenter answers
 * through getUser. getUser caches the user bean and its isPwd flag, which onViewClicked reads.
 * Clicks do nothing until the first answer arrives. While isPwd is "0", every click opens a prompt
 * to set a payment password instead of its own screen.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.presenter.MyAccountPresenter;
import com.syrenia.baiduditu.view.MyAccountView;

public class MyAccountActivity extends BaseActivity<MyAccountPresenter> implements MyAccountView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.iv_explain)
    ImageView ivExplain;
    @BindView(R.id.tv_usable_money)
    TextView tvUsableMoney;
    @BindView(R.id.tv_freeze_money)
    TextView tvFreezeMoney;
    @BindView(R.id.rl_money_detail)
    RelativeLayout rlMoneyDetail;
    @BindView(R.id.rl_withdraw_record)
    RelativeLayout rlWithdrawRecord;
    @BindView(R.id.rl_pay_setting)
    RelativeLayout rlPaySetting;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Refetching on every resume means the balances and isPwd are reloaded when the user comes
     * back from screens opened here, such as the payment password screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getUser();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getUser();
    }

    @Override
    public MyAccountPresenter createPresenter() {
        return new MyAccountPresenter();
    }

    /**
     * Stays null until the presenter's first getUser callback; onViewClicked treats null as "not
     * loaded yet".
     */
    private LoginInfo.UserBean userBean;

    /**
     * Copied from the user bean on each load; "0" blocks all navigation from this screen.
     */
    private String isPwd;

    @OnClick({R.id.tv_withdraw, R.id.iv_explain, R.id.tv_usable_money, R.id.rl_money_detail, R.id.rl_withdraw_record, R.id.rl_pay_setting})
    public void onViewClicked(View view) {
        // Drops clicks made before the user data has loaded, so the isPwd check below never runs
        // on stale or absent data.
        if(userBean == null){
            return;
        }

        // TextUtils.equals tolerates null, so a user whose isPwd is null is not blocked and falls
        // through to normal navigation. The dialog says no payment password has been set yet and
        // offers a "go set it" button; cancel just closes it.
        if(TextUtils.equals("0", isPwd)){
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_content, "您还未设置支付密码")
                    .setText(R.id.tv_sure, "去设置")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the payment password screen with extra "type" set to "1".
                            UiSwitch.bundle(MyAccountActivity.this, SetPayPasswordActivity.class, new BUN().putString("type", "1").ok());
                        }
                    })
                    .show();
            return;
        }

        switch (view.getId()) {
            // The withdraw button and the usable amount share one destination.
            case R.id.tv_withdraw:
            case R.id.tv_usable_money:
                UiSwitch.single(this, TotalMoneyActivity.class);
                break;
            case R.id.iv_explain:
                // Shows an information dialog stating that the frozen amount is money currently
                // being withdrawn. The cancel row is hidden and a single confirm button is shown,
                // which only closes the dialog.
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "冻结金额表示正在提现中的金额")
                        .setGone(R.id.ll_cancel, false)
                        .setGone(R.id.tv_sure_single, true)
                        .setOnClickListener(R.id.tv_sure_single, null)
                        .show();
                break;
            case R.id.rl_money_detail:
                UiSwitch.single(this, MoneyDetailsActivity.class);
                break;
            case R.id.rl_withdraw_record:
                UiSwitch.single(this, WithdrawalRecordActivity.class);
                break;
            case R.id.rl_pay_setting:
                UiSwitch.single(this, PaySettingActivity.class);
                break;
        }
    }

    @Override
    public void getUser(LoginInfo loginInfo) {
        userBean = loginInfo.user;
        // Overwrites the phone number on the app-wide BaseApp instance on every load.
        BaseApp.getInstance().phone = userBean.phone;
        tvTotalMoney.setText(userBean.totalAmount);
        tvUsableMoney.setText(userBean.usableAmount);
        tvFreezeMoney.setText(userBean.freezeAmount);

        isPwd = userBean.isPwd;
    }
}
