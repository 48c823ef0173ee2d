/*
 * Shows each current activity as a cover image only. It passes the item's imgUrl and the row's
 * ImageView to GlideUtils.lImg along with the adapter's context, and binds no text.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PointActivityBean;

/**
 *  当前抽奖展示
 */
public class NowLotteryAdapter extends BaseQuickAdapter<PointActivityBean.ActivitiesBean, BaseViewHolder> {

    public NowLotteryAdapter() {
        super(R.layout.item_points_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointActivityBean.ActivitiesBean item) {
        GlideUtils.lImg(getContext(), item.imgUrl, (ImageView) helper.getView(R.id.iv_activity_cover));
    }
}
