/*
 * Adds this app's layout ids, status bar style, login navigation, error drawables and runtime
 * permission checks to the shared MVP activity base, which its presenter-typed subclasses extend.
 * The base class calls back into these overrides to find the body and refresh views, bind
 * ButterKnife and show error states. onCreate starts push and the Baidu map and location SDKs only
 * when stored flags allow it. onDestroy closes a dialog if one is still showing.
 */
package com.syrenia.baiduditu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.utils.MyStatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.message.PushAgent;

public abstract class BaseActivity<P extends BasePresenter> extends com.cloud.common.ui.BaseActivity<P> implements BaseView{

    /**
     * Holds the binding made in initButterKnife so destroyButterKnife can release it; it stays
     * null if binding never ran, which is why that method checks for null.
     */
    private Unbinder unBinder;
    @Override
    public void onRefresh() {

    }

    @Override
    protected ViewGroup getBody() {
        // Looks the container up by id in the current content view; findViewById returns null if
        // the layout has no lay_body, so layouts used with this base need that id.
        return findViewById(R.id.lay_body);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return findViewById(R.id.refresh_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Push only starts when the stored boolean allow_privacy is true.
        if (SPUtil.getBoolean("allow_privacy")){
            PushAgent.getInstance(this).onAppStart();//初始化友盟推送
        }

        // The map and location SDKs are set up only when the IS_NOT_FIRST flag is stored as true;
        // otherwise neither the consent calls nor initialize run here.
        if (SPUtil.getBoolean(SPManager.IS_NOT_FIRST)) {
            // Both consent calls come before initialize, because the Baidu SDKs expect privacy
            // agreement to be declared before they are initialized.
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
            SDKInitializer.initialize(getApplicationContext());
        }


    }

    @Override
    protected void setStatusBar() {
        MyStatusBarUtil.myStatusBar(this);
    }

    @Override
    public void goToLoginActivity() {
        UiSwitch.single(getContext(), OneKeyLoginActivity.class);
    }

    @Override
    protected void initButterKnife() {
        unBinder = ButterKnife.bind(this);
    }

    @Override
    public void onErrorFail(int code, View.OnClickListener listener){
        // Shows the error state with no message text and with the loading animation drawable.
        super.onError(code,null,getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation),listener);
    }

    @Override
    public void onErrorFail(int code, String error, View.OnClickListener listener) {
        // Unlike the two-argument overload, this one keeps the caller's error text and uses the
        // load_nothing drawable.
        super.onError(code,error,getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing),listener);

    }
    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    @Override
    public void onError(int code, String error, View.OnClickListener listener) {
        // Drops the error string and passes null, so only the code, the loading animation drawable
        // and the listener reach the base error view.
        super.onError(code, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation),listener);
    }

    @Override
    public void checkPer(Context context, OnGrantCallBack onGrantCallBack, String... permissions) {
        // context must be an AppCompatActivity or the cast throws ClassCastException; the outcome
        // arrives later through the subscription, not when this method returns.
        RxPermissions rxPermissions = new RxPermissions((AppCompatActivity) context);
        // RxPermissions folds the request into one boolean that is true only when every listed
        // permission is granted; a denial here opens the settings screen and does not call back to
        // the caller.
        rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                onGrantCallBack.onGranted();
            } else {
                // At least one permission is denied
                JumpPermissionManagement.GoToSetting((AppCompatActivity) context);
            }
        });
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack onGrantCallBack, String... permissions) {
        // Makes the same request as the overload above, but a denial is reported to the caller
        // through onDenyed instead of opening settings.
        RxPermissions rxPermissions = new RxPermissions((AppCompatActivity) context);
        rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                onGrantCallBack.onGranted();
            } else {
                // At least one permission is denied
                onGrantCallBack.onDenyed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each check builds a new DialogHelper and reads its dialog field; dismiss runs only when
        // that field is non-null and isShowing reports true.
        if (new DialogHelper().dialog != null) {
            if (new DialogHelper().dialog.isShowing()) {
                new DialogHelper().dialog.dismiss();
            }
        }
    }

}
