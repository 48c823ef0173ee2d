/*
 * Builds a four-option payment chooser from the view_mixed_payment layout, binds its children with
 * ButterKnife and starts with the wechat option selected. A tap on any option's icon or row goes
 * to onViewClicked, which redraws the selection through setSelect and then reports a string code
 * to the registered OnMixPayListener. setData fills the amount labels from a MixPayInitBean and
 * enables or disables the balance option. setSelect numbers the options 1 to 4, while the listener
 * receives "0" to "3" for the same options.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.MixPayInitBean;

/**
 * Description 支付方式
 */
public class MixedPaymentView extends LinearLayout {

    /**
     * Called once for each handled tap, after setSelect has already redrawn the indicators, so the
     * listener sees the new selection on screen.
     */
    public interface OnMixPayListener {
        void onMixPay(String payType);
    }

    /*
     * 0：微信 1：余额 2：两者混合 3：支付宝
     * */
    private OnMixPayListener onMixPayListener;

    /**
     * Set this before the user can tap an option, because onViewClicked calls the listener without
     * a null check.
     */
    public void setOnMixPayListener(OnMixPayListener onMixPayListener) {
        this.onMixPayListener = onMixPayListener;
    }

    public MixedPaymentView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MixedPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MixedPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * ButterKnife.bind in init fills these fields, so they are usable only after inflation and
     * until the binding is cleared.
     */
    @BindView(R.id.iv_wechat_select)
    ImageView ivWechatSelect;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_not_balance)
    TextView tvNotBalance;
    @BindView(R.id.iv_balance_select)
    ImageView ivBalanceSelect;
    @BindView(R.id.ll_balance_pay)
    LinearLayout llBalancePay;
    @BindView(R.id.iv_mixed_select)
    ImageView ivMixedSelect;
    @BindView(R.id.ll_mixed_pay)
    LinearLayout llMixedPay;
    @BindView(R.id.tv_pay_complete)
    TextView tvPayComplete;
    @BindView(R.id.tv_mix_balance)
    TextView tvMixBalance;
    @BindView(R.id.tv_mix_balance_money)
    TextView tvMixBalanceMoney;
    @BindView(R.id.ll_mix_balance_pay)
    LinearLayout llMixBalancePay;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_wechat_balance)
    TextView tvWechatBalance;
    @BindView(R.id.tv_wechat_balance_money)
    TextView tvWechatBalanceMoney;
    @BindView(R.id.ll_mix_wechat_pay)
    LinearLayout llMixWechatPay;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_mix_balance_title)
    TextView tvMixBalanceTitle;
    @BindView(R.id.rl_mix_pay)
    RelativeLayout rlMixPay;
    @BindView(R.id.tv_balance_tip)
    TextView tvBalanceTip;
    @BindView(R.id.iv_ali_select)
    ImageView ivAliSelect;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;

    /**
     * Inflates into this view itself and binds before calling setSelect, which reads the bound
     * fields. Option 1 is forced so one indicator starts selected. attrs and defStyleAttr are not
     * read.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = inflate(context, R.layout.view_mixed_payment, this);
        ButterKnife.bind(this, view);
        setSelect(1);
    }

    /**
     * 1 selects wechat, 2 balance, 3 mixed and 4 ali. Any other value clears all four indicators
     * and hides the mixed panel and tips. Example: setSelect(3) selects ivMixedSelect and shows
     * rlMixPay and llTips; a later setSelect(2) hides both again.
     */
    public void setSelect(int select) {
        ivWechatSelect.setSelected(select == 1);  //微信
        ivBalanceSelect.setSelected(select == 2);    //余额
        ivMixedSelect.setSelected(select == 3);     //组合
        rlMixPay.setVisibility(select == 3 ? VISIBLE : GONE);
        llTips.setVisibility(select == 3 ? VISIBLE : GONE);
        ivAliSelect.setSelected(select == 4); //支付宝
    }

    @OnClick({R.id.iv_wechat_select, R.id.ll_wechat_pay, R.id.iv_balance_select,
            R.id.ll_balance_pay, R.id.iv_mixed_select, R.id.ll_mixed_pay,
            R.id.iv_ali_select, R.id.ll_ali_pay})
    public void onViewClicked(View view) {
        // Each option's icon and row share a case, so tapping either gives the same selection and
        // code. Android delivers no clicks to balance views that setData has disabled, so this
        // path cannot select balance while isWalletPay is "N".
        switch (view.getId()) {
            case R.id.iv_wechat_select:
            case R.id.ll_wechat_pay:
                setSelect(1);
                onMixPayListener.onMixPay("0");
                break;
            case R.id.iv_balance_select:
            case R.id.ll_balance_pay:
                setSelect(2);
                onMixPayListener.onMixPay("1");
                break;
            case R.id.iv_mixed_select:
            case R.id.ll_mixed_pay:
                setSelect(3);
                onMixPayListener.onMixPay("2");
                break;
            case R.id.iv_ali_select:
            case R.id.ll_ali_pay:
                setSelect(4);
                onMixPayListener.onMixPay("3");
                break;
        }
    }

    /**
     * myWallet must not be null. Its amounts are joined into the text as they are, so a null
     * amount prints as "null". The two mix amounts each appear twice, once in a sentence label and
     * once as a bare "¥" figure.
     */
    public void setData(MixPayInitBean myWallet) {
        tvBalance.setText("余额支付（余额 ¥" + myWallet.usableAmount + "）");
        tvMixBalance.setText("可用余额 ¥" + myWallet.mixWalletAmount);
        tvWechatBalance.setText("需支付 ¥" + myWallet.mixWxAmount);
        tvMixBalanceMoney.setText("¥" + myWallet.mixWalletAmount);
        tvWechatBalanceMoney.setText("¥" + myWallet.mixWxAmount);

        // TextUtils.equals accepts null, so any value other than "N", including null, leaves the
        // balance option enabled and hides tvNotBalance.
        if (TextUtils.equals("N", myWallet.isWalletPay)) {
            llBalancePay.setEnabled(false);
            ivBalanceSelect.setEnabled(false);
            tvBalance.setEnabled(false);
            tvNotBalance.setVisibility(VISIBLE);
        } else {
            llBalancePay.setEnabled(true);
            ivBalanceSelect.setEnabled(true);
            tvBalance.setEnabled(true);
            tvNotBalance.setVisibility(GONE);
        }
    }
}
