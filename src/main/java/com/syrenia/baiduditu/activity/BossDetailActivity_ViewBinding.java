/*
 * Connects BossDetailActivity's fields to its layout's views and sends clicks on the claim and
 * call buttons to the activity's onViewClicked. The constructor looks up each required view under
 * the given root, casts it to the field's type and assigns it to the target. The two clickable
 * views are also kept here, because unbind needs them to clear their listeners. unbind nulls every
 * field and listener and may be called only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class BossDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which marks the binding as cleared.
   */
  private BossDetailActivity target;

  /**
   * Claim view held so its listener can be removed in unbind.
   */
  private View view7f0a0608;

  /**
   * Call view held for the same reason.
   */
  private View view7f0a0590;

  /**
   * Binds against the window's decor view, so this works only after the activity has set its
   * content view.
   */
  public BossDetailActivity_ViewBinding(BossDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BossDetailActivity_ViewBinding(final BossDetailActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws right away, naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDriveYear = Utils.findRequiredViewAsType(source, R.id.tv_drive_year, "field 'tvDriveYear'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvCardRequire = Utils.findRequiredViewAsType(source, R.id.tv_card_require, "field 'tvCardRequire'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // This lookup serves both as the field and as the click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_get_task, "field 'tvGetTask' and method 'onViewClicked'");
    target.tvGetTask = Utils.castView(view, R.id.tv_get_task, "field 'tvGetTask'", TextView.class);
    view7f0a0608 = view;
    // The debouncing wrapper keeps quick double taps from opening the claim dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern for the call button, sharing the one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_call_boss, "field 'tvCallBoss' and method 'onViewClicked'");
    target.tvCallBoss = Utils.castView(view, R.id.tv_call_boss, "field 'tvCallBoss'", TextView.class);
    view7f0a0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BossDetailActivity target = this.target;
    // A second unbind throws instead of failing on the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvStartPlace = null;
    target.tvPayment = null;
    target.tvEndPlace = null;
    target.tvPersonCount = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAuth = null;
    target.tvTime = null;
    target.tvAge = null;
    target.tvDriveYear = null;
    target.tvCarInfo = null;
    target.tvCardRequire = null;
    target.tvExplain = null;
    target.tvGetTask = null;
    target.tvCallBoss = null;

    // Clearing the listeners breaks the link from the views back to the activity held by the
    // anonymous listeners.
    view7f0a0608.setOnClickListener(null);
    view7f0a0608 = null;
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
  }
}
