/*
 * Confirmation screen shown after an authorization application. Its one action, the go-to-see
 * button, asks BaseApp to remove any MyCarAuthorActivity it tracks and starts a new one with type
 * "1". It then finishes itself.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.presenter.ApplyAuthorSuccessPresenter;
import com.syrenia.baiduditu.view.ApplyAuthorSuccessView;

public class ApplyAuthorSuccessActivity extends BaseActivity<ApplyAuthorSuccessPresenter> implements ApplyAuthorSuccessView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_go_to_see)
    TextView tvGoToSee;

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public ApplyAuthorSuccessPresenter createPresenter() {
        return new ApplyAuthorSuccessPresenter();
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.tv_go_to_see)
    public void onViewClicked() {
        // Removal runs before the launch, so it targets an earlier instance rather than the one
        // about to start.
        BaseApp.getInstance().removeActivity(MyCarAuthorActivity.class);
        // The "type" value "1" travels in the bundle to the authorization screen.
        UiSwitch.bundle(this, MyCarAuthorActivity.class, new BUN().putString("type", "1").ok());
        finish();
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_author_success;
    }

}
