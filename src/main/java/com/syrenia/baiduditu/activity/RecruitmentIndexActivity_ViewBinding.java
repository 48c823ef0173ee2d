/*
 * Wires a RecruitmentIndexActivity to its layout. The constructor looks up fourteen views by id
 * under a root view, stores them in the activity's fields, and sends clicks on nine of them to the
 * activity's single onViewClicked(View) handler. Each clickable view is also kept in a field here
 * so that unbind can later remove its listener. unbind clears the activity's fields and those
 * listeners, and works only once per binding instance.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class RecruitmentIndexActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private RecruitmentIndexActivity target;

  /**
   * These nine fields hold the clickable views only so unbind can detach their click listeners.
   * They are kept apart from the activity's fields because unbind nulls those first.
   */
  private View ivDriver1View;

  private View ivDriver2View;

  private View ivDriver3View;

  private View ivBoss1View;

  private View ivBoss2View;

  private View ivBoss3View;

  private View tvBossRecruitView;

  private View tvDriverRecruitView;

  private View rlMoreRecruitView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content. Call this only after the content view has been set.
   */
  public RecruitmentIndexActivity_ViewBinding(RecruitmentIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in field order. A missing id or a view of the wrong class makes the Utils
   * lookup throw, so the constructor fails before any later field is set. The text arguments only
   * describe the field in that error message.
   */
  public RecruitmentIndexActivity_ViewBinding(final RecruitmentIndexActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // A clickable view is first fetched as a plain View and then cast for the field, so the same
    // object can be both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_driver_1, "field 'ivDriver1' and method 'onViewClicked'");
    target.ivDriver1 = Utils.castView(view, R.id.iv_driver_1, "field 'ivDriver1'", RoundImageView.class);
    ivDriver1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. All nine listeners pass the clicked view, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_2, "field 'ivDriver2' and method 'onViewClicked'");
    target.ivDriver2 = Utils.castView(view, R.id.iv_driver_2, "field 'ivDriver2'", RoundImageView.class);
    ivDriver2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_3, "field 'ivDriver3' and method 'onViewClicked'");
    target.ivDriver3 = Utils.castView(view, R.id.iv_driver_3, "field 'ivDriver3'", RoundImageView.class);
    ivDriver3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_boss_1, "field 'ivBoss1' and method 'onViewClicked'");
    target.ivBoss1 = Utils.castView(view, R.id.iv_boss_1, "field 'ivBoss1'", RoundImageView.class);
    ivBoss1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_boss_2, "field 'ivBoss2' and method 'onViewClicked'");
    target.ivBoss2 = Utils.castView(view, R.id.iv_boss_2, "field 'ivBoss2'", RoundImageView.class);
    ivBoss2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_boss_3, "field 'ivBoss3' and method 'onViewClicked'");
    target.ivBoss3 = Utils.castView(view, R.id.iv_boss_3, "field 'ivBoss3'", RoundImageView.class);
    ivBoss3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boss_recruit, "field 'tvBossRecruit' and method 'onViewClicked'");
    target.tvBossRecruit = Utils.castView(view, R.id.tv_boss_recruit, "field 'tvBossRecruit'", TextView.class);
    tvBossRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_recruit, "field 'tvDriverRecruit' and method 'onViewClicked'");
    target.tvDriverRecruit = Utils.castView(view, R.id.tv_driver_recruit, "field 'tvDriverRecruit'", TextView.class);
    tvDriverRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvMoreRecruit is bound without a click handler, unlike rlMoreRecruit, which is bound next.
    target.tvMoreRecruit = Utils.findRequiredViewAsType(source, R.id.tv_more_recruit, "field 'tvMoreRecruit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more_recruit, "field 'rlMoreRecruit' and method 'onViewClicked'");
    target.rlMoreRecruit = Utils.castView(view, R.id.rl_more_recruit, "field 'rlMoreRecruit'", RelativeLayout.class);
    rlMoreRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two lists and the refresh layout are bound as typed fields only. Their adapters and
    // refresh callbacks are left to the activity.
    target.rvBoss = Utils.findRequiredViewAsType(source, R.id.rv_boss, "field 'rvBoss'", RecyclerView.class);
    target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target and then clears it first, so a repeat call throws instead of touching the views
    // a second time.
    RecruitmentIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once it is unbound.
    target.titleBar = null;
    target.ivDriver1 = null;
    target.ivDriver2 = null;
    target.ivDriver3 = null;
    target.ivBoss1 = null;
    target.ivBoss2 = null;
    target.ivBoss3 = null;
    target.tvBossRecruit = null;
    target.tvDriverRecruit = null;
    target.tvMoreRecruit = null;
    target.rlMoreRecruit = null;
    target.rvBoss = null;
    target.rvDriver = null;
    target.refreshLayout = null;

    // Removing each listener breaks the link from the view back to the activity, which is held by
    // the anonymous listener. A view that outlives the activity then no longer keeps the activity
    // alive.
    ivDriver1View.setOnClickListener(null);
    ivDriver1View = null;
    ivDriver2View.setOnClickListener(null);
    ivDriver2View = null;
    ivDriver3View.setOnClickListener(null);
    ivDriver3View = null;
    ivBoss1View.setOnClickListener(null);
    ivBoss1View = null;
    ivBoss2View.setOnClickListener(null);
    ivBoss2View = null;
    ivBoss3View.setOnClickListener(null);
    ivBoss3View = null;
    tvBossRecruitView.setOnClickListener(null);
    tvBossRecruitView = null;
    tvDriverRecruitView.setOnClickListener(null);
    tvDriverRecruitView = null;
    rlMoreRecruitView.setOnClickListener(null);
    rlMoreRecruitView = null;
  }
}
