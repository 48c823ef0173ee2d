/*
 * Requests the wallet summary on open with presenter.withdrawInitCheck(""). The presenter reports
 * back through withdrawInitCheck, which fills the total, the usable balance and the settlement
 * rules. Each channel row passes its code string to toWithdraw, which opens WithdrawActivity.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.TotalMoneyBean;
import com.syrenia.baiduditu.presenter.TotalMoneyPresenter;
import com.syrenia.baiduditu.view.TotalMoneyView;

/**
 * The wallet balances from withdrawInitCheck and the three withdrawal channels; each opens
 * WithdrawActivity with "channel" "0" WeChat, "1" Alipay or "2" bank card.
 */
public class TotalMoneyActivity extends BaseActivity<TotalMoneyPresenter> implements TotalMoneyView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_total_money;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("总资产");
        presenter.withdrawInitCheck("");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.rl_wechat).setOnClickListener(v -> toWithdraw("0"));
        findViewById(R.id.rl_alipay).setOnClickListener(v -> toWithdraw("1"));
        findViewById(R.id.rl_bank).setOnClickListener(v -> toWithdraw("2"));
    }

    private void toWithdraw(String channel) {
        UiSwitch.bundle(this, WithdrawActivity.class, new BUN().putString("channel", channel).ok());
    }

    @Override
    public TotalMoneyPresenter createPresenter() {
        return new TotalMoneyPresenter();
    }

    @Override
    public void withdrawInitCheck(TotalMoneyBean bean) {
        // A null result leaves the layout's texts and shows no error.
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_total_money)).setText(bean.totalAmount);
        ((TextView) findViewById(R.id.tv_usable_money)).setText("可用余额：" + bean.usableAmount + "元");
        ((TextView) findViewById(R.id.tv_withdraw_tips)).setText("每周" + bean.settleDay + "结算收益，满"
                + bean.settleMin + "元可提现；单笔提现最低" + bean.withdrawMin + "元，银行卡提现手续费" + bean.bankFee + "元");
    }
}
