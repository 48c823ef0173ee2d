package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cloud.common.BaseApp;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.fragment.MyCarFragment;
import com.syrenia.baiduditu.model.CarBindBean;
import com.syrenia.baiduditu.model.LoginInfo;
import com.syrenia.baiduditu.presenter.MainPresenter;
import com.syrenia.baiduditu.view.MainView;
import com.syrenia.baiduditu.widget.BottomBarView;

/**
 * The main screen: the bottom bar switches the tabs inside fl_container.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    FrameLayout flContainer;
    BottomBarView bottomBar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.getCarBind("", PackageUtils.getAppVersionCode(this) + "");
        // A logged-out user has no profile to load; asking would send them to the login screen.
        if (!TextUtils.isEmpty(SPUtil.getString(SPManager.TOKEN))) {
            presenter.getUser();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void getCarBind(CarBindBean bean) {
        // "1" turns the insurance tab on (it takes the car tab's slot) and the job entry on the map.
        BaseApp.getInstance().showInsurance = TextUtils.equals("1", bean.res);
        bottomBar.setShow(BaseApp.getInstance().showInsurance);
        if (bottomBar.getHomeFragment() != null) {
            bottomBar.getHomeFragment().showFindWork(TextUtils.equals("1", bean.job));
        }
    }

    @Override
    public void getUser(LoginInfo bean) {
        if (bean == null || bean.user == null) return;
        SPUtil.putString(SPManager.PRE_USER_ID, bean.user.sinoiovUserId);
        BaseApp.getInstance().isPwd = bean.user.isPwd;
        BaseApp.getInstance().phone = bean.user.phone;
    }

    /**
     * Tabs start screens through this activity, so their results arrive here and go on to the
     * visible tab. MyCarFragment reloads its list when a car was saved. Codes from 0x10000 up
     * belong to a fragment's own startActivityForResult and reach it without help.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0x10000) return;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (!fragment.isAdded() || fragment.isHidden()) continue;
            if (fragment instanceof MyCarFragment) {
                if (resultCode == Activity.RESULT_OK) {
                    ((MyCarFragment) fragment).onRefresh();
                }
            } else {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (RxToast.doubleClickExit()) {
                App.getInstance().killApp();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
