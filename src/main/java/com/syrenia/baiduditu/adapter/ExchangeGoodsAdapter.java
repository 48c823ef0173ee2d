/*
 * Shows point-shop goods in item_points_goods rows with a title, a point cost and a photo, for a
 * list that supports load-more paging.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PointGoodsBean;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<PointGoodsBean, BaseViewHolder> implements LoadMoreModule {
    public ExchangeGoodsAdapter() {
        super(R.layout.item_points_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PointGoodsBean item) {
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        TextView tv_exchange = holder.getView(R.id.tv_exchange);
        ImageView iv_goods_photo = holder.getView(R.id.iv_goods_photo);
        // Both text colors are reapplied on each bind from #RRGGBB strings that Color.parseColor
        // accepts. The cost appends the points unit, so point 500 shows as 500积分.
        holder.setTextColor(R.id.iv_goods_name, Color.parseColor("#333333"))
                .setTextColor(R.id.tv_points_cost, Color.parseColor("#E9280C"))
                .setText(R.id.iv_goods_name, item.goodsTitle)
                .setText(R.id.tv_points_cost, item.point + "积分");
        GlideUtils.lImg(getContext(), item.imgUrl, iv_goods_photo);
    }
}
