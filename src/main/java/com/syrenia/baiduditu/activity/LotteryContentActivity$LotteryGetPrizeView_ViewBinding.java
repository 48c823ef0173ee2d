/*
 * Looks up the four views of LotteryContentActivity.LotteryGetPrizeView in its inflated layout and
 * stores them in the holder's fields. unbind sets them back to null. ButterKnife.bind in the
 * holder's constructor finds and builds this class, so each holder gets exactly one binding.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class LotteryContentActivity$LotteryGetPrizeView_ViewBinding implements Unbinder {
  private LotteryContentActivity.LotteryGetPrizeView target;

  public LotteryContentActivity$LotteryGetPrizeView_ViewBinding(
      LotteryContentActivity.LotteryGetPrizeView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view is not the requested type, naming the
    // field in the message.
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip_3, "field 'tvTip3'", TextView.class);
    target.tvInputAddress = Utils.findRequiredViewAsType(source, R.id.tv_input_address, "field 'tvInputAddress'", TextView.class);
    target.rvLotteryCode3 = Utils.findRequiredViewAsType(source, R.id.rv_lottery_code3, "field 'rvLotteryCode3'", RecyclerView.class);
    target.rvMyCode3 = Utils.findRequiredViewAsType(source, R.id.rv_my_code3, "field 'rvMyCode3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LotteryContentActivity.LotteryGetPrizeView target = this.target;
    // Only the first unbind succeeds; target is nulled before the fields so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip3 = null;
    target.tvInputAddress = null;
    target.rvLotteryCode3 = null;
    target.rvMyCode3 = null;
  }
}
