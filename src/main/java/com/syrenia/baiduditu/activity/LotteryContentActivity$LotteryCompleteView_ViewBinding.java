/*
 * Fills the two view fields of LotteryContentActivity.LotteryCompleteView from its inflated layout
 * and clears them again on unbind. ButterKnife.bind(this, inflate) in that holder's constructor
 * finds this class by name and constructs it, so the constructor runs once per holder.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class LotteryContentActivity$LotteryCompleteView_ViewBinding implements Unbinder {
  private LotteryContentActivity.LotteryCompleteView target;

  public LotteryContentActivity$LotteryCompleteView_ViewBinding(
      LotteryContentActivity.LotteryCompleteView target, View source) {
    this.target = target;

    // Throws if either id is missing from source or its view has another type; the quoted field
    // name is used in that error message.
    target.ivLotteryTip5 = Utils.findRequiredViewAsType(source, R.id.iv_lottery_tip5, "field 'ivLotteryTip5'", ImageView.class);
    target.rvMyCode5 = Utils.findRequiredViewAsType(source, R.id.rv_my_code5, "field 'rvMyCode5'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LotteryContentActivity.LotteryCompleteView target = this.target;
    // Unbinding twice throws instead of passing silently, because the first call already dropped
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLotteryTip5 = null;
    target.rvMyCode5 = null;
  }
}
