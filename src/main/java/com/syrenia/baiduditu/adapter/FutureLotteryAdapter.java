/*
 * Shows each activity of a PointActivityBean as an item_points_activity row holding only its cover
 * image; convert passes imgUrl and the cover view to GlideUtils.lImg, binds no text and registers
 * no child clicks.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PointActivityBean;

public class FutureLotteryAdapter extends BaseQuickAdapter<PointActivityBean.ActivitiesBean, BaseViewHolder> {
    public FutureLotteryAdapter() {
        super(R.layout.item_points_activity);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PointActivityBean.ActivitiesBean item) {
        ImageView iv_activity_cover = holder.getView(R.id.iv_activity_cover);
        GlideUtils.lImg(getContext(), item.imgUrl, iv_activity_cover);
    }
}
