package com.syrenia.baiduditu.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.RechargeDetailAdapter;
import com.syrenia.baiduditu.adapter.RechargeTypeAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.presenter.RechargeDetailPresenter;
import com.syrenia.baiduditu.utils.CustomDividerItemDecoration;
import com.syrenia.baiduditu.view.RechargeDetailView;
import com.syrenia.baiduditu.widget.CustomPopupWindow;
import com.syrenia.baiduditu.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists recharge details filtered by a type picked from a drop-down popup; the filter reaches the
 * presenter through the map returned by getParams_2.
 */
public class RechargeDetailActivity extends RVActivity<RechargeDetailPresenter> implements RechargeDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    public CustomPopupWindow windowText;
    private ArrayList<CarLengthBean> carLengthBeans;

    private HashMap<String,String> map = new HashMap<>();
    private RechargeTypeAdapter rechargeTypeAdapter = new RechargeTypeAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this,10f), UiUtils.dp2Px(this,10f),
                UiUtils.dp2Px(this,1f), Color.parseColor("#EFEFEF")));
        // The "type" key exists from the start, so the first request carries it before any type is
        // picked.
        map.put("type","");
    }

    @Override
    public void initListeners() {
        rechargeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarLengthBean carLengthBean= (CarLengthBean) adapter.getItem(position);
            // Picking a type replaces the filter, closes the popup and reloads the list with the
            // new filter.
            map.put("type",carLengthBean.dictValue);
            if (windowText != null)windowText.dismiss();
            ivType.setSelected(windowText.getmPopupWindow().isShowing());
            llType.setBackgroundColor(Color.parseColor("#F7F7FF"));
            onRefresh();
        });
    }

    @Override
    protected void initAdapterListener() {

    }

    @Override
    public RechargeDetailPresenter createPresenter() {
        return new RechargeDetailPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new RechargeDetailAdapter();
    }

    @Override
    public Object getParams_2() {
        return map;
    }

    @OnClick(R.id.ll_type)
    public void onViewClicked() {
        // Tapping the bar toggles the popup: close it if open, otherwise build and show a fresh
        // one.
        if (windowText!=null&& windowText.getmPopupWindow().isShowing()){
            windowText.dismiss();
        }else{
            initPopup();
            // Types are fetched once and cached; until the presenter answers, the popup shows
            // whatever the adapter already holds.
            if (carLengthBeans!=null){
                rechargeTypeAdapter.setList(carLengthBeans);
            }else{
                presenter.getRechargeType();
            }
        }
        // The arrow's selected state mirrors whether the popup is showing.
        ivType.setSelected(windowText.getmPopupWindow().isShowing());
    }

    /**
     * A new popup is built on every open; the shared rechargeTypeAdapter keeps its list and click
     * listener across them.
     */
    private void initPopup() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate the custom pop-up window layout
        View popView = inflater.inflate(R.layout.popup_recharge_detail, new LinearLayout(RechargeDetailActivity.this));

        // This local list belongs to the popup and shadows the field holding the page's list.
        RecyclerView iRecyclerView = popView.findViewById(R.id.iRecyclerView);
        iRecyclerView.setAdapter(rechargeTypeAdapter);

        windowText = new CustomPopupWindow(popView);
        windowText.setCancel(false);
        llType.setBackgroundColor(Color.parseColor("#FFFFFF"));

        windowText.initPopupWindow(1);
        windowText.showAsDropDown(llType);
        ((RechargeDetailPresenter) presenter).emptyView = new EmptyView(this).setText("暂无充值明细");
    }

    @Override
    public void getRechargeType(ArrayList<CarLengthBean> carLengthBeans) {
        // Cached so later opens skip the request.
        this.carLengthBeans = carLengthBeans;
        rechargeTypeAdapter.setList(carLengthBeans);
    }
}
