/*
 * Shows the partner list through the RVActivity base, which takes its adapter from getAdapter and
 * its presenter from createPresenter. Tapping a child view of a row asks for confirmation and then
 * sends a delete for that partner. When the presenter reports success through partnerDelete, the
 * row at the stored index is removed, so location links the confirm step to the result callback.
 * The earnings row opens ReturnsDetailedActivity.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.PartnerAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.PartnerBean;
import com.syrenia.baiduditu.presenter.PartnerPresenter;
import com.syrenia.baiduditu.view.PartnerView;
import com.syrenia.baiduditu.widget.EmptyView;

public class PartnerActivity extends RVActivity<PartnerPresenter> implements PartnerView {
   @BindView(R.id.title_bar)
   TitleBar titleBar;
   @BindView(R.id.rl_earnings)
   RelativeLayout rlEarnings;

   /**
    * Returned by getParams_2; it stays the empty string, since nothing in this class reassigns it.
    */
   private String params = new String();

   /**
    * Index of the row whose delete was last confirmed; partnerDelete reads it to pick the adapter
    * row to remove.
    */
   private int location;

   @Override
   public void initListeners() {

   }

   @Override
   protected void initThings(Bundle savedInstanceState) {
      ((PartnerPresenter) presenter).emptyView = new EmptyView(this).setText("暂无合伙人");
   }

   @Override
   protected int provideContentViewId() {
      return R.layout.activity_partner;
   }

   @Override
   public Object getParams_2() {
      return params;
   }

   @Override
   protected void initAdapterListener() {
      adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
         @Override
         public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            PartnerBean bean = (PartnerBean) adapter.getItem(position);
            new DialogHelper()
                  .init(PartnerActivity.this, Gravity.CENTER)
                  .setContentView(R.layout.dialog_normal)
                  .setText(R.id.tv_content, "您确定要删除该合伙人吗？\n删除后，该合伙人消费您将不会再得到相应比例的佣金")
                  .setOnClickListener(R.id.tv_cancel, null)
                  .setOnClickListener(R.id.tv_sure, dialogView -> {
                     // The server delete uses the partnerId captured at tap time. The local
                     // removal uses location, stored when the delete is confirmed.
                     location = position;
                     presenter.partnerDelete(bean.partnerId);
                  }).show();
         }
      });
   }

   @Override
   public PartnerPresenter createPresenter() {
      return new PartnerPresenter();
   }

   @Override
   public BaseQuickAdapter getAdapter() {
      return new PartnerAdapter();
   }

   @OnClick({R.id.rl_earnings})
   public void onViewClicked() {
      UiSwitch.single(this, ReturnsDetailedActivity.class);
   }

   /**
    * Success callback for the delete. It removes by index rather than by partner, so it relies on
    * location still pointing at the deleted row.
    */
   @Override
   public void partnerDelete(RES res) {
      adapter.remove(location);
   }
}
