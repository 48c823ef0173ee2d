/*
 * Handles confirming or cancelling a login that was started by scanning a web-page QR code. The
 * code arrives in the intent extras and is passed to the presenter when the login or cancel button
 * is tapped. The presenter calls back webConfirm, webCancel or webInvalid. The first two close
 * every activity except MainActivity. The invalid callback swaps to the expired panel and relabels
 * the login button, and that label then decides what the next tap does.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.UiSwitch;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.presenter.EnsurePcLoginPresenter;
import com.syrenia.baiduditu.view.EnsurePcLoginView;

public class EnsurePcLoginActivity extends BaseActivity<EnsurePcLoginPresenter> implements EnsurePcLoginView {

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_cancel_login)
    TextView tvCancelLogin;
    @BindView(R.id.ll_login_ensure)
    LinearLayout llLoginEnsure;
    @BindView(R.id.ll_login_invalid)
    LinearLayout llLoginInvalid;

    /**
     * Stays null when the intent carries no extras. It is passed to the presenter unchecked.
     */
    private String qrCodeNo;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ensure_pc_login;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            qrCodeNo = extras.getString("qrCodeNo");//网页登录二维码
        }
    }

    @Override
    public EnsurePcLoginPresenter createPresenter() {
        return new EnsurePcLoginPresenter();
    }

    @Override
    public void webCancel(RES res) {
        // Confirm and cancel both react the same way and ignore the contents of res, returning the
        // user to MainActivity.
        BaseApp.getInstance().finishOtherActivities(MainActivity.class);
    }

    @Override
    public void webConfirm(RES res) {
        BaseApp.getInstance().finishOtherActivities(MainActivity.class);
    }

    @Override
    public void webInvalid(RES res) {
        // The two panels are shown one at a time. Here the confirm panel is hidden and the invalid
        // panel appears.
        llLoginEnsure.setVisibility(View.GONE);
        llLoginInvalid.setVisibility(View.VISIBLE);
        // This label is the only state that marks the QR code as expired. onViewClicked compares
        // against it to choose the rescan path.
        tvLogin.setText("重新登录");
    }

    @OnClick({R.id.tv_close, R.id.tv_login, R.id.tv_cancel_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                this.finish();
                break;
            case R.id.tv_login:
                String confirmStr = tvLogin.getText().toString();
                // Branches on the button's visible text. Any label other than these two exact
                // strings makes the tap do nothing.
                switch (confirmStr) {
                    case "重新登录":
                        //启动扫描
                        UiSwitch.single(this, QrScanActivity.class);
                        // Finishing after launching the scanner removes this expired prompt, so
                        // going back from the scanner does not return to it.
                        this.finish();
                        break;
                    case "登录":
                        presenter.webConfirm(qrCodeNo);
                        break;
                }
                break;
            case R.id.tv_cancel_login:
                presenter.webCancel(qrCodeNo);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds fields and click handlers to views already in the window, so it must run after
        // super.onCreate.
        ButterKnife.bind(this);
    }
}
