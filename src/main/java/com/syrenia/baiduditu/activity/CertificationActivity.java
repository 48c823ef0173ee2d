/*
 * Shows the user's status for three verification rows (real name, jiashi, xingshi) and starts the
 * matching flow when a row is tapped. After setup the presenter is asked for the status and
 * answers through getAuthStatus(AuthStatusBean), which stores the bean and fills each row for a
 * "0" or "1" flag. Taps are ignored until that bean has arrived. After that, the real-name and
 * xingshi rows launch a UserMajorSDK flow for "0" or open CertificationSuccessActivity for "1",
 * while the jiashi row calls getVehicleInfo. A RESULT_OK result with request code 100 asks the
 * presenter for the status again.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.presenter.CertificationPresenter;
import com.syrenia.baiduditu.view.CertificationView;
import com.sinoiov.majorcstm.sdk.auth.utils.UserMajorSDK;

public class CertificationActivity extends BaseActivity<CertificationPresenter> implements CertificationView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_real_name_title)
    TextView tvRealNameTitle;
    @BindView(R.id.tv_real_name_content)
    TextView tvRealNameContent;
    @BindView(R.id.tv_real_name_ticket)
    TextView tvRealNameTicket;
    @BindView(R.id.ll_real_name_certification)
    LinearLayout llRealNameCertification;
    @BindView(R.id.tv_jiashi_title)
    TextView tvJiashiTitle;
    @BindView(R.id.tv_jiashi_content)
    TextView tvJiashiContent;
    @BindView(R.id.tv_jiashi_ticket)
    TextView tvJiashiTicket;
    @BindView(R.id.ll_jiashi_certification)
    LinearLayout llJiashiCertification;
    @BindView(R.id.tv_xingshi_title)
    TextView tvXingshiTitle;
    @BindView(R.id.tv_xingshi_content)
    TextView tvXingshiContent;
    @BindView(R.id.tv_xingshi_ticket)
    TextView tvXingshiTicket;
    @BindView(R.id.ll_xingshi_certification)
    LinearLayout llXingshiCertification;
    /**
     * Null until the presenter's first getAuthStatus callback, and replaced on every later
     * callback. onViewClicked returns early while it is null.
     */
    private AuthStatusBean statusBean;
    /**
     * The only request code onActivityResult reacts to.
     */
    private final int REQUEST_AUTH = 100;
    /**
     * Re-read from SPUtil under SPManager.APP_USER_ID on each tap that needs it, so it reflects
     * the stored value at click time.
     */
    private String appUserId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so nothing may touch them before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Starts the status request. The answer arrives later in getAuthStatus, and until then
        // taps are no-ops.
        presenter.getAuthStatus();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CertificationPresenter createPresenter() {
        return new CertificationPresenter();
    }


    @OnClick({R.id.ll_jiashi_certification, R.id.ll_real_name_certification, R.id.ll_xingshi_certification})
    public void onViewClicked(View view) {
        // Guards the switches below, which read flags from the bean.
        if (statusBean == null) return;
        switch (view.getId()) {
            case R.id.ll_jiashi_certification:
                appUserId = SPUtil.getString(SPManager.APP_USER_ID);
                String carPlate="冀DF5K97";
                UserMajorSDK.getInstance().getVehicleInfo(appUserId, carPlate);
                break;
            case R.id.ll_real_name_certification:
                // Only "0" and "1" are handled. Any other value makes the tap do nothing.
                switch (statusBean.isAuth) {
                    case "0":
                        UserMajorSDK.getInstance().startRealNameAuthActivity(this);
                        break;
                    case "1":
                        // Passes type "1" here and "3" for the xingshi row, together with the
                        // whole bean, so the success screen gets the stored data without another
                        // request.
                        UiSwitch.bundle(this, CertificationSuccessActivity.class,
                                new BUN().putString("type", "1").putP("data", statusBean).ok());
                        break;
                }
                break;
            case R.id.ll_xingshi_certification:
                switch (statusBean.isLicense) {
                    case "0":
                        appUserId = SPUtil.getString(SPManager.APP_USER_ID);
                        UserMajorSDK.getInstance().startVehicleAuthActivity(this, appUserId);
                        break;
                    case "1":
                        UiSwitch.bundle(this, CertificationSuccessActivity.class,
                                new BUN().putString("type", "3").putP("data", statusBean).ok());
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result refreshes the status; a cancelled flow leaves the rows as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_AUTH:
                    presenter.getAuthStatus();
            }
        }
    }

    @Override
    public void getAuthStatus(AuthStatusBean data) {
        statusBean = data;
        switch (data.isAuth) {
            case "0":
                tvRealNameTitle.setText("实名认证");
                tvRealNameContent.setText("需要拍摄身份证，请准备好身份证");
                tvRealNameTicket.setVisibility(View.VISIBLE);
                tvRealNameTicket.setText("认证送" + data.authPoll + "票");
                break;
            case "1":
                tvRealNameTitle.setText("已认证");
                tvRealNameContent.setText(data.IdNum);
                tvRealNameTicket.setVisibility(View.GONE);
                break;
        }

        switch (data.isDriver) {
            case "0":
                tvJiashiTitle.setText("驾驶证认证");
                tvJiashiContent.setText("需要拍摄驾驶证，请准备好驾驶证");
                tvJiashiTicket.setVisibility(View.VISIBLE);
                tvJiashiTicket.setText("认证送" + data.driverPoll + "票");
                break;
            case "1":
                tvJiashiTitle.setText("已认证");
                tvJiashiContent.setText(data.driverNum);
                tvJiashiTicket.setVisibility(View.GONE);
                break;
        }
        switch (data.isLicense) {
            case "0":
                tvXingshiTitle.setText("行驶证认证");
                tvXingshiContent.setText("需要拍摄行驶证，请准备好行驶证");
                tvXingshiTicket.setVisibility(View.VISIBLE);
                tvXingshiTicket.setText("认证送" + data.licensePoll + "票");
                break;
            case "1":
                tvXingshiTitle.setText("已认证");
                tvXingshiContent.setText(data.carPlate);
                tvXingshiTicket.setVisibility(View.GONE);
                break;
        }
    }
}
