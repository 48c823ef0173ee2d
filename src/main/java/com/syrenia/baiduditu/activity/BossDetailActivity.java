/*
 * Shows the details of one task and lets a driver claim it or phone its owner. On start it reads
 * the task number from the intent extras and asks the presenter for the details. The presenter
 * answers through getBossDetail, which fills the text views and keeps the returned bean for the
 * call button. A claim is confirmed in a dialog before presenter.driverApply is called. The
 * presenter's reply arrives in driverApply, which shows a notice and finishes with RESULT_OK.
 */
package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.BossDetailBean;
import com.syrenia.baiduditu.presenter.BossDetailPresenter;
import com.syrenia.baiduditu.view.BossDetailView;

public class BossDetailActivity extends BaseActivity<BossDetailPresenter> implements BossDetailView {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tv_start_place)
  TextView tvStartPlace;
  @BindView(R.id.tv_payment)
  TextView tvPayment;
  @BindView(R.id.tv_end_place)
  TextView tvEndPlace;
  @BindView(R.id.tv_person_count)
  TextView tvPersonCount;
  @BindView(R.id.iv_avatar)
  RoundImageView ivAvatar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_auth)
  TextView tvAuth;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_age)
  TextView tvAge;
  @BindView(R.id.tv_drive_year)
  TextView tvDriveYear;
  @BindView(R.id.tv_car_info)
  TextView tvCarInfo;
  @BindView(R.id.tv_card_require)
  TextView tvCardRequire;
  @BindView(R.id.tv_explain)
  TextView tvExplain;
  @BindView(R.id.tv_get_task)
  TextView tvGetTask;
  @BindView(R.id.tv_call_boss)
  TextView tvCallBoss;
  /**
   * Task number taken from the "taskNo" extra; passed to both the detail request and the claim
   * request. Stays null if the intent has no extras.
   */
  private String taskNo;
  /**
   * Last details delivered by the presenter; null until getBossDetail runs, and read by the call
   * dialog to get the phone number.
   */
  private BossDetailBean bossDetailBean;

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_boss_detail;
  }

  @Override
  protected void initThings(Bundle bundle) {
    // With no extras, no detail request is sent and the screen keeps its layout defaults.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      taskNo = extras.getString("taskNo");
      presenter.getBossDetail(taskNo);
    }
  }

  @Override
  public void initListeners() {
  }

  @Override
  public BossDetailPresenter createPresenter() {
    return new BossDetailPresenter();
  }

  /**
   * Single handler for both buttons, dispatched on the clicked view's id.
   */
  @OnClick({R.id.tv_get_task, R.id.tv_call_boss})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_get_task:
        // Nothing is sent on this click; the claim request goes out only when the dialog's sure
        // button is tapped, using the current taskNo.
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "温馨提示")
                .setText(R.id.tv_content, "认领前请先联系车主沟通相关事宜，避免认领后长时间得不到回复")
                .setOnClickListener(R.id.tv_cancel, null)
                .setText(R.id.tv_sure, "继续认领")
                .setOnClickListener(R.id.tv_sure, view1 -> presenter.driverApply(taskNo))
                .show();
        break;
      case R.id.tv_call_boss:
        // Before details arrive there is no phone number, so the tap is ignored.
        if (bossDetailBean == null) return;
        new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(R.layout.dialog_call_phone_2)
                .setText(R.id.tv_phone, "呼叫  " + bossDetailBean.phone)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + bossDetailBean.phone));
                    startActivity(intent);
                  }
                })
                .show();
        break;
    }
  }

  /**
   * Presenter callback; storing the bean first makes the phone number available to the call
   * dialog.
   */
  @Override
  public void getBossDetail(BossDetailBean bossDetail) {
    bossDetailBean = bossDetail;
    tvStartPlace.setText(bossDetail.startArea);
    tvEndPlace.setText(bossDetail.toArea);
    tvPayment.setText(bossDetail.salary);
    // Only the count is colored; for readNum 12 the text reads "12人查看" with "12" in red.
    tvPersonCount.setText(Html.fromHtml("<font color='#EF5350'>" + bossDetail.readNum + "</font>人查看"));
    GlideUtils.lAvatar2(getContext(), bossDetail.bossAvatar, ivAvatar);
    tvName.setText(bossDetail.contact);
    tvTime.setText(bossDetail.createTime);
    tvAge.setText(bossDetail.ageRange);
    tvDriveYear.setText(bossDetail.driverAge);
    // Two fields joined with a slash; a null field shows as the text "null" through string
    // concatenation.
    tvCarInfo.setText(bossDetail.carModel + "/" + bossDetail.carLength);
    // Three requirement fields joined in order with slashes, for example "A/B/C".
    tvCardRequire.setText(bossDetail.driverClass + "/" + bossDetail.isPractice + "/" + bossDetail.workLicense);
    tvExplain.setText(bossDetail.remark);
  }

  /**
   * Presenter callback after the claim request; the response itself is not read.
   */
  @Override
  public void driverApply(RES res) {
    new DialogHelper().init(this, Gravity.CENTER)
            .setContentView(R.layout.dialog_normal)
            .setText(R.id.tv_title, "认领请求已发送")
            .setText(R.id.tv_content, "您的认领请求已经发送给车主，车主确认了您的认领请求后，你会收到确认短信，没有收到短信则表示您没有得到该任务，请事先与车主联系沟通")
            .setOnClickListener(R.id.tv_cancel, null)
            .setText(R.id.tv_sure, "继续认领")
            .setOnClickListener(R.id.tv_sure, view -> {
              // Reports success to the activity that started this one for a result, then closes
              // the screen.
              setResult(Activity.RESULT_OK);
              finish();
            })
            .show();
  }
}
