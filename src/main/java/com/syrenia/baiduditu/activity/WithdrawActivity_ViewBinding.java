/*
 * Fills WithdrawActivity's view fields from its layout, each typed to the class its field
 * declares, and attaches click handlers to the clear icon and the two withdraw buttons. The
 * binding keeps those three clicked views so unbind can remove their listeners later. unbind also
 * sets every bound field back to null and may run only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

/**
 * Binds the views of WithdrawActivity and routes iv_clear, tv_withdraw, tv_withdraw_all to onViewClicked.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind uses this to reject a second call.
   */
  private WithdrawActivity target;

  /**
   * Kept apart from target's fields so the listener can still be removed after target.ivClear has
   * been cleared in unbind.
   */
  private View ivClearView;

  private View tvWithdrawView;

  private View tvWithdrawAllView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a layout change fails at binding time, not at first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtWithdrawWay = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_way, "field 'edtWithdrawWay'", EditText.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.tvUsableMoney = Utils.findRequiredViewAsType(source, R.id.tv_usable_money, "field 'tvUsableMoney'", TextView.class);
    target.tvMinMoney = Utils.findRequiredViewAsType(source, R.id.tv_min_money, "field 'tvMinMoney'", TextView.class);
    target.tvMinMoneyLastDay = Utils.findRequiredViewAsType(source, R.id.tv_min_money_last_day, "field 'tvMinMoneyLastDay'", TextView.class);
    target.tvWechatStep = Utils.findRequiredViewAsType(source, R.id.tv_wechat_step, "field 'tvWechatStep'", TextView.class);
    target.llWechatStep = Utils.findRequiredViewAsType(source, R.id.ll_wechat_step, "field 'llWechatStep'", LinearLayout.class);
    target.tvWithdrawWay = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_way, "field 'tvWithdrawWay'", TextView.class);
    target.tvWithdrawTips = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips, "field 'tvWithdrawTips'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    // One lookup serves both the field and the click, so the same view object gets the listener;
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The listener is debounced, so a second tap made before the first is handled is dropped. The
    // tapped view goes to onViewClicked so it can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onViewClicked'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    tvWithdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtName = null;
    target.edtWithdrawWay = null;
    target.edtMoney = null;
    target.tvUsableMoney = null;
    target.tvWithdrawAll = null;
    target.tvMinMoney = null;
    target.tvMinMoneyLastDay = null;
    target.tvWithdraw = null;
    target.tvWechatStep = null;
    target.llWechatStep = null;
    target.ivClear = null;
    target.tvWithdrawWay = null;
    target.tvWithdrawTips = null;
    target.tvBankName = null;
    target.edtBankName = null;
    target.llBankName = null;

    // Each anonymous listener refers to target, so removing them keeps the views from holding the
    // activity after unbind.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvWithdrawAllView.setOnClickListener(null);
    tvWithdrawAllView = null;
  }
}
