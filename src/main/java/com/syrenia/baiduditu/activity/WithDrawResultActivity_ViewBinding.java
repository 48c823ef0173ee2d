/*
 * Binds the twenty views of a WithDrawResultActivity by id into its fields and connects the
 * complete button's clicks to onViewClicked. It keeps that button's view in its own field, so
 * unbind can detach the listener after the activity's fields are cleared. Lookups fail if an id is
 * absent from the root view, and unbind may run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.WithdrawResultView;

public class WithDrawResultActivity_ViewBinding implements Unbinder {
  private WithDrawResultActivity target;

  /**
   * Held apart from target.tvComplete so unbind can still reach the view after the target's fields
   * are set to null.
   */
  private View tvCompleteView;

  public WithDrawResultActivity_ViewBinding(WithDrawResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public WithDrawResultActivity_ViewBinding(final WithDrawResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_status, "field 'ivWithdrawStatus'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvUnderway = Utils.findRequiredViewAsType(source, R.id.tv_underway, "field 'tvUnderway'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.wrvMoney = Utils.findRequiredViewAsType(source, R.id.wrv_money, "field 'wrvMoney'", WithdrawResultView.class);
    target.wrvServiceCharge = Utils.findRequiredViewAsType(source, R.id.wrv_service_charge, "field 'wrvServiceCharge'", WithdrawResultView.class);
    target.wrvGetMoney = Utils.findRequiredViewAsType(source, R.id.wrv_get_money, "field 'wrvGetMoney'", WithdrawResultView.class);
    target.wrvApplyTime = Utils.findRequiredViewAsType(source, R.id.wrv_apply_time, "field 'wrvApplyTime'", WithdrawResultView.class);
    target.wrvGetTime = Utils.findRequiredViewAsType(source, R.id.wrv_get_time, "field 'wrvGetTime'", WithdrawResultView.class);
    target.wrvName = Utils.findRequiredViewAsType(source, R.id.wrv_name, "field 'wrvName'", WithdrawResultView.class);
    target.wrvAliAccount = Utils.findRequiredViewAsType(source, R.id.wrv_ali_account, "field 'wrvAliAccount'", WithdrawResultView.class);
    target.wrvBankName = Utils.findRequiredViewAsType(source, R.id.wrv_bank_name, "field 'wrvBankName'", WithdrawResultView.class);
    target.llWithdrawSuccess = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_success, "field 'llWithdrawSuccess'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llWithdrawFail = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_fail, "field 'llWithdrawFail'", LinearLayout.class);
    // The view is found once and then cast, so the same instance goes into the field and gets the
    // listener. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // The debouncing listener drops clicks that arrive too soon after a handled one, so one burst
    // of taps does not open the record screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawResultActivity target = this.target;
    // Calling unbind twice throws; nulling this.target first makes any second call fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvWithdrawMoney = null;
    target.llTop = null;
    target.ivWithdrawStatus = null;
    target.tvStart = null;
    target.tvUnderway = null;
    target.tvDate = null;
    target.tvEnd = null;
    target.wrvMoney = null;
    target.wrvServiceCharge = null;
    target.wrvGetMoney = null;
    target.wrvApplyTime = null;
    target.wrvGetTime = null;
    target.wrvName = null;
    target.wrvAliAccount = null;
    target.wrvBankName = null;
    target.llWithdrawSuccess = null;
    target.tvReason = null;
    target.llWithdrawFail = null;
    target.tvComplete = null;

    // Removing the listener drops the reference it holds to the activity through the captured
    // target.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
