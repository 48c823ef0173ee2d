/*
 * Lists recharge packages with a ticket count, a struck-through market price, the current price
 * and a gift-ticket note. One adapter-wide isFirst flag decides, for every row, whether the gift
 * note and the first-recharge badge are visible. Taps on tv_buy reach the child-click listener.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.RechargeListBean;

/**
 * 充值 的 列表
 */
public class RechargeAdapter extends BaseQuickAdapter<RechargeListBean.ConfigBean, BaseViewHolder> implements LoadMoreModule {
    private boolean isFirst;

    public RechargeAdapter() {
        super(R.layout.item_goods_2);
        addChildClickViewIds(R.id.tv_buy);
    }

    /**
     * Only stores the flag. Rows already bound keep their old visibility until they are rebound.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isFirst() {
        return isFirst;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean.ConfigBean item) {
        // setVisible with false makes views INVISIBLE rather than GONE, so rows keep the same
        // height whether isFirst is set or not.
        helper.setText(R.id.tv_goods_name, item.rechargeTicket + "票")
                .setText(R.id.tv_original_price, "¥" + item.marketPrice)
                .setText(R.id.tv_current_price, "¥" + item.price)
                .setText(R.id.tv_tickets_free, "送" + item.giftTicket + "票")
                .setVisible(R.id.tv_tickets_free, isFirst)
                .setVisible(R.id.iv_first_recharge, isFirst)
        ;

        // Rebinding a recycled row ORs in the same bit again, which leaves its paint flags
        // unchanged.
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // Strikes through the market price. The strike-through flag is added to the existing
        // paint flags, which are kept.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
