/*
 * Fills the four views of LotteryContentActivity.LotteryStartView from its inflated layout and
 * releases them on unbind. ButterKnife.bind in the holder's constructor finds this class by name
 * and builds it.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class LotteryContentActivity$LotteryStartView_ViewBinding implements Unbinder {
  private LotteryContentActivity.LotteryStartView target;

  public LotteryContentActivity$LotteryStartView_ViewBinding(
      LotteryContentActivity.LotteryStartView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view type differs, and the quoted
    // field name identifies the failing binding.
    target.tvLottery1 = Utils.findRequiredViewAsType(source, R.id.tv_lottery1, "field 'tvLottery1'", TextView.class);
    target.tvAlreadyExchange1 = Utils.findRequiredViewAsType(source, R.id.tv_already_exchange1, "field 'tvAlreadyExchange1'", TextView.class);
    target.rvMyCode1 = Utils.findRequiredViewAsType(source, R.id.rv_my_code1, "field 'rvMyCode1'", RecyclerView.class);
    target.ivMyLottery1 = Utils.findRequiredViewAsType(source, R.id.iv_my_lottery1, "field 'ivMyLottery1'", ImageView.class);
  }

  @Override
  public void unbind() {
    LotteryContentActivity.LotteryStartView target = this.target;
    // target is cleared before the fields, so any later unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLottery1 = null;
    target.tvAlreadyExchange1 = null;
    target.rvMyCode1 = null;
    target.ivMyLottery1 = null;
  }
}
