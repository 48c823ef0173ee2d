/*
 * Binds the insurance input screen's views to fields of NewInputInsuranceActivity, wires two
 * clickable views to its onViewClicked handler, and undoes both on unbind. One constructor
 * resolves views under the activity window's decor view and the other takes any root view. Either
 * must run after the activity's layout is in place, since each lookup is by id under that root.
 * unbind may run once: it clears the target reference first, so a second call throws
 * IllegalStateException, and then it nulls every bound field and detaches the two listeners.
 */
package com.syrenia.baiduditu.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.InputInsuranceView;

public class NewInputInsuranceActivity_ViewBinding implements Unbinder{
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private NewInputInsuranceActivity target;

  /**
   * Kept so unbind can remove the click listener attached to the tv_go_buy view.
   */
  private View view2131363339;

  /**
   * Kept so unbind can remove the click listener attached to the rl_root view.
   */
  private View view2131362925;

  /**
   * Uses the window decor view as the root, so the activity's content view must already be set or
   * the required lookups find nothing.
   */
  public NewInputInsuranceActivity_ViewBinding(NewInputInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is looked up by id under source and cast to its declared type; the quoted strings
   * name the field, and the method where there is one, for the lookup's failure message.
   */
  public NewInputInsuranceActivity_ViewBinding(final NewInputInsuranceActivity target,
      View source) {
    this.target = target;

    // Reused for the two views that get both a field and a click listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rbNormalGoods = Utils.findRequiredViewAsType(source, R.id.rb_normal_goods, "field 'rbNormalGoods'", RadioButton.class);
    target.rbOtherGoods = Utils.findRequiredViewAsType(source, R.id.rb_other_goods, "field 'rbOtherGoods'", RadioButton.class);
    target.rbFreshGoods = Utils.findRequiredViewAsType(source, R.id.rb_fresh_goods, "field 'rbFreshGoods'", RadioButton.class);
    target.rbFragileGoods = Utils.findRequiredViewAsType(source, R.id.rb_fragile_goods, "field 'rbFragileGoods'", RadioButton.class);
    target.rgGoodsType = Utils.findRequiredViewAsType(source, R.id.rg_goods_type, "field 'rgGoodsType'", RadioGroup.class);
    target.rbTwenty = Utils.findRequiredViewAsType(source, R.id.rb_twenty, "field 'rbTwenty'", RadioButton.class);
    target.rbThirty = Utils.findRequiredViewAsType(source, R.id.rb_thirty, "field 'rbThirty'", RadioButton.class);
    target.rbFifty = Utils.findRequiredViewAsType(source, R.id.rb_fifty, "field 'rbFifty'", RadioButton.class);
    target.rbCustom = Utils.findRequiredViewAsType(source, R.id.rb_custom, "field 'rbCustom'", RadioButton.class);
    target.rgInsurancePrice = Utils.findRequiredViewAsType(source, R.id.rg_insurance_price, "field 'rgInsurancePrice'", RadioGroup.class);
    target.iivName = Utils.findRequiredViewAsType(source, R.id.iiv_name, "field 'iivName'", InputInsuranceView.class);
    target.iivCardNumber = Utils.findRequiredViewAsType(source, R.id.iiv_card_number, "field 'iivCardNumber'", InputInsuranceView.class);
    target.iivPhone = Utils.findRequiredViewAsType(source, R.id.iiv_phone, "field 'iivPhone'", InputInsuranceView.class);
    target.iivGoodsName = Utils.findRequiredViewAsType(source, R.id.iiv_goods_name, "field 'iivGoodsName'", InputInsuranceView.class);
    target.iivCarNumber = Utils.findRequiredViewAsType(source, R.id.iiv_car_number, "field 'iivCarNumber'", InputInsuranceView.class);
    target.iivCarGuaNumber = Utils.findRequiredViewAsType(source, R.id.iiv_car_gua_number, "field 'iivCarGuaNumber'", InputInsuranceView.class);
    target.iivStartPlace = Utils.findRequiredViewAsType(source, R.id.iiv_start_place, "field 'iivStartPlace'", InputInsuranceView.class);
    target.iivEndPlace = Utils.findRequiredViewAsType(source, R.id.iiv_end_place, "field 'iivEndPlace'", InputInsuranceView.class);
    target.iivSenderName = Utils.findRequiredViewAsType(source, R.id.iiv_sender_name, "field 'iivSenderName'", InputInsuranceView.class);
    target.iivSenderTel = Utils.findRequiredViewAsType(source, R.id.iiv_sender_tel, "field 'iivSenderTel'", InputInsuranceView.class);
    target.iivReceiverName = Utils.findRequiredViewAsType(source, R.id.iiv_receiver_name, "field 'iivReceiverName'", InputInsuranceView.class);
    target.iivReceiverTel = Utils.findRequiredViewAsType(source, R.id.iiv_receiver_tel, "field 'iivReceiverTel'", InputInsuranceView.class);
    target.iivBeginDate = Utils.findRequiredViewAsType(source, R.id.iiv_begin_date, "field 'iivBeginDate'", InputInsuranceView.class);
    target.iivNoPayPrice = Utils.findRequiredViewAsType(source, R.id.iiv_no_pay_price, "field 'iivNoPayPrice'", InputInsuranceView.class);
    target.iivRate = Utils.findRequiredViewAsType(source, R.id.iiv_rate, "field 'iivRate'", InputInsuranceView.class);
    target.rlKnow = Utils.findRequiredViewAsType(source, R.id.rl_know, "field 'rlKnow'", RelativeLayout.class);
    target.rlTermsCheck = Utils.findRequiredViewAsType(source, R.id.rl_terms_check, "field 'rlTermsCheck'", RelativeLayout.class);
    target.rlInsuranceStep = Utils.findRequiredViewAsType(source, R.id.rl_insurance_step, "field 'rlInsuranceStep'", RelativeLayout.class);
    target.rlNormalQuestion = Utils.findRequiredViewAsType(source, R.id.rl_normal_question, "field 'rlNormalQuestion'", RelativeLayout.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_go_buy is found untyped first so the same View can be cast for the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onViewClicked'");
    target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    view2131363339 = view;
    // The tapped view is passed on, so onViewClicked can tell tv_go_buy from rl_root by id; the
    // debouncing listener drops a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.rlSoft = Utils.findRequiredViewAsType(source, R.id.rl_soft, "field 'rlSoft'", RelativeLayout.class);
    // rl_root follows the same three steps as tv_go_buy and shares the same handler.
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onViewClicked'");
    target.rlRoot = Utils.castView(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view2131362925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCustomPrice = Utils.findRequiredViewAsType(source, R.id.edt_custom_price, "field 'edtCustomPrice'", EditText.class);
    target.ivPriceWarning = Utils.findRequiredViewAsType(source, R.id.iv_price_warning, "field 'ivPriceWarning'", ImageView.class);
    target.llInputPrice = Utils.findRequiredViewAsType(source, R.id.ll_input_price, "field 'llInputPrice'", LinearLayout.class);
    // These two are bound as plain View, so no cast is applied.
    target.lineCustom = Utils.findRequiredView(source, R.id.line_custom, "field 'lineCustom'");
    target.infoLine = Utils.findRequiredView(source, R.id.info_line, "field 'infoLine'");
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled on it.
    NewInputInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once bindings are
    // cleared.
    target.titleBar = null;
    target.rbNormalGoods = null;
    target.rbOtherGoods = null;
    target.rbFreshGoods = null;
    target.rbFragileGoods = null;
    target.rgGoodsType = null;
    target.rbTwenty = null;
    target.rbThirty = null;
    target.rbFifty = null;
    target.rbCustom = null;
    target.rgInsurancePrice = null;
    target.iivName = null;
    target.iivCardNumber = null;
    target.iivPhone = null;
    target.iivGoodsName = null;
    target.iivCarNumber = null;
    target.iivCarGuaNumber = null;
    target.iivStartPlace = null;
    target.iivEndPlace = null;
    target.iivSenderName = null;
    target.iivSenderTel = null;
    target.iivReceiverName = null;
    target.iivReceiverTel = null;
    target.iivBeginDate = null;
    target.iivNoPayPrice = null;
    target.iivRate = null;
    target.rlKnow = null;
    target.rlTermsCheck = null;
    target.rlInsuranceStep = null;
    target.rlNormalQuestion = null;
    target.tvLink = null;
    target.scroll = null;
    target.tvPrice = null;
    target.tvGoBuy = null;
    target.llBottom = null;
    target.keyboardView = null;
    target.rlSoft = null;
    target.rlRoot = null;
    target.edtCustomPrice = null;
    target.ivPriceWarning = null;
    target.llInputPrice = null;
    target.lineCustom = null;
    target.infoLine = null;

    // The listeners are removed from the stored views as well, because they capture the target and
    // would otherwise still call onViewClicked on it.
    view2131363339.setOnClickListener(null);
    view2131363339 = null;
    view2131362925.setOnClickListener(null);
    view2131362925 = null;
  }
}
