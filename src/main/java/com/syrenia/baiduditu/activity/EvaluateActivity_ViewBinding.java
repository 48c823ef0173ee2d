/*
 * Connects an EvaluateActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, casts it and assigns it to the activity's fields. It also attaches a
 * debouncing click listener to eight of those views, and every listener forwards to the activity's
 * onViewClicked. The clickable views are kept in this object's own fields so that unbind can later
 * null the activity's fields and detach those listeners. unbind must come after construction and
 * may run only once.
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

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private EvaluateActivity target;

  /**
   * This and the seven View fields below hold the views that got click listeners. They are kept
   * only so unbind can detach each listener.
   */
  private View view7f0a02bb;

  private View view7f0a0694;

  private View view7f0a0216;

  private View view7f0a0610;

  private View view7f0a0291;

  private View view7f0a01f3;

  private View view7f0a0575;

  private View view7f0a05eb;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Binds against the window's decor view, so the whole content layout is searched. The content
    // view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    // target is final because every anonymous listener below captures it to call onViewClicked.
    this.target = target;

    // Reused temporary for each view that needs both an activity field and a click listener.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the view to the given class. A
    // missing id or a wrong type throws IllegalStateException, and its message includes the quoted
    // field description.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    // For clickable views the lookup and the cast are split. The raw view is kept for the listener
    // and stored in a field for unbind, and the cast copy goes to the activity.
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onViewClicked'");
    target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    view7f0a0694 = view;
    // DebouncingOnClickListener drops a click that arrives before its posted reset has run, so a
    // fast double tap reaches onViewClicked once. The tapped view is passed on so the activity can
    // tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // The image, label and row of the good-face choice are bound separately, each with its own
    // listener calling the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_good_face, "field 'ivGoodFace' and method 'onViewClicked'");
    target.ivGoodFace = Utils.castView(view, R.id.iv_good_face, "field 'ivGoodFace'", ImageView.class);
    view7f0a0216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_face, "field 'tvGoodFace' and method 'onViewClicked'");
    target.tvGoodFace = Utils.castView(view, R.id.tv_good_face, "field 'tvGoodFace'", TextView.class);
    view7f0a0610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_good_face, "field 'llGoodFace' and method 'onViewClicked'");
    target.llGoodFace = Utils.castView(view, R.id.ll_good_face, "field 'llGoodFace'", LinearLayout.class);
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bad-face image, label and row follow the same pattern, giving three more sources for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_bad_face, "field 'ivBadFace' and method 'onViewClicked'");
    target.ivBadFace = Utils.castView(view, R.id.iv_bad_face, "field 'ivBadFace'", ImageView.class);
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad_face, "field 'tvBadFace' and method 'onViewClicked'");
    target.tvBadFace = Utils.castView(view, R.id.tv_bad_face, "field 'tvBadFace'", TextView.class);
    view7f0a0575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bad_face, "field 'llBadFace' and method 'onViewClicked'");
    target.llBadFace = Utils.castView(view, R.id.ll_bad_face, "field 'llBadFace'", LinearLayout.class);
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views only fill activity fields and get no listener, except tvEnsure.
    target.edtEvaluate = Utils.findRequiredViewAsType(source, R.id.edt_evaluate, "field 'edtEvaluate'", EditText.class);
    target.llContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_container_1, "field 'llContainer1'", LinearLayout.class);
    target.tvEvaluateFrom = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_from, "field 'tvEvaluateFrom'", TextView.class);
    target.ivBossEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_boss_evaluate, "field 'ivBossEvaluate'", ImageView.class);
    target.tvBossEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_boss_evaluate, "field 'tvBossEvaluate'", TextView.class);
    target.tvBossNoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_boss_no_evaluate, "field 'tvBossNoEvaluate'", TextView.class);
    target.tvBossEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_boss_evaluate_content, "field 'tvBossEvaluateContent'", TextView.class);
    target.ivDriverEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_driver_evaluate, "field 'ivDriverEvaluate'", ImageView.class);
    target.tvDriverEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_driver_evaluate, "field 'tvDriverEvaluate'", TextView.class);
    target.tvDriverNoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_driver_no_evaluate, "field 'tvDriverNoEvaluate'", TextView.class);
    target.tvDriverEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_driver_evaluate_content, "field 'tvDriverEvaluateContent'", TextView.class);
    target.llContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_container_2, "field 'llContainer2'", LinearLayout.class);
    // tvEnsure is the last view given a listener; tvTips1 after it is display-only.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    view7f0a05eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be nulled before the clearing work. A repeat call
    // then hits the exception instead of clearing a second time.
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy. Activity code
    // that reads them after unbind gets null.
    target.titleBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAuth = null;
    target.tvStartPlace = null;
    target.tvPolicy = null;
    target.tvEndPlace = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvSalary = null;
    target.tvCarInfo = null;
    target.tvCardInfo = null;
    target.tvExplain = null;
    target.ivGoodFace = null;
    target.tvGoodFace = null;
    target.llGoodFace = null;
    target.ivBadFace = null;
    target.tvBadFace = null;
    target.llBadFace = null;
    target.edtEvaluate = null;
    target.llContainer1 = null;
    target.tvEvaluateFrom = null;
    target.ivBossEvaluate = null;
    target.tvBossEvaluate = null;
    target.tvBossNoEvaluate = null;
    target.tvBossEvaluateContent = null;
    target.ivDriverEvaluate = null;
    target.tvDriverEvaluate = null;
    target.tvDriverNoEvaluate = null;
    target.tvDriverEvaluateContent = null;
    target.llContainer2 = null;
    target.tvEnsure = null;
    target.tvTips1 = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // referencing it. Nulling each field then drops this object's own reference to the view.
    view7f0a0694.setOnClickListener(null);
    view7f0a0694 = null;
    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a0575.setOnClickListener(null);
    view7f0a0575 = null;
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
    view7f0a05eb.setOnClickListener(null);
    view7f0a05eb = null;
  }
}
