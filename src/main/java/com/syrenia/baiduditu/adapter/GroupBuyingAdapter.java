/*
 * Shows group-buy goods in item_group_buying rows with title, stock, price and photo, for a
 * pageable list.
 */
package com.syrenia.baiduditu.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.GroupGoodsBean;

public class GroupBuyingAdapter extends BaseQuickAdapter<GroupGoodsBean, BaseViewHolder> implements LoadMoreModule {
    public GroupBuyingAdapter() {
        super(R.layout.item_group_buying);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupGoodsBean item) {
        // Stock joins maxStock and goodsUnit with no space between them, and the price combines
        // points and cash, e.g. point 100 and price 9.9 give 团购价  100积分+ ¥ 9.9.
        holder.setText(R.id.tv_goods_name, item.goodsTitle)
                .setText(R.id.tv_goods_count, item.maxStock + item.goodsUnit)
                .setText(R.id.tv_goods_price, "团购价  " + item.point + "积分+ ¥ " + item.price);
        GlideUtils.lImg(getContext(), item.imgUrl, holder.getView(R.id.iv_goods_photo));
    }
}
