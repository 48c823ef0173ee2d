/*
 * Shows the detail of one withdrawal. On start it reads a withdrawal number and an optional type
 * from the launching intent and asks the presenter for the detail. The presenter answers through
 * withdrawDetail, which first fills every row with setData. It then picks visibility, icon,
 * highlight and row titles from the status and channel codes. initThings already uses the injected
 * views, so they must be bound before it runs. The complete button leads to the withdrawal record
 * screen.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.WithdrawDetailBean;
import com.syrenia.baiduditu.presenter.WithDrawResultPresenter;
import com.syrenia.baiduditu.view.WithDrawResultView;
import com.syrenia.baiduditu.widget.WithdrawResultView;

public class WithDrawResultActivity extends BaseActivity<WithDrawResultPresenter> implements WithDrawResultView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_withdraw_status)
    ImageView ivWithdrawStatus;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_underway)
    TextView tvUnderway;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * Label and value rows; the code reaches their parts through getTvTitle and getTvContent.
     */
    @BindView(R.id.wrv_money)
    WithdrawResultView wrvMoney;
    @BindView(R.id.wrv_service_charge)
    WithdrawResultView wrvServiceCharge;
    @BindView(R.id.wrv_get_money)
    WithdrawResultView wrvGetMoney;
    @BindView(R.id.wrv_apply_time)
    WithdrawResultView wrvApplyTime;
    @BindView(R.id.wrv_get_time)
    WithdrawResultView wrvGetTime;
    @BindView(R.id.wrv_name)
    WithdrawResultView wrvName;
    @BindView(R.id.wrv_ali_account)
    WithdrawResultView wrvAliAccount;
    @BindView(R.id.wrv_bank_name)
    WithdrawResultView wrvBankName;
    @BindView(R.id.ll_withdraw_success)
    LinearLayout llWithdrawSuccess;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_withdraw_fail)
    LinearLayout llWithdrawFail;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_with_draw_result;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras nothing is requested, and the screen keeps only its layout's initial
        // content.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");
            String withdrawNo = bundle.getString("withdrawNo");
            // The complete button is shown only when a non-empty type was passed; a missing or ""
            // type hides it.
            tvComplete.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
            // withdrawNo is passed on as is, so it is null when that extra is absent.
            presenter.withdrawDetail(withdrawNo);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public WithDrawResultPresenter createPresenter() {
        return new WithDrawResultPresenter();
    }

    @Override
    public void withdrawDetail(WithdrawDetailBean bean) {
        // Filling every row before the switch means rows that are revealed later, such as fee or
        // bank name, already hold their text.
        setData(bean);
        // status: "0" in progress, "1" succeeded, "2" failed; channel: "0" WeChat, "1" Alipay, "2" bank card
        switch (bean.status) {
            case "1":
                llWithdrawSuccess.setVisibility(View.VISIBLE);
                wrvGetTime.setVisibility(View.VISIBLE);
                tvEnd.setTextColor(Color.parseColor("#333333"));
                ivWithdrawStatus.setImageResource(R.drawable.ic_withdraw_success);
                // Only the bank card channel reveals the fee, received amount and bank name rows;
                // every listed channel relabels the account row title.
                switch (bean.channel) {
                    case "0":
                        wrvAliAccount.getTvTitle().setText("微信账号");
                        break;
                    case "1":
                        wrvAliAccount.getTvTitle().setText("支付宝账号");
                        break;
                    case "2":
                        wrvAliAccount.getTvTitle().setText("银行卡号");
                        wrvServiceCharge.setVisibility(View.VISIBLE);
                        wrvGetMoney.setVisibility(View.VISIBLE);
                        wrvBankName.setVisibility(View.VISIBLE);
                        break;
                }
                // Bottom padding of 14 dp on the last step text is added in the success and
                // failure states, but not while in progress.
                tvEnd.setPadding(0, 0, 0, UiUtils.dp2Px(this, 14.0F));
                break;
            // In progress highlights the middle step instead of the end step and does not reveal
            // the arrival time row.
            case "0":
                tvUnderway.setTextColor(Color.parseColor("#333333"));
                ivWithdrawStatus.setImageResource(R.drawable.ic_withdraw_underway);
                llWithdrawSuccess.setVisibility(View.VISIBLE);
                switch (bean.channel) {
                    case "0":
                        wrvAliAccount.getTvTitle().setText("微信账号");
                        break;
                    case "1":
                        wrvAliAccount.getTvTitle().setText("支付宝账号");
                        break;
                    case "2":
                        wrvAliAccount.getTvTitle().setText("银行卡号");
                        wrvServiceCharge.setVisibility(View.VISIBLE);
                        wrvGetMoney.setVisibility(View.VISIBLE);
                        wrvBankName.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            // Failure relabels the end step and shows the reason from agentNote; the account
            // detail block is not revealed here.
            case "2":
                tvEnd.setText("到账失败");
                tvEnd.setTextColor(Color.parseColor("#333333"));
                ivWithdrawStatus.setImageResource(R.drawable.ic_withdraw_fail);
                llWithdrawFail.setVisibility(View.VISIBLE);
                tvReason.setText(bean.agentNote);
                tvEnd.setPadding(0, 0, 0, UiUtils.dp2Px(this, 14.0F));
                break;
        }
    }

    /**
     * Copies the bean's fields into the views with no formatting beyond a currency sign prefix:
     * applyAmount "100.00" shows "100.00" in the header and "¥100.00" in the amount row.
     */
    public void setData(WithdrawDetailBean bean) {
        tvWithdrawMoney.setText(bean.applyAmount);
        wrvMoney.getTvContent().setText("\u00A5" + bean.applyAmount);
        wrvServiceCharge.getTvContent().setText("\u00A5" + bean.serviceFee);
        wrvGetMoney.getTvContent().setText("\u00A5" + bean.amount);
        wrvApplyTime.getTvContent().setText(bean.createTime);
        wrvGetTime.getTvContent().setText(bean.planTime);
        wrvName.getTvContent().setText(bean.accountName);
        wrvAliAccount.getTvContent().setText(bean.accountNum);
        wrvBankName.getTvContent().setText(bean.bankName);
        // planTime appears both in its own row and inside the expected-arrival sentence in tvDate.
        tvDate.setText("预计" + bean.planTime + "到账");
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        UiSwitch.single(this, WithdrawalRecordActivity.class);
        finish();
    }
}
