/*
 * Shows the pay settings screen, whose two rows open either the pay-password change screen or the
 * pay-password setup screen. It uses no presenter, so createPresenter returns null.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;

public class PaySettingActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.rl_change_password)
  RelativeLayout rlChangePassword;
  @BindView(R.id.rl_reset_password)
  RelativeLayout rlResetPassword;


  @OnClick({R.id.rl_change_password, R.id.rl_reset_password})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_change_password:
        // The change screen opens with no extras.
        UiSwitch.single(this, ChangePayPasswordActivity.class);
        break;
      case R.id.rl_reset_password:

        // SetPayPasswordActivity receives "2" under "type" as its only extra.
        UiSwitch.bundle(this, SetPayPasswordActivity.class, new BUN().putString("type", "2").ok());
        break;
    }
  }

  @Override
  public BasePresenter createPresenter() {
    // No presenter is used by this screen.
    return null;
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_pay_setting;
  }

  @Override
  protected void initThings(Bundle savedInstanceState) {

  }

  @Override
  public void initListeners() {

  }


}
