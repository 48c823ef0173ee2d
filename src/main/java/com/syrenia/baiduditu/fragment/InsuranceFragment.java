/*
 * Shows the list of insurance products a user can buy, built on the RVFragment list base with an
 * InsurancePresenter. The title's right text opens policy administration, and tapping a product
 * opens the input screen with its code and name. On the first bindData call, a footer with a
 * compare link is added under the list. A login_success bus event triggers a refresh.
 */
package com.syrenia.baiduditu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.NewInputInsuranceActivity;
import com.syrenia.baiduditu.activity.PolicyAdministrationActivity;
import com.syrenia.baiduditu.activity.WebViewActivity;
import com.syrenia.baiduditu.adapter.InsuranceAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.model.ProductBean;
import com.syrenia.baiduditu.presenter.InsurancePresenter;
import com.syrenia.baiduditu.view.InsuranceView;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;

public class InsuranceFragment extends RVFragment<InsurancePresenter> implements InsuranceView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Assigned only in getAdapter. initAdapterListener dereferences it, so getAdapter must have
     * run before the listeners are attached.
     */
    private InsuranceAdapter adapter;
    private View footerView;
    /**
     * Set in initThings and used by bindData to inflate the footer, so bindData depends on
     * initThings having run first.
     */
    private LayoutInflater inflater;
    private LinearLayout llCompare;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_insurance;
    }

    @Override
    public void initListeners() {
        title.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiSwitch.single(getActivity(), PolicyAdministrationActivity.class);
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        title.getImgLeft().setVisibility(View.GONE);
        title.getTvTitle().setTextColor(Color.WHITE);
        title.getTvRight().setTextColor(Color.WHITE);
        inflater = LayoutInflater.from(getActivity());
        // The text the presenter's empty view shows when there are no products.
        presenter.emptyView = new EmptyView(getContext()).setText("暂无保险可以购买");
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ProductBean productBean = (ProductBean) baseQuickAdapter.getItem(i);
                // A null item returns here, so no field of it is read.
                if (productBean == null) {
                    return;
                }
                // The product screen opens only when ClickUtils.isFastClick() returns true. It
                // receives the product's code and name as the code and title extras.
                if (ClickUtils.isFastClick())
                    UiSwitch.bundle(getActivity(), NewInputInsuranceActivity.class, new BUN().putString("code", productBean.productCode).putString("title", productBean.productName).ok());
            }
        });
    }

    @Override
    public void bindData(Object data, boolean isRefresh) {
        super.bindData(data, isRefresh);
        ArrayList<ProductBean> list = (ArrayList<ProductBean>) data;
        // The footer is inflated and added once. footerView stays non-null afterwards, so later
        // refreshes reuse it instead of adding duplicates.
        if (footerView == null) {
            // With a null root, the inflater does not apply the layout parameters declared on the
            // footer layout's root.
            footerView = inflater.inflate(R.layout.footer_insurance, null);
            llCompare = footerView.findViewById(R.id.ll_compare);
            llCompare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiSwitch.bundle(getActivity(), WebViewActivity.class,new BUN().putString("from",Constants.scheme_compare).ok());
                }
            });
            addFooter(footerView);
        }

        if (llCompare != null) {
            // The compare link needs at least two products. A null, empty or single-item list
            // hides it, while three products, for example, show it.
            if (list == null || list.size() <= 1) {
                llCompare.setVisibility(View.GONE);
            } else {
                llCompare.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public InsurancePresenter createPresenter() {
        return new InsurancePresenter();
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter = new InsuranceAdapter();
    }

    /**
     * Any login_success event reloads the list; the posted string is not used.
     */
    @Subscribe(tags = {
            @Tag("login_success")
    })
    public void setLogin(String login) {
        onRefresh();
    }
}
