/*
 * Stores five views of LotteryContentActivity.LotteryNoGetPrizeView, found by id in its inflated
 * layout, into that holder's fields. unbind releases them. The holder's constructor calls
 * ButterKnife.bind, which locates this class from the holder's class name. After the constructor
 * returns, every field is non-null.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrenia.baiduditu.R;

public class LotteryContentActivity$LotteryNoGetPrizeView_ViewBinding implements Unbinder {
  private LotteryContentActivity.LotteryNoGetPrizeView target;

  public LotteryContentActivity$LotteryNoGetPrizeView_ViewBinding(
      LotteryContentActivity.LotteryNoGetPrizeView target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, throws here, and the quoted field name appears in
    // the error text.
    target.tvNoGetTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_no_get_title4, "field 'tvNoGetTitle4'", TextView.class);
    target.tvGetPerson4 = Utils.findRequiredViewAsType(source, R.id.tv_get_person4, "field 'tvGetPerson4'", TextView.class);
    target.rvLotteryCode4 = Utils.findRequiredViewAsType(source, R.id.rv_lottery_code4, "field 'rvLotteryCode4'", RecyclerView.class);
    target.rvMyCode4 = Utils.findRequiredViewAsType(source, R.id.rv_my_code4, "field 'rvMyCode4'", RecyclerView.class);
    target.ivLotteryTip4 = Utils.findRequiredViewAsType(source, R.id.iv_lottery_tip4, "field 'ivLotteryTip4'", ImageView.class);
  }

  @Override
  public void unbind() {
    LotteryContentActivity.LotteryNoGetPrizeView target = this.target;
    // Guards against a second unbind: target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoGetTitle4 = null;
    target.tvGetPerson4 = null;
    target.rvLotteryCode4 = null;
    target.rvMyCode4 = null;
    target.ivLotteryTip4 = null;
  }
}
