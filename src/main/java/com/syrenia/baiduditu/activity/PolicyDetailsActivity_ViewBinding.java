/*
 * Binds the views of PolicyDetailsActivity's layout to its fields and routes clicks on ten of them
 * to the activity's onViewClicked, using Butter Knife's Unbinder contract. The constructor runs
 * every lookup in one pass, saving each clickable view in a field of its own. unbind later
 * reverses both steps: it nulls the activity's view fields and detaches the listeners. An instance
 * binds once and can be unbound once; a second unbind throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.PolicyDetailView;

public class PolicyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind has run, so this field doubles as the "already unbound" flag that
   * unbind checks first.
   */
  private PolicyDetailsActivity target;

  /**
   * This and the nine fields below keep each view that got a click listener, so unbind can detach
   * exactly those listeners; every one is assigned once in the constructor.
   */
  private View view7f0a03e7;

  private View view7f0a03e8;

  private View view7f0a0695;

  private View view7f0a061c;

  private View view7f0a02f6;

  private View view7f0a02b2;

  private View view7f0a056f;

  private View view7f0a073e;

  private View view7f0a02f5;

  private View view7f0a045c;

  /**
   * Searches from the window's decor view, so any id anywhere in the activity's window can be
   * found, not only ids inside the content layout.
   */
  public PolicyDetailsActivity_ViewBinding(PolicyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so if the layout lacks an id, or holds a view of another type,
   * construction stops there with the quoted field description in the error. Fields assigned
   * before that point stay set, and no unbinder is returned to undo them.
   */
  public PolicyDetailsActivity_ViewBinding(final PolicyDetailsActivity target, View source) {
    this.target = target;

    // Scratch slot for views that need both a field and a listener; it is reassigned before each
    // such pair of steps.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_insurance_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'tvPolicyNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.pdMoney = Utils.findRequiredViewAsType(source, R.id.pd_money, "field 'pdMoney'", PolicyDetailView.class);
    target.pdDateBegin = Utils.findRequiredViewAsType(source, R.id.pd_date_begin, "field 'pdDateBegin'", PolicyDetailView.class);
    target.pdDateEnd = Utils.findRequiredViewAsType(source, R.id.pd_date_end, "field 'pdDateEnd'", PolicyDetailView.class);
    // Found as a plain View first and then cast, because the same object must become both the
    // activity field and the listener host; the description names both uses so a failure says
    // which one broke.
    view = Utils.findRequiredView(source, R.id.pd_policy_holder, "field 'pdPolicyHolder' and method 'onViewClicked'");
    target.pdPolicyHolder = Utils.castView(view, R.id.pd_policy_holder, "field 'pdPolicyHolder'", PolicyDetailView.class);
    view7f0a03e7 = view;
    // The debouncing listener drops a repeat click that lands before it re-enables, so a double
    // tap reaches doClick once. The anonymous class captures target, which is why unbind must
    // detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same activity method with the clicked view, so that method
        // has to branch on the view it receives to tell the buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_recognizee, "field 'pdRecognizee' and method 'onViewClicked'");
    target.pdRecognizee = Utils.castView(view, R.id.pd_recognizee, "field 'pdRecognizee'", PolicyDetailView.class);
    view7f0a03e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlTotalMoney = Utils.findRequiredViewAsType(source, R.id.rl_total_money, "field 'rlTotalMoney'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_policy_capture, "field 'tvPolicyCapture' and method 'onViewClicked'");
    target.tvPolicyCapture = Utils.castView(view, R.id.tv_policy_capture, "field 'tvPolicyCapture'", TextView.class);
    view7f0a0695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance_information, "field 'tvInsuranceInformation' and method 'onViewClicked'");
    target.tvInsuranceInformation = Utils.castView(view, R.id.tv_insurance_information, "field 'tvInsuranceInformation'", TextView.class);
    view7f0a061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f0a02f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    view7f0a02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_claims, "field 'tvApplyClaims' and method 'onViewClicked'");
    target.tvApplyClaims = Utils.castView(view, R.id.tv_apply_claims, "field 'tvApplyClaims'", TextView.class);
    view7f0a056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_policy, "field 'tvWatchPolicy' and method 'onViewClicked'");
    target.tvWatchPolicy = Utils.castView(view, R.id.tv_watch_policy, "field 'tvWatchPolicy'", TextView.class);
    view7f0a073e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view7f0a02f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
    // The ic* detail rows are bound as fields only; none of them gets a listener, so they add no
    // entries to the cleanup in unbind.
    target.icCardType = Utils.findRequiredViewAsType(source, R.id.ic_card_type, "field 'icCardType'", PolicyDetailView.class);
    target.icCardNumber = Utils.findRequiredViewAsType(source, R.id.ic_card_number, "field 'icCardNumber'", PolicyDetailView.class);
    target.icCarNumber = Utils.findRequiredViewAsType(source, R.id.ic_car_number, "field 'icCarNumber'", PolicyDetailView.class);
    target.icGoodsName = Utils.findRequiredViewAsType(source, R.id.ic_goods_name, "field 'icGoodsName'", PolicyDetailView.class);
    target.icGoodsType = Utils.findRequiredViewAsType(source, R.id.ic_goods_type, "field 'icGoodsType'", PolicyDetailView.class);
    target.icStartPlace = Utils.findRequiredViewAsType(source, R.id.ic_start_place, "field 'icStartPlace'", PolicyDetailView.class);
    target.icEndPlace = Utils.findRequiredViewAsType(source, R.id.ic_end_place, "field 'icEndPlace'", PolicyDetailView.class);
    // This is the last of the ten listener-bearing views; each one has a matching detach-and-null
    // pair at the end of unbind.
    view = Utils.findRequiredView(source, R.id.rl_money_return, "field 'rlMoneyReturn' and method 'onViewClicked'");
    target.rlMoneyReturn = Utils.castView(view, R.id.rl_money_return, "field 'rlMoneyReturn'", RelativeLayout.class);
    view7f0a045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyDetailsActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so even if a later step failed, a retry would still hit
    // the guard above instead of running half again.
    this.target = null;

    // Nulls every bound field so the activity no longer points at views after unbind; activity
    // code that touches these fields after that point reads null.
    target.titleBar = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPolicyNo = null;
    target.tvStatus = null;
    target.rlType = null;
    target.pdMoney = null;
    target.pdDateBegin = null;
    target.pdDateEnd = null;
    target.pdPolicyHolder = null;
    target.pdRecognizee = null;
    target.rlContent = null;
    target.tvTotalPrice = null;
    target.rlTotalMoney = null;
    target.tvPolicyCapture = null;
    target.tvInsuranceInformation = null;
    target.llShare = null;
    target.llDownload = null;
    target.tvApplyClaims = null;
    target.tvWatchPolicy = null;
    target.llBottom = null;
    target.llService = null;
    target.llPolicy = null;
    target.icCardType = null;
    target.icCardNumber = null;
    target.icCarNumber = null;
    target.icGoodsName = null;
    target.icGoodsType = null;
    target.icStartPlace = null;
    target.icEndPlace = null;
    target.rlMoneyReturn = null;

    // Each listener holds the activity through its captured target, so detaching it cuts the path
    // from the still-living views back to the activity. The field is nulled next so this binding
    // holds no views either.
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
    view7f0a03e8.setOnClickListener(null);
    view7f0a03e8 = null;
    view7f0a0695.setOnClickListener(null);
    view7f0a0695 = null;
    view7f0a061c.setOnClickListener(null);
    view7f0a061c = null;
    view7f0a02f6.setOnClickListener(null);
    view7f0a02f6 = null;
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
    view7f0a056f.setOnClickListener(null);
    view7f0a056f = null;
    view7f0a073e.setOnClickListener(null);
    view7f0a073e = null;
    view7f0a02f5.setOnClickListener(null);
    view7f0a02f5 = null;
    view7f0a045c.setOnClickListener(null);
    view7f0a045c = null;
  }
}
