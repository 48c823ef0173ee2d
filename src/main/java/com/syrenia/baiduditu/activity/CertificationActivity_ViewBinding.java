/*
 * Wires CertificationActivity's layout to its fields and click handlers, and undoes that wiring in
 * unbind. The constructor looks up each required view in the source view, casts it to the field's
 * type and assigns it. The three clickable LinearLayout rows also keep a private reference here so
 * that unbind can detach their listeners. All three rows share target.onViewClicked. unbind may
 * run only once after construction: a second call throws, and the first clears the target's fields
 * before it drops the listeners.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; its null state is how unbind detects a
   * repeated call.
   */
  private CertificationActivity target;

  /**
   * Kept alongside the target's row field so unbind can still reach the view after it has nulled
   * that field.
   */
  private View realNameCertificationView;

  private View jiashiCertificationView;

  private View xingshiCertificationView;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvRealNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_name_title, "field 'tvRealNameTitle'", TextView.class);
    target.tvRealNameContent = Utils.findRequiredViewAsType(source, R.id.tv_real_name_content, "field 'tvRealNameContent'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted description names both the field
    // and the handler so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_real_name_certification, "field 'llRealNameCertification' and method 'onViewClicked'");
    target.llRealNameCertification = Utils.castView(view, R.id.ll_real_name_certification, "field 'llRealNameCertification'", LinearLayout.class);
    realNameCertificationView = view;
    // The debouncing listener disables itself until a re-enable it posts to the main thread runs,
    // so a second quick tap on any debounced view before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped row through, so the one shared handler receives which of the three
        // rows was clicked.
        target.onViewClicked(p0);
      }
    });
    target.tvJiashiTitle = Utils.findRequiredViewAsType(source, R.id.tv_jiashi_title, "field 'tvJiashiTitle'", TextView.class);
    target.tvJiashiContent = Utils.findRequiredViewAsType(source, R.id.tv_jiashi_content, "field 'tvJiashiContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiashi_certification, "field 'llJiashiCertification' and method 'onViewClicked'");
    target.llJiashiCertification = Utils.castView(view, R.id.ll_jiashi_certification, "field 'llJiashiCertification'", LinearLayout.class);
    jiashiCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingshiTitle = Utils.findRequiredViewAsType(source, R.id.tv_xingshi_title, "field 'tvXingshiTitle'", TextView.class);
    target.tvXingshiContent = Utils.findRequiredViewAsType(source, R.id.tv_xingshi_content, "field 'tvXingshiContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xingshi_certification, "field 'llXingshiCertification' and method 'onViewClicked'");
    target.llXingshiCertification = Utils.castView(view, R.id.ll_xingshi_certification, "field 'llXingshiCertification'", LinearLayout.class);
    xingshiCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealNameTicket = Utils.findRequiredViewAsType(source, R.id.tv_real_name_ticket, "field 'tvRealNameTicket'", TextView.class);
    target.tvJiashiTicket = Utils.findRequiredViewAsType(source, R.id.tv_jiashi_ticket, "field 'tvJiashiTicket'", TextView.class);
    target.tvXingshiTicket = Utils.findRequiredViewAsType(source, R.id.tv_xingshi_ticket, "field 'tvXingshiTicket'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // Fails fast on a second unbind instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call stops at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvRealNameTitle = null;
    target.tvRealNameContent = null;
    target.llRealNameCertification = null;
    target.tvJiashiTitle = null;
    target.tvJiashiContent = null;
    target.llJiashiCertification = null;
    target.tvXingshiTitle = null;
    target.tvXingshiContent = null;
    target.llXingshiCertification = null;
    target.tvRealNameTicket = null;
    target.tvJiashiTicket = null;
    target.tvXingshiTicket = null;

    // Listeners are detached through the saved references because the target's row fields were
    // just set to null.
    realNameCertificationView.setOnClickListener(null);
    realNameCertificationView = null;
    jiashiCertificationView.setOnClickListener(null);
    jiashiCertificationView = null;
    xingshiCertificationView.setOnClickListener(null);
    xingshiCertificationView = null;
  }
}
