/*
 * Shows the result after a successful exchange and blocks the way back into the ordering flow. On
 * start it asks the App instance to remove the order-confirm and goods-details activities. Its one
 * button opens the exchange record list and closes this screen.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;

public class ForSuccessActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_see_order)
    TextView tvSeeOrder;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_for_success;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getInstance().removeActivity(OrderEnsureActivity.class);
        App.getInstance().removeActivity(GoodsDetailsActivity.class);
    }

    @OnClick(R.id.tv_see_order)
    public void onViewClicked() {
        UiSwitch.single(this, ForRecordActivity.class);
        // Finishing after the switch keeps this screen out of the back stack, so pressing back
        // from the record list does not return here.
        finish();
    }
}
