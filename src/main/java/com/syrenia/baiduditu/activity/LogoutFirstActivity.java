/*
 * The first logout screen: the "not logout" button closes it, and the "agree" button opens
 * LogoutSecondActivity.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;

public class LogoutFirstActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_not_logout)
    TextView tvNotLogout;
    @BindView(R.id.tv_agree_logout)
    TextView tvAgreeLogout;

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the screen only navigates.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logout_first;
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.tv_not_logout, R.id.tv_agree_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_logout:
                // Leaves the logout flow by closing this screen.
                finish();
                break;
            case R.id.tv_agree_logout:
                UiSwitch.single(this, LogoutSecondActivity.class);
                break;
        }
    }
}
