/*
 * Lists the user's coupons and returns the tapped one to the calling activity. The couponNo,
 * amount and type extras give the coupon already chosen and the filter passed to
 * CouponPresenter.getCouponList. The presenter replies through getCouponList(CouponBean), which
 * replaces the adapter's list, and a pull to refresh repeats the same request. Tapping the already
 * chosen coupon returns it with a cancel flag, tapping another valid coupon returns it plainly,
 * and tapping an invalid one does nothing.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CouponAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.presenter.CouponPresenter;
import com.syrenia.baiduditu.view.CouponView;
import com.syrenia.baiduditu.widget.EmptyView;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String params = new String();

    private CouponAdapter adapter;

    /**
     * Number of the coupon the caller had already selected; null when no extras were given.
     */
    private String couponNo;
    private String amount;
    private String type;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            couponNo = bundle.getString("couponNo");
            amount = bundle.getString("amount");
            type = bundle.getString("type");
        }
        // The adapter is created and attached before the request, so getCouponList always has an
        // adapter to fill.
        adapter = new CouponAdapter(couponNo);
        iRecyclerView.setAdapter(adapter);
        presenter.getCouponList(amount,type);
        initAdapterListener();

        // Shown when the list set from the presenter's reply is empty.
        adapter.setEmptyView(new EmptyView(this)
                .setText("您没有优惠券"));
    }

    @Override
    public void initListeners() {

    }

    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CouponBean.ListBean listBean = (CouponBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("data", listBean);
                // Tapping the coupon already chosen returns it with cancel set to "1", checked
                // before validity. For example, if couponNo "A" was passed in and item "A" is
                // tapped, the result holds both data and cancel.
                if (TextUtils.equals(listBean.couponNo, couponNo)) {
                    intent.putExtra("cancel", "1");
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (TextUtils.equals("Y", listBean.isValid)) {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Repeats the first request with the same amount and type, so a refresh never changes the
        // filter.
        presenter.getCouponList(amount,type);
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public void getCouponList(CouponBean data) {
        // Replaces the adapter's items rather than appending to them.
        adapter.setList(data.list);
    }
}
