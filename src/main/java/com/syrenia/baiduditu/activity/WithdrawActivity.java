/*
 * Runs a balance-withdrawal form for one of three channel codes ("0" a phone-number account, "1"
 * an account, "2" a bank card), which arrive as the "channel" intent extra. initThings sets up the
 * form and asks the presenter for the user's limits, which come back in withdrawInitCheck. Every
 * edit runs afterTextChanged, which copies the fields into the name/money/withdrawWay/bankName
 * snapshots and decides whether the withdraw button is enabled. A click on that button checks the
 * input with testData and opens a six-digit pay-password dialog. A full password goes to
 * presenter.checkPayPwd, then checkPayPwd submits withdrawApply, and withdrawApply opens the
 * result screen.
 */
package com.syrenia.baiduditu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ApplyWithdrawBean;
import com.syrenia.baiduditu.model.TotalMoneyBean;
import com.syrenia.baiduditu.presenter.WithdrawPresenter;
import com.syrenia.baiduditu.utils.VerifyUtil;
import com.syrenia.baiduditu.view.WithdrawView;
import com.syrenia.baiduditu.widget.EditTextHint;

/**
 * The activity is its own TextWatcher and is registered on four fields, so an edit to any of them
 * runs the same three callbacks below.
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawView, TextWatcher {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_withdraw_way)
    EditText edtWithdrawWay;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_usable_money)
    TextView tvUsableMoney;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.tv_min_money)
    TextView tvMinMoney;
    @BindView(R.id.tv_min_money_last_day)
    TextView tvMinMoneyLastDay;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_wechat_step)
    TextView tvWechatStep;
    @BindView(R.id.ll_wechat_step)
    LinearLayout llWechatStep;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_withdraw_way)
    TextView tvWithdrawWay;
    @BindView(R.id.tv_withdraw_tips)
    TextView tvWithdrawTips;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.edt_bank_name)
    EditText edtBankName;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;


    /**
     * Read only from the intent extras in initThings; it picks the layout, which fields are
     * required, and which account check testData applies.
     */
    private String channel;
    /**
     * Holds the password dialog from the latest withdraw click; it is replaced on each click and
     * dismissed by the password watcher once six characters are entered.
     */
    private DialogHelper helper;
    /**
     * These four trimmed snapshots are refreshed only in afterTextChanged, and checkPayPwd submits
     * them as they were at the last edit.
     */
    private String name;
    private String money;
    private String bankName;
    private String withdrawWay;

    /**
     * Stays null until withdrawInitCheck delivers it, and afterTextChanged skips all balance and
     * button logic while it is null.
     */
    private TotalMoneyBean totalMoneyBean;
    private String strPass = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {


        edtMoney.addTextChangedListener(this);
        edtName.addTextChangedListener(this);
        edtWithdrawWay.addTextChangedListener(this);
        edtBankName.addTextChangedListener(this);
        // The button starts disabled; afterTextChanged enables it only after the limits arrive and
        // the required fields are filled.
        tvWithdraw.setEnabled(false);
        tvWithdraw.setBackground(getResources().getDrawable(R.drawable.border_withdraw_2));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            channel = bundle.getString("channel");
            if (!TextUtils.isEmpty(channel)) {
                // This request is asynchronous, and its result arrives through withdrawInitCheck.
                presenter.withdrawInitCheck(channel);

                switch (channel) {
                    case "0":
                        titleBar.getTvTitle().setText("提现到微信");
                        tvWithdrawWay.setText("微信账号");
                        edtWithdrawWay.setHint("请输入您微信绑定的手机号码");
                        // Caps the entry at 11 characters, the length of a mobile number.
                        // setFilters replaces any filters already on the field.
                        edtWithdrawWay.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11) {
                        }});
                        edtWithdrawWay.setInputType(InputType.TYPE_CLASS_PHONE);
                        tvWithdrawTips.setVisibility(View.VISIBLE);
                        llWechatStep.setVisibility(View.VISIBLE);
                        tvWithdrawTips.setText("提示：请确保您的微信已经设置允许手机号转账");
                        // Html.fromHtml treats the "\n" and the runs of spaces as plain
                        // whitespace, so the steps show as one paragraph with the quoted labels in
                        // green.
                        tvWechatStep.setText(Html.fromHtml("用户需要先前往微信页面右上角的<font color='#08BC8C'>“+”</font>\n" +
                                "        -<font color='#08BC8C'>“收付款”</font>-\n" +
                                "        <font color='#08BC8C'>“向银行卡或手机号转账”</font>-\n" +
                                "        <font color='#08BC8C'>“手机号收款设置”</font>，开启\n" +
                                "        <font color='#08BC8C'>“允许通过手机号向我转账”</font>。"));
                        break;
                    case "1":
                        titleBar.getTvTitle().setText("提现到支付宝");
                        tvWithdrawWay.setText("支付宝账号");
                        edtWithdrawWay.setHint("请输入支付宝账号");
                        break;
                    case "2":
                        titleBar.getTvTitle().setText("提现到银行卡");
                        tvWithdrawWay.setText("银行卡号");
                        edtWithdrawWay.setHint("请输入您的银行卡号");
                        // Limits entry to digits; testData later accepts card numbers of 15 to 19
                        // characters.
                        edtWithdrawWay.setInputType(InputType.TYPE_CLASS_NUMBER);
                        tvWithdrawTips.setVisibility(View.VISIBLE);
                        // The bank-name row is shown only for channel "2", and only that channel
                        // requires bankName in afterTextChanged.
                        llBankName.setVisibility(View.VISIBLE);
                        break;
                }

            }
        }

    }

    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void initListeners() {

    }

    /**
     * This is the last step of the chain. It passes type "1" and the server's withdrawNo to the
     * result screen, removes TotalMoneyActivity from the app's activity list, and closes this
     * screen.
     */
    @Override
    public void withdrawApply(ApplyWithdrawBean applyWithdrawBean) {
        UiSwitch.bundle(WithdrawActivity.this, WithDrawResultActivity.class,
                new BUN().putString("type", "1")
                        .putString("withdrawNo", applyWithdrawBean.withdrawNo).ok());
        BaseApp.getInstance().removeActivity(TotalMoneyActivity.class);
        finish();
    }

    /**
     * Called once the password is verified; res is not read. The request uses the field snapshots,
     * not fresh reads of the views.
     */
    @Override
    public void checkPayPwd(RES res) {
        presenter.withdrawApply(money, channel, name, withdrawWay, bankName);
    }

    /**
     * The minimum shown in the hint follows the same rule testData enforces. With settleDay "Y"
     * and settleMin "10", the hint reads 最低提现金额10元; otherwise withdrawMin is used.
     */
    @Override
    public void withdrawInitCheck(TotalMoneyBean totalMoneyBean) {
        if (TextUtils.equals("Y", totalMoneyBean.settleDay)) {
            new EditTextHint(this, "最低提现金额" + totalMoneyBean.settleMin + "元", R.id.edt_money).showHint();
        } else {
            new EditTextHint(this, "最低提现金额" + totalMoneyBean.withdrawMin + "元", R.id.edt_money).showHint();
        }
        this.totalMoneyBean = totalMoneyBean;
        tvUsableMoney.setText("当前可用余额\u00a0" + totalMoneyBean.usableAmount + "元");
        tvMinMoney.setText("·最低提现金额限制：最低" + totalMoneyBean.withdrawMin + "元");
        tvMinMoneyLastDay.setText("·每月最后一天最低提现金额限制：最低" + totalMoneyBean.settleMin + "元");
        // The service-fee tip applies only to the bank-card channel.
        if (TextUtils.equals("2", channel)) {
            tvWithdrawTips.setText("提示：银行卡转账需收取" + totalMoneyBean.bankFee + "元服务费");
        }
        // isPay only changes the button's look and text here and shows or hides the withdraw-all
        // link. Enabling the button happens in afterTextChanged.
        if (TextUtils.equals("Y", totalMoneyBean.isPay)) {
            tvWithdraw.setBackground(getResources().getDrawable(R.drawable.border_withdraw_1));
            tvWithdraw.setText("预计1~3日到账，确认提现");
            tvWithdrawAll.setVisibility(View.VISIBLE);
        } else {
            tvWithdraw.setBackground(getResources().getDrawable(R.drawable.border_withdraw_2));
            tvWithdraw.setText("未达到提现额度，不可提现");
            tvWithdrawAll.setVisibility(View.GONE);
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * All four fields share this watcher, so the focus check limits amount formatting to the money
     * field. setTwoNumber's setText calls run the watchers again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (edtMoney.hasFocus()) {
            setTwoNumber(edtMoney, s);
        }
    }

    /**
     * Runs after every edit to any watched field, including edits made by code. It refreshes the
     * snapshots, then sets the button state and the balance line.
     */
    @Override
    public void afterTextChanged(Editable s) {
        name = edtName.getText().toString().trim();
        withdrawWay = edtWithdrawWay.getText().toString().trim();
        money = edtMoney.getText().toString().trim();
        bankName = edtBankName.getText().toString().trim();
        if (totalMoneyBean != null) {
            if (TextUtils.equals("Y", totalMoneyBean.isPay)) {
                // Channels "0" and "1" need name, account and amount, and channel "2" also needs
                // the bank name. An amount above the balance does not disable the button here,
                // because testData rejects it on click.
                switch (channel) {
                    case "0":
                    case "1":
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(withdrawWay) || TextUtils.isEmpty(money)) {
                            tvWithdraw.setEnabled(false);
                            tvWithdraw.setBackground(getResources().getDrawable(R.drawable.border_withdraw_1));
                        } else {
                            tvWithdraw.setEnabled(true);
                            tvWithdraw.setBackground(getResources().getDrawable(R.drawable.border_withdraw_3));
                        }
                        break;
                    case "2":
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(withdrawWay) || TextUtils.isEmpty(money) || TextUtils.isEmpty(bankName)) {
                            tvWithdraw.setEnabled(false);
                            tvWithdraw.setBackground(getResources().getDrawable(R.drawable.border_withdraw_1));
                        } else {
                            tvWithdraw.setEnabled(true);
                            tvWithdraw.setBackground(getResources().getDrawable(R.drawable.border_withdraw_3));
                        }
                        break;
                }
                if (!TextUtils.isEmpty(money)) {
                    ivClear.setVisibility(View.VISIBLE);
                    // Both values are parsed as doubles. For example, money "120.5" against
                    // usableAmount "100" shows the red warning and hides withdraw-all, while
                    // exactly "100" restores the normal line.
                    if (Double.parseDouble(money) > Double.parseDouble(totalMoneyBean.usableAmount)) {
                        tvUsableMoney.setText("超过可提现余额");
                        tvUsableMoney.setTextColor(Color.parseColor("#EF5350"));
                        tvWithdrawAll.setVisibility(View.GONE);
                    } else {
                        tvUsableMoney.setText("当前可用余额\u00a0" + totalMoneyBean.usableAmount + "元");
                        tvUsableMoney.setTextColor(Color.parseColor("#999999"));
                        tvWithdrawAll.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivClear.setVisibility(View.GONE);
                    tvUsableMoney.setText("当前可用余额\u00a0" + totalMoneyBean.usableAmount + "元");
                    tvUsableMoney.setTextColor(Color.parseColor("#999999"));
                    tvWithdrawAll.setVisibility(View.VISIBLE);
                }
            } else {
                // When isPay is not "Y", the button stays disabled whatever is typed. A non-empty
                // amount only swaps the balance line for the red not-eligible message.
                tvWithdraw.setEnabled(false);
                if (!TextUtils.isEmpty(money)) {
                    ivClear.setVisibility(View.VISIBLE);
                    tvUsableMoney.setText("未达到提现额度，不可提现");
                    tvUsableMoney.setTextColor(Color.parseColor("#EF5350"));
                } else {
                    ivClear.setVisibility(View.GONE);
                    tvUsableMoney.setText("当前可用余额\u00a0" + totalMoneyBean.usableAmount + "元");
                    tvUsableMoney.setTextColor(Color.parseColor("#999999"));
                }
            }
        }

    }

    /**
     * Keeps the amount in money format: at most 5 integer digits without a dot, at most 2
     * decimals, and no leading zero unless a dot follows. Each rewrite calls setText and moves the
     * cursor to the end, which runs the watchers again with the corrected text.
     */
    private void setTwoNumber(EditText edtPrice, CharSequence s) {

        if (!s.toString().contains(".")) {
            // With no dot, "123456" becomes "12345".
            if (s.toString().length() > 5) {
                s = s.toString().subSequence(0, 5);
                edtPrice.setText(s);
                edtPrice.setSelection(s.length());
            }
        }
        if (s.toString().contains(".")) {
            // The left side counts the digits after the dot. For "12.345" that is 6 - 1 - 2 = 3,
            // which is over 2, so the text is cut to index 5, giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                edtPrice.setText(s);
                edtPrice.setSelection(s.length());
            }
        }
        // substring(0) is the whole trimmed string, so this matches only a lone ".". It becomes
        // "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            edtPrice.setText(s);
            edtPrice.setSelection(2);
        }

        // For "07" the second character is not a dot, so the text falls back to "0". "0.5" is
        // kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                edtPrice.setText(s.subSequence(0, 1));
                edtPrice.setSelection(1);
            }
        }
    }

    /**
     * RxBus subscriber for the "input_pay_password" tag. The password value is not used; it
     * re-runs the withdraw click, which checks the input again and reopens the dialog.
     */
    @Subscribe(tags = {@Tag("input_pay_password")})
    public void inputPayPwd(String pwd) {
        tvWithdraw.performClick();
    }

    /**
     * Handles the clear icon, the withdraw-all link and the withdraw button.
     */
    @OnClick({R.id.iv_clear, R.id.tv_withdraw, R.id.tv_withdraw_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                edtMoney.setText("");
                break;
            case R.id.tv_withdraw_all:
                // Each setText goes through afterTextChanged, so the snapshot and button state
                // update. setTwoNumber runs only if the money field has focus.
                edtMoney.setText(totalMoneyBean.usableAmount);
                edtMoney.setSelection(edtMoney.getText().toString().length());
                break;
            case R.id.tv_withdraw:
                // money is the snapshot from afterTextChanged. The empty check runs first, so
                // testData never parses an empty string.
                if (!TextUtils.isEmpty(money) && testData()) {
                    switch (channel) {
                        case "0":
                        case "1":
                            helper = new DialogHelper().init(this, Gravity.CENTER)
                                    .setContentView(R.layout.dialog_input_pay_password)
                                    .setText(R.id.tv_money, "余额提现：¥" + money)
                                    .setOnClickListener(R.id.iv_close, null)
                                    .setOnClickListener(R.id.tv_forget_password, v -> {
                                        UiSwitch.bundle(WithdrawActivity.this, SetPayPasswordActivity.class, new BUN().putString("type", "2").ok());
                                    })
                                    .show();
                            break;
                        case "2":
                            // For bank cards the dialog also shows the fee and the net amount,
                            // money minus bankFee with two decimals. For example, "100" and "2"
                            // give ¥98.00.
                            helper = new DialogHelper().init(this, Gravity.CENTER)
                                    .setContentView(R.layout.dialog_input_pay_password)
                                    .setText(R.id.tv_money, "余额提现：¥" + money)
                                    .setText(R.id.tv_service_charge, "¥" + totalMoneyBean.bankFee)
                                    .setText(R.id.tv_arrival_amount, "¥" + String.format("%.2f", Double.parseDouble(money) - Double.parseDouble(totalMoneyBean.bankFee)))
                                    .setGone(R.id.ll_withdraw, true)
                                    .setOnClickListener(R.id.iv_close, null)
                                    .setOnClickListener(R.id.tv_forget_password, v -> {
                                        UiSwitch.bundle(WithdrawActivity.this, SetPayPasswordActivity.class, new BUN().putString("type", "2").ok());
                                    })
                                    .show();
                            break;
                    }
                    // Six slots mirror the password digits as dots, and helper here is the dialog
                    // just built for this click.
                    TextView[] mTvPass = new TextView[6];//利于处理6个数字的显示
                    EditText edtPassword = (EditText) helper.getView(R.id.edt_password);
                    edtPassword.requestFocus();
                    // Focus and the soft keyboard go to edtPassword, which takes the typed digits
                    // while the slots show the mask.
                    SoftInputUtils.showSoftInput(edtPassword);
                    mTvPass[0] = (TextView) helper.getView(R.id.tv_pass1);
                    mTvPass[1] = (TextView) helper.getView(R.id.tv_pass2);
                    mTvPass[2] = (TextView) helper.getView(R.id.tv_pass3);
                    mTvPass[3] = (TextView) helper.getView(R.id.tv_pass4);
                    mTvPass[4] = (TextView) helper.getView(R.id.tv_pass5);
                    mTvPass[5] = (TextView) helper.getView(R.id.tv_pass6);
                    edtPassword.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Every typed character fills one slot with ● and the later slots are
                            // cleared. With 3 characters, slots 0 to 2 show dots and slots 3 to 5
                            // are empty. The input must stay at six characters or fewer, since
                            // there are only six slots.
                            char[] pass = s.toString().toCharArray();
                            if (TextUtils.isEmpty(s.toString())) {
                                for (int i = 0; i < 6; i++) {
                                    mTvPass[i].setText("");
                                }
                            } else {
                                for (int i = 0; i < pass.length; i++) {
                                    mTvPass[i].setText("●");
                                    for (int j = pass.length; j < 6; j++) {
                                        mTvPass[j].setText("");
                                    }
                                }
                            }
                            // 输入满6位则校验支付密码并关闭弹窗
                            if (s.toString().length() == 6) {
                                // The presenter checks the password and reports success through
                                // checkPayPwd. The dialog closes as soon as the request is sent.
                                presenter.checkPayPwd(s.toString());
                                helper.dismiss();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing a toast and returning false. An
     * amount equal to the balance passes, while an amount below the day's minimum (settleMin when
     * settleDay is "Y", otherwise withdrawMin) fails.
     */
    public boolean testData() {
        //余额
        if (Double.parseDouble(money) > Double.parseDouble(totalMoneyBean.usableAmount)) {
            RxToast.normal("超过可提现余额");
            return false;
        }
        if (TextUtils.equals("Y", totalMoneyBean.settleDay)) {
            if (Double.parseDouble(money) < Double.parseDouble(totalMoneyBean.settleMin)) {
                RxToast.normal("不满足最低提现金额要求");
                return false;
            }
        } else {
            if (Double.parseDouble(money) < Double.parseDouble(totalMoneyBean.withdrawMin)) {
                RxToast.normal("不满足最低提现金额要求");
                return false;
            }
        }


        switch (channel) {
            case "0":
                // Channel "0" needs a valid phone number by VerifyUtil.phone. Channel "1" has no
                // account check.
                if (!VerifyUtil.phone(edtWithdrawWay.getText().toString())) {
                    RxToast.normal("请输入正确的手机号");
                    return false;
                }
                break;
            case "1":
                break;
            case "2":
                // Card length must be between 15 and 19 inclusive. A 16-digit number passes and a
                // 14-digit one fails.
                if (edtWithdrawWay.getText().length() < 15 || edtWithdrawWay.getText().length() > 19) {
                    RxToast.normal("请输入正确的银行卡号");
                    return false;
                }
                break;
        }
        return true;
    }
}
