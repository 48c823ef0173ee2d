/*
 * Shows a lottery prize and lets the user choose a delivery address before confirming the claim.
 * Prize data comes from intent extras, and the address comes back from AddressBookActivity through
 * onActivityResult. Confirming sends recordId and addressId to the presenter. When the presenter
 * reports success through inputAddress, the screen moves to MyLotteryActivity and closes itself
 * and LotteryContentActivity. The flow depends on recordId being set from the extras in
 * initThings, and on addressId being set by a returned address before confirm can proceed.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.LotteryDetailBean;
import com.syrenia.baiduditu.model.MyLotteryBean;
import com.syrenia.baiduditu.presenter.OrderLotteryPresenter;
import com.syrenia.baiduditu.view.OrderLotteryView;

public class OrderLotteryActivity extends BaseActivity<OrderLotteryPresenter> implements OrderLotteryView {
   private LotteryDetailBean detailBean;
   private MyLotteryBean myLotteryBean;

   private String recordId;
   @BindView(R.id.title_bar)
   TitleBar titleBar;
   @BindView(R.id.iv_goods_photo)
   RoundImageView ivGoodsPhoto;
   @BindView(R.id.tv_goods_name)
   TextView tvGoodsName;
   @BindView(R.id.tv_goods_count)
   TextView tvGoodsCount;
   @BindView(R.id.tv_number)
   TextView tvNumber;
   @BindView(R.id.tv_address_hint)
   TextView tvAddressHint;
   @BindView(R.id.tv_name)
   TextView tvName;
   @BindView(R.id.tv_phone)
   TextView tvPhone;
   @BindView(R.id.tv_address)
   TextView tvAddress;
   @BindView(R.id.rl_receiver_info)
   RelativeLayout rlReceiverInfo;
   @BindView(R.id.rl_select_address)
   RelativeLayout rlSelectAddress;
   @BindView(R.id.tv_ensure)
   TextView tvEnsure;
   private AddressBookBean addressBookBean;
   /**
    * Request code passed when opening the address book; onActivityResult only acts on results that
    * carry this same code.
    */
   private final int REQUEST_SELECT_ADDRESS = 101;
   private String addressId;

   @Override
   protected int provideContentViewId() {
      return R.layout.activity_order_lottery;
   }

   @Override
   protected void initThings(Bundle savedInstanceState) {
      Bundle bundle = getIntent().getExtras();
      if (bundle != null) {
         detailBean = bundle.getParcelable("data");
         myLotteryBean = bundle.getParcelable("myLottery");
         // Either extra may supply the prize; if both are present, myLotteryBean is applied
         // second, so its image, number, name and recordId win.
         if (detailBean != null) {
            GlideUtils.lImg(getContext(), detailBean.prizeIcon, ivGoodsPhoto);
            tvNumber.setText(detailBean.luckyNum);
            recordId = detailBean.recordId;
            tvGoodsName.setText(detailBean.prizeName);
         }
         if (myLotteryBean != null) {
            GlideUtils.lImg(getContext(), myLotteryBean.prizeIcon, ivGoodsPhoto);
            tvNumber.setText(myLotteryBean.luckyNum);
            recordId = myLotteryBean.recordId;
            tvGoodsName.setText(myLotteryBean.prizeName);
         }

      }
      // The hint stays visible until a returned address hides it in onActivityResult.
      tvAddressHint.setVisibility(View.VISIBLE);

   }

   @Override
   public void initListeners() {

   }

   @Override
   public OrderLotteryPresenter createPresenter() {
      return new OrderLotteryPresenter();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      Bundle bundle;
      // A cancelled pick or a missing intent leaves any previously chosen address and addressId
      // unchanged.
      if (resultCode == RESULT_OK && data != null) {
         bundle = data.getExtras();
         switch (requestCode) {
            case REQUEST_SELECT_ADDRESS:
               if (bundle != null) {
                  addressBookBean = bundle.getParcelable("address");
               }
               // If the returned bundle is null, addressBookBean keeps its earlier value, and that
               // address is written to the views again.
               if (addressBookBean != null) {
                  tvAddressHint.setVisibility(View.GONE);
                  tvName.setText(addressBookBean.contact);
                  tvPhone.setText(addressBookBean.phone);
                  // Joins the four address parts with single spaces, e.g. province A, city B, area
                  // C, street D gives "A B C D".
                  tvAddress.setText(addressBookBean.province + " " + addressBookBean.city + " " + addressBookBean.area + " " + addressBookBean.address);
                  addressId = addressBookBean.addressId;
               }
               break;
         }
      }

   }

   @OnClick({R.id.rl_select_address, R.id.tv_ensure})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.rl_select_address:
            UiSwitch.singleRes(this, AddressBookActivity.class, REQUEST_SELECT_ADDRESS);
            break;
         case R.id.tv_ensure:
            // Confirm is blocked with a "please select an address first" toast until an address
            // has been returned, so the presenter never receives an empty addressId from here.
            if (TextUtils.isEmpty(addressId)) {
               RxToast.normal("请先选择地址");
               return;
            }
            presenter.sendAddress(recordId, addressId);
            break;
      }
   }

   @Override
   public void inputAddress(RES act) {
      // After a successful submit, opens the user's lottery list, finishes this screen, then
      // removes LotteryContentActivity from the app's activity registry so back navigation does
      // not return to the prize page.
      UiSwitch.single(this, MyLotteryActivity.class);
      finish();
      App.getInstance().removeActivity(LotteryContentActivity.class);

   }
}
