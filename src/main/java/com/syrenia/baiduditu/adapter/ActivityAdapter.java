/*
 * Binds each entry of a points-activity list to a row that shows only its cover image, loaded
 * through GlideUtils with the adapter's current item count and 30 passed along.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PointActivityBean;

public class ActivityAdapter extends BaseQuickAdapter<PointActivityBean.ActivitiesBean, BaseViewHolder> {

    public ActivityAdapter() {
        super(R.layout.item_points_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointActivityBean.ActivitiesBean item) {
        // getItemCount() is read at bind time, so the count handed to the loader follows the list
        // as items are added or removed.
        GlideUtils.lImgAdapter(getContext(), item.imgUrl, ((ImageView) helper.getView(R.id.iv_activity_cover)),getItemCount(),30);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
