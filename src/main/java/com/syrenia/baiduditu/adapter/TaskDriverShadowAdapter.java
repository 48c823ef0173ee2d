/*
 * Binds driver applications the same way TaskDriverAdapter does, with the same fields, formats,
 * child-click ids and avatar loading, but inflates item_task_driver_shadow instead. A change to
 * one binding needs a matching change in the other to keep both lists the same.
 */
package com.syrenia.baiduditu.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.JobDetailBean;

public class TaskDriverShadowAdapter extends BaseQuickAdapter<JobDetailBean.AppliesBean, BaseViewHolder> {

    public TaskDriverShadowAdapter() {
        super(R.layout.item_task_driver_shadow);
        addChildClickViewIds(R.id.tv_call_driver);
        addChildClickViewIds(R.id.tv_reject_driver);
        addChildClickViewIds(R.id.tv_ensure_driver);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobDetailBean.AppliesBean item) {
        helper.setText(R.id.tv_start_place, item.startArea)
                .setText(R.id.tv_end_place, item.toArea)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_name, item.contact)
                .setText(R.id.tv_person_count, Html.fromHtml("<font color='#EF5350'>" + item.readNum + "</font>人查看"))
                .setText(R.id.tv_normal_info, "驾龄" + item.driverAge + "年/准驾类型" + item.driverClass)
                .setText(R.id.tv_card_info, item.isPractice + "/" + item.workLicense)
                .setText(R.id.tv_drive_date, item.startDate);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        GlideUtils.lAvatar2(getContext(), item.driverAvatar, imageView);
    }
}
