/*
 * Lists the user's coupons in one of two modes, chosen by whether the launching intent carried
 * extras. With no extras it shows usable coupons (query "0"). The title bar's "expired" button
 * opens another instance with extras. With extras it shows expired coupons (query "1") under an
 * "expired" title, and taps on items do nothing. The presenter returns results through getCoupon,
 * which replaces the list.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MyCouponAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.MyCouponBean;
import com.syrenia.baiduditu.presenter.MyCouponPresenter;
import com.syrenia.baiduditu.view.MyCouponView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseActivity<MyCouponPresenter> implements MyCouponView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    private String params = new String();
    private MyCouponAdapter adapter = new MyCouponAdapter();
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Kept so that onRefresh repeats the same query as the first load.
     */
    private Bundle bundle;
    /**
     * True in usable mode. It gates item clicks and is passed to the adapter.
     */
    private boolean isValid;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // For example, opening from the right title button passes a built bundle, which makes the
        // new instance show expired coupons.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            titleBar.getTvTitle().setText("已过期");
            presenter.getMyCoupon("1");
            isValid = false;
        } else {
            titleBar.getTvRight().setVisibility(View.VISIBLE);
            titleBar.getTvRight().setText("已过期");
            presenter.getMyCoupon("0");
            isValid = true;
        }
        // Set before attaching the adapter, so the first bind already knows the mode.
        adapter.setValid(isValid);
        iRecyclerView.setAdapter(adapter);
        // Shown when the list is empty; the text reads "no coupons yet".
        adapter.setEmptyView(new EmptyView(this).setText("暂无优惠券"));
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiSwitch.bundle(MyCouponActivity.this, MyCouponActivity.class, new BUN().ok());
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Expired coupons are display-only.
                if (isValid) {
                    MyCouponBean item = (MyCouponBean) adapter.getItem(position);
                    // Type "0" opens RechargeActivity and type "1" opens OneKeySendActivity, each
                    // receiving the coupon under "myCoupon". Any other type is ignored.
                    switch (item.type) {
                        case "0":
                            UiSwitch.bundle(MyCouponActivity.this, RechargeActivity.class, new BUN().putP("myCoupon", item).ok());
                            break;
                        case "1":
                            UiSwitch.bundle(MyCouponActivity.this, OneKeySendActivity.class, new BUN().putP("myCoupon", item).ok());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public MyCouponPresenter createPresenter() {
        return new MyCouponPresenter();
    }

    @Override
    public void getCoupon(ArrayList<MyCouponBean> data) {
        adapter.setList(data);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (bundle != null) {
            presenter.getMyCoupon("1");
        } else {
            presenter.getMyCoupon("0");
        }
    }
}
