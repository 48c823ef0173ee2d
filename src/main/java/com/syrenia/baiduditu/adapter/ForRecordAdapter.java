/*
 * Lists exchange records in item_for_record rows with date, goods title, quantity and goods photo,
 * for a list that supports load-more.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ForRecordBean;

public class ForRecordAdapter extends BaseQuickAdapter<ForRecordBean, BaseViewHolder> implements LoadMoreModule {
    public ForRecordAdapter() {
        super(R.layout.item_for_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ForRecordBean item) {
        // The quantity is prefixed with "x ", so totalGoodsNum 2 shows as x 2.
        holder.setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_goods_name, item.goodsTitle)
                .setText(R.id.tv_goods_count, "x " + item.totalGoodsNum);
        ImageView iv_goods_photo = holder.getView(R.id.iv_goods_photo);
        // The photo URL and view go to GlideUtils.lImg, along with the adapter's context from
        // getContext().
        GlideUtils.lImg(getContext(), item.imgUrl, iv_goods_photo);
    }
}
