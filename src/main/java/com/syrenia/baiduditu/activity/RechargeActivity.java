/*
 * Lists the ticket totals and the recharge packages. initThings reads an optional coupon from the
 * extras and sets up the list, and onResume asks the presenter for the data. getRechargeList fills
 * the three counts, the first-recharge flag and the package rows. Buying hands the package and the
 * coupon to the checkout. The @BindView fields must be bound before initThings uses them.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.RechargeAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.MyCouponBean;
import com.syrenia.baiduditu.model.RechargeListBean;
import com.syrenia.baiduditu.presenter.RechargePresenter;
import com.syrenia.baiduditu.view.RechargeView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

/**
 * Position-ticket totals and the recharge packages. Buying a package opens
 * RechargeOrderEnsureActivity with the package and the coupon handed in as "myCoupon", if any; the
 * title's right text opens the recharge history.
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_total_ticket)
    TextView tvTotalTicket;
    @BindView(R.id.tv_tickets_in)
    TextView tvTicketsIn;
    @BindView(R.id.tv_tickets_free)
    TextView tvTicketsFree;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    /**
     * Shared by initThings, the buy listener and getRechargeList.
     */
    private final RechargeAdapter adapter = new RechargeAdapter();
    /**
     * A coupon chosen in MyCouponActivity; handed on to the checkout.
     */
    private MyCouponBean myCoupon;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("充值");
        titleBar.getTvRight().setVisibility(View.VISIBLE);
        titleBar.getTvRight().setText("充值记录");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null without the extra, and the checkout then starts with no coupon chosen.
            myCoupon = bundle.getParcelable("myCoupon");
        }
        iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        iRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so the totals show a recharge just paid.
        presenter.getRechargeList();
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(v -> UiSwitch.single(this, RechargeDetailActivity.class));
        // Only tv_buy reacts, passing the package of the clicked row.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_buy) {
                UiSwitch.bundle(this, RechargeOrderEnsureActivity.class, new BUN()
                        .putP("data", adapter.getItem(position))
                        .putP("myCoupon", myCoupon)
                        .ok());
            }
        });
    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public void getRechargeList(RechargeListBean bean) {
        if (bean == null) {
            return;
        }
        // A null bean leaves the previous totals and rows on screen.
        tvTotalTicket.setText(bean.totalPoll);
        tvTicketsIn.setText("购买票数：" + bean.buyPoll);
        tvTicketsFree.setText("赠送票数：" + bean.freePoll);
        // Either "Y" or "1" marks a first recharge; any other value, null included, clears the
        // flag.
        adapter.setFirst(TextUtils.equals("Y", bean.isFirst) || TextUtils.equals("1", bean.isFirst));
        adapter.setList(bean.config);
    }

    @Override
    public void buyTicket(WeChatPayInfo bean) {
        // Hands the server's WeChat order data to WeChatUtil to start the payment.
        WeChatUtil.weChatPay(this, bean);
    }
}
