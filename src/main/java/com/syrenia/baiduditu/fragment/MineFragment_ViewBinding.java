/*
 * Connects MineFragment's view fields to the widgets of an inflated layout and sends taps on 27 of
 * those widgets to the fragment's single onViewClicked method. The constructor looks up each id
 * under source and casts it to the field's declared widget type. It stores the result on the
 * fragment, and for clickable widgets it also attaches a debouncing listener and keeps a private
 * reference to that widget. unbind reverses this by clearing all 43 fragment fields and then using
 * the private references to detach every listener. The constructor must run once the layout exists
 * and before the fragment reads those fields, and unbind may be called only once per binding.
 */
package com.syrenia.baiduditu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TextImageView;
import com.cloud.widget.shapview.CircleImageView;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.NewWidgetMine;

/**
 * Implements Unbinder, so the owner can release everything with one unbind call without knowing
 * the fragment's fields.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment between construction and unbind; a null value means the binding has
   * already been released.
   */
  private MineFragment target;

  /**
   * Private copies of each clickable widget, one per listener set in the constructor. unbind needs
   * them because it nulls the fragment's own fields before it detaches the listeners.
   */
  private View ivAvatarView;

  private View tvNameView;

  private View llRealNameCertificationView;

  private View llXingshiLicenseCertificationView;

  private View llDrivingLicenseCertificationView;

  private View ivQrcodeView;

  private View rlMsgView;

  private View ivSettingView;

  private View tvRechargeView;

  private View llMyCarView;

  private View llMySpecialLineView;

  private View llMyOrderView;

  private View llMyInsuranceView;

  private View nwmSendTemplateView;

  private View nwmInsuranceTemplateView;

  private View nwmAddressBookView;

  private View nwmMyWalletView;

  private View nwmCertificationView;

  private View nwmQueryViolationView;

  private View nwmCarAuthorView;

  private View nwmExchangeRecordView;

  private View nwmPartnerView;

  private View nwmServiceView;

  private View ivSignInView;

  private View llPointsView;

  private View llTotalMoneyView;

  private View llCouponView;

  /**
   * Binds in the order the ids are looked up. If a required id is missing or has the wrong widget
   * type, the lookup throws partway through. The fields bound so far stay set and no binding
   * object is returned, so unbind can never run for that attempt.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view is reused for every clickable widget: it carries the raw lookup result into the cast,
    // the private copy and the listener registration.
    View view;
    // The description string names both the field and the method, so an error for a missing id can
    // say which binding failed. It is message text only and plays no part in the lookup.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView. If the layout puts another widget
    // type under iv_avatar, binding fails here instead of at the first use of the field.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    // Kept so unbind can still reach the widget after target.ivAvatar has been set to null.
    ivAvatarView = view;
    // Each clickable widget gets its own anonymous DebouncingOnClickListener, which drops rapid
    // repeated taps before it calls doClick. The listener captures the final target parameter, so
    // the widget keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable widget forwards to the same onViewClicked and passes the tapped view
        // itself. That view is the only thing the handler has to tell the 27 sources apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Widgets that are only displayed, not tapped, are found and cast in one
    // findRequiredViewAsType call. They need no private copy, because unbind has no listener to
    // remove from them.
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextImageView.class);
    target.ivRealNameCertification = Utils.findRequiredViewAsType(source, R.id.iv_real_name_certification, "field 'ivRealNameCertification'", ImageView.class);
    // The three certification groups follow one pattern: the text and image are bound plainly, and
    // only the LinearLayout row carries a click listener.
    view = Utils.findRequiredView(source, R.id.ll_real_name_certification, "field 'llRealNameCertification' and method 'onViewClicked'");
    target.llRealNameCertification = Utils.castView(view, R.id.ll_real_name_certification, "field 'llRealNameCertification'", LinearLayout.class);
    llRealNameCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvXingshiLicenseCertification = Utils.findRequiredViewAsType(source, R.id.tv_xingshi_license_certification, "field 'tvXingshiLicenseCertification'", TextImageView.class);
    target.ivXingshiLicenseCertification = Utils.findRequiredViewAsType(source, R.id.iv_xingshi_license_certification, "field 'ivXingshiLicenseCertification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xingshi_license_certification, "field 'llXingshiLicenseCertification' and method 'onViewClicked'");
    target.llXingshiLicenseCertification = Utils.castView(view, R.id.ll_xingshi_license_certification, "field 'llXingshiLicenseCertification'", LinearLayout.class);
    llXingshiLicenseCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDrivingLicenseCertification = Utils.findRequiredViewAsType(source, R.id.tv_driving_license_certification, "field 'tvDrivingLicenseCertification'", TextImageView.class);
    target.ivDrivingLicenseCertification = Utils.findRequiredViewAsType(source, R.id.iv_driving_license_certification, "field 'ivDrivingLicenseCertification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_driving_license_certification, "field 'llDrivingLicenseCertification' and method 'onViewClicked'");
    target.llDrivingLicenseCertification = Utils.castView(view, R.id.ll_driving_license_certification, "field 'llDrivingLicenseCertification'", LinearLayout.class);
    llDrivingLicenseCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_qrcode goes through the same find, cast, store and listen steps. The order of these
    // blocks only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The message icon is bound without a listener; taps on it are handled through the
    // RelativeLayout rl_msg bound just after.
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    // viewPoint is bound as a plain View with no cast, because findRequiredView already returns
    // that type.
    target.viewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'viewPoint'");
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvTickets = Utils.findRequiredViewAsType(source, R.id.tv_tickets, "field 'tvTickets'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvPoints, tvTotalMoney and tvCoupon receive no listener; taps for those values are bound on
    // ll_points, ll_total_money and ll_coupon further down.
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_car, "field 'llMyCar' and method 'onViewClicked'");
    target.llMyCar = Utils.castView(view, R.id.ll_my_car, "field 'llMyCar'", LinearLayout.class);
    llMyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_special_line, "field 'llMySpecialLine' and method 'onViewClicked'");
    target.llMySpecialLine = Utils.castView(view, R.id.ll_my_special_line, "field 'llMySpecialLine'", LinearLayout.class);
    llMySpecialLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder' and method 'onViewClicked'");
    target.llMyOrder = Utils.castView(view, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_insurance, "field 'llMyInsurance' and method 'onViewClicked'");
    target.llMyInsurance = Utils.castView(view, R.id.ll_my_insurance, "field 'llMyInsurance'", LinearLayout.class);
    llMyInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All ten nwm_ entries are NewWidgetMine instances and share the one click handler with the
    // other widgets. The cast fails if the layout swaps any of them for another view class.
    view = Utils.findRequiredView(source, R.id.nwm_send_template, "field 'nwmSendTemplate' and method 'onViewClicked'");
    target.nwmSendTemplate = Utils.castView(view, R.id.nwm_send_template, "field 'nwmSendTemplate'", NewWidgetMine.class);
    nwmSendTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_insurance_template, "field 'nwmInsuranceTemplate' and method 'onViewClicked'");
    target.nwmInsuranceTemplate = Utils.castView(view, R.id.nwm_insurance_template, "field 'nwmInsuranceTemplate'", NewWidgetMine.class);
    nwmInsuranceTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_address_book, "field 'nwmAddressBook' and method 'onViewClicked'");
    target.nwmAddressBook = Utils.castView(view, R.id.nwm_address_book, "field 'nwmAddressBook'", NewWidgetMine.class);
    nwmAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_my_wallet, "field 'nwmMyWallet' and method 'onViewClicked'");
    target.nwmMyWallet = Utils.castView(view, R.id.nwm_my_wallet, "field 'nwmMyWallet'", NewWidgetMine.class);
    nwmMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_certification, "field 'nwmCertification' and method 'onViewClicked'");
    target.nwmCertification = Utils.castView(view, R.id.nwm_certification, "field 'nwmCertification'", NewWidgetMine.class);
    nwmCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_query_violation, "field 'nwmQueryViolation' and method 'onViewClicked'");
    target.nwmQueryViolation = Utils.castView(view, R.id.nwm_query_violation, "field 'nwmQueryViolation'", NewWidgetMine.class);
    nwmQueryViolationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_car_author, "field 'nwmCarAuthor' and method 'onViewClicked'");
    target.nwmCarAuthor = Utils.castView(view, R.id.nwm_car_author, "field 'nwmCarAuthor'", NewWidgetMine.class);
    nwmCarAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_exchange_record, "field 'nwmExchangeRecord' and method 'onViewClicked'");
    target.nwmExchangeRecord = Utils.castView(view, R.id.nwm_exchange_record, "field 'nwmExchangeRecord'", NewWidgetMine.class);
    nwmExchangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_partner, "field 'nwmPartner' and method 'onViewClicked'");
    target.nwmPartner = Utils.castView(view, R.id.nwm_partner, "field 'nwmPartner'", NewWidgetMine.class);
    nwmPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nwm_service, "field 'nwmService' and method 'onViewClicked'");
    target.nwmService = Utils.castView(view, R.id.nwm_service, "field 'nwmService'", NewWidgetMine.class);
    nwmServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // refreshLayout is bound for field access only; this binding attaches no refresh callback to
    // it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'ivSignIn' and method 'onViewClicked'");
    target.ivSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
    ivSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_points, "field 'llPoints' and method 'onViewClicked'");
    target.llPoints = Utils.castView(view, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    llPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total_money, "field 'llTotalMoney' and method 'onViewClicked'");
    target.llTotalMoney = Utils.castView(view, R.id.ll_total_money, "field 'llTotalMoney'", LinearLayout.class);
    llTotalMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last two fields are display-only, so unbind clears them with the other fields but does
    // not touch their listeners.
    target.tvMyInsure = Utils.findRequiredViewAsType(source, R.id.tv_my_insure, "field 'tvMyInsure'", TextView.class);
    target.ivGiveTicket = Utils.findRequiredViewAsType(source, R.id.iv_give_ticket, "field 'ivGiveTicket'", ImageView.class);
  }

  /**
   * Releases the binding once. It marks the binding as spent and clears the fragment's fields so
   * they no longer point at widgets. It then detaches the 27 click listeners that held the
   * fragment through their captured target.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment usable for the rest of the method after the field is
    // nulled two lines down.
    MineFragment target = this.target;
    // A second unbind finds target null and throws, so the owner must call it exactly once for
    // each constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step threw, a retry would report the binding as
    // already cleared instead of running again.
    this.target = null;

    // Every one of the 43 fields set in the constructor is reset, display-only ones included.
    // After this the fragment must not read them until a new binding is made.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCertification = null;
    target.ivRealNameCertification = null;
    target.llRealNameCertification = null;
    target.tvXingshiLicenseCertification = null;
    target.ivXingshiLicenseCertification = null;
    target.llXingshiLicenseCertification = null;
    target.tvDrivingLicenseCertification = null;
    target.ivDrivingLicenseCertification = null;
    target.llDrivingLicenseCertification = null;
    target.ivQrcode = null;
    target.ivMsg = null;
    target.viewPoint = null;
    target.rlMsg = null;
    target.ivSetting = null;
    target.rlUser = null;
    target.tvTickets = null;
    target.tvRecharge = null;
    target.tvPoints = null;
    target.tvTotalMoney = null;
    target.tvCoupon = null;
    target.llMyCar = null;
    target.llMySpecialLine = null;
    target.llMyOrder = null;
    target.llMyInsurance = null;
    target.nwmSendTemplate = null;
    target.nwmInsuranceTemplate = null;
    target.nwmAddressBook = null;
    target.nwmMyWallet = null;
    target.nwmCertification = null;
    target.nwmQueryViolation = null;
    target.nwmCarAuthor = null;
    target.nwmExchangeRecord = null;
    target.nwmPartner = null;
    target.nwmService = null;
    target.refreshLayout = null;
    target.ivSignIn = null;
    target.llPoints = null;
    target.llTotalMoney = null;
    target.llCoupon = null;
    target.tvMyInsure = null;
    target.ivGiveTicket = null;

    // Listener removal uses the private copies because the fragment's own fields were nulled
    // above. Setting the listener to null drops the anonymous listener and, with it, the captured
    // reference to the fragment.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    llRealNameCertificationView.setOnClickListener(null);
    llRealNameCertificationView = null;
    llXingshiLicenseCertificationView.setOnClickListener(null);
    llXingshiLicenseCertificationView = null;
    llDrivingLicenseCertificationView.setOnClickListener(null);
    llDrivingLicenseCertificationView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    llMyCarView.setOnClickListener(null);
    llMyCarView = null;
    llMySpecialLineView.setOnClickListener(null);
    llMySpecialLineView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    llMyInsuranceView.setOnClickListener(null);
    llMyInsuranceView = null;
    nwmSendTemplateView.setOnClickListener(null);
    nwmSendTemplateView = null;
    nwmInsuranceTemplateView.setOnClickListener(null);
    nwmInsuranceTemplateView = null;
    nwmAddressBookView.setOnClickListener(null);
    nwmAddressBookView = null;
    nwmMyWalletView.setOnClickListener(null);
    nwmMyWalletView = null;
    nwmCertificationView.setOnClickListener(null);
    nwmCertificationView = null;
    nwmQueryViolationView.setOnClickListener(null);
    nwmQueryViolationView = null;
    nwmCarAuthorView.setOnClickListener(null);
    nwmCarAuthorView = null;
    nwmExchangeRecordView.setOnClickListener(null);
    nwmExchangeRecordView = null;
    nwmPartnerView.setOnClickListener(null);
    nwmPartnerView = null;
    nwmServiceView.setOnClickListener(null);
    nwmServiceView = null;
    ivSignInView.setOnClickListener(null);
    ivSignInView = null;
    llPointsView.setOnClickListener(null);
    llPointsView = null;
    llTotalMoneyView.setOnClickListener(null);
    llTotalMoneyView = null;
    // llCoupon is the last of the 27 clickable widgets. A widget added to the click set in the
    // constructor needs its own pair of lines here, or its listener will keep the fragment
    // reachable after unbind.
    llCouponView.setOnClickListener(null);
    llCouponView = null;
  }
}
