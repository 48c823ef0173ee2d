/*
 * Shows the result of a finished certification, using a type code and an AuthStatusBean read from
 * the launching intent's extras. Depending on the type, it sets the title text, makes the matching
 * detail rows visible and fills their text views from the bean's fields. The BindView fields are
 * filled by CertificationSuccessActivity_ViewBinding before they are used here. Without extras or
 * without a bean, the screen keeps its layout defaults.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.presenter.CertificationSuccessPresenter;
import com.syrenia.baiduditu.view.CertificationSuccessView;

public class CertificationSuccessActivity extends BaseActivity<CertificationSuccessPresenter> implements CertificationSuccessView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.rl_card_num)
    RelativeLayout rlCardNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.rl_car_type)
    RelativeLayout rlCarType;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.rl_car_plate)
    RelativeLayout rlCarPlate;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.rl_owner)
    RelativeLayout rlOwner;
    @BindView(R.id.tv_car_VIN)
    TextView tvCarVIN;
    @BindView(R.id.rl_car_VIN)
    RelativeLayout rlCarVIN;
    @BindView(R.id.tv_drive_num)
    TextView tvDriveNum;
    @BindView(R.id.rl_drive_num)
    RelativeLayout rlDriveNum;

    /**
     * Type code from the "type" extra; only "1", "2" and "3" change what the screen shows.
     */
    private String type;
    /**
     * Parcelable bean from the "data" extra; it supplies every value written to the text views.
     */
    private AuthStatusBean statusBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_certification_success;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            statusBean = bundle.getParcelable("data");
            // Returns before the switch, so with no bean the title and rows stay as the layout
            // defines them.
            if (statusBean == null) {
                return;
            }
            //类型 1=实名认证，2=驾驶证认证，3=行驶证认证
            switch (type) {
                // A type other than the three codes matches no case and leaves the title and rows
                // untouched.
                case "1":
                    //实名认证
                    titleBar.getTvTitle().setText("实名认证");
                    // This method never hides a row, so the rows shown are the ones the layout
                    // leaves visible plus the ones made visible for this type.
                    rlCardNum.setVisibility(View.VISIBLE);
                    rlName.setVisibility(View.VISIBLE);

                    //string,身份证号
                    tvCardNum.setText(statusBean.IdNum);
                    //string,姓名
                    tvName.setText(statusBean.name);

                    break;
                case "2":
                    //驾驶证认证
                    titleBar.getTvTitle().setText("驾驶证认证");
                    rlDriveNum.setVisibility(View.VISIBLE);
                    // The name row is shared with type 1, but here it is filled from driverName
                    // instead of name.
                    rlName.setVisibility(View.VISIBLE);
                    rlCarType.setVisibility(View.VISIBLE);

                    //string,驾驶证号
                    tvDriveNum.setText(statusBean.driverNum);
                    //string,姓名
                    tvName.setText(statusBean.driverName);
                    //string,准驾车型
                    tvCarType.setText(statusBean.carClass);

                    break;
                case "3":
                    //行驶证认证
                    titleBar.getTvTitle().setText("行驶证认证");
                    // Type 3 uses its own three rows and does not touch the name row, so the name
                    // text view keeps its layout text.
                    rlCarPlate.setVisibility(View.VISIBLE);
                    rlOwner.setVisibility(View.VISIBLE);
                    rlCarVIN.setVisibility(View.VISIBLE);

                    //string,车牌号
                    tvCarPlate.setText(statusBean.carPlate);
                    //所有人
                    tvOwner.setText(statusBean.owner);
                    //string,车辆VIN码
                    tvCarVIN.setText(statusBean.vin);
                    break;
            }
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CertificationSuccessPresenter createPresenter() {
        return null;
    }
}
