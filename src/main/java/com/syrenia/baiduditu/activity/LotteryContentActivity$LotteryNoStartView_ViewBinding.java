/*
 * Binds the single text view of LotteryContentActivity.LotteryNoStartView, found in its inflated
 * stub layout, and nulls it on unbind. Construction happens through ButterKnife.bind in the
 * holder's constructor.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class LotteryContentActivity$LotteryNoStartView_ViewBinding implements Unbinder {
  private LotteryContentActivity.LotteryNoStartView target;

  public LotteryContentActivity$LotteryNoStartView_ViewBinding(
      LotteryContentActivity.LotteryNoStartView target, View source) {
    this.target = target;

    target.tvLottery0 = Utils.findRequiredViewAsType(source, R.id.tv_lottery0, "field 'tvLottery0'", TextView.class);
  }

  @Override
  public void unbind() {
    LotteryContentActivity.LotteryNoStartView target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLottery0 = null;
  }
}
