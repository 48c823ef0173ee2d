/*
 * Renders driver recruitment records into item_task_driver rows, filling route, time, contact,
 * view count, licence details and start date, then passing the avatar URL and image view to
 * GlideUtils. The list supports load-more paging.
 */
package com.syrenia.baiduditu.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.DriverRecruitBean;

public class DriverRecruitAdapter extends BaseQuickAdapter<DriverRecruitBean, BaseViewHolder> implements LoadMoreModule {

    public DriverRecruitAdapter() {
        super(R.layout.item_task_driver);
        // Only tv_ensure_driver is registered, which matches convert: it hides the layout's reject
        // and call buttons and relabels this one as the single contact action.
        addChildClickViewIds(R.id.tv_ensure_driver);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DriverRecruitBean item) {
        // readNum is wrapped in a font tag so that Html.fromHtml colors only the number, e.g. 12
        // gives a colored 12 followed by 人查看.
        holder.setText(R.id.tv_start_place, item.startArea)
                .setText(R.id.tv_end_place, item.toArea)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_name, item.contact)
                .setText(R.id.tv_person_count, Html.fromHtml("<font color='#EF5350'>" + item.readNum + "</font>" + "人查看"))
                .setText(R.id.tv_normal_info, "驾龄" + item.driverAge + "年/准驾类型" + item.driverClass)
                .setText(R.id.tv_card_info, item.isPractice + "/" + item.workLicense)
                .setText(R.id.tv_drive_date, item.startDate)
                .setText(R.id.tv_ensure_driver, "联系司机")
                .setGone(R.id.tv_reject_driver, true)//隐藏驳回
                .setGone(R.id.tv_call_driver, true);//隐藏拨打电话
        GlideUtils.lAvatar2(getContext(), item.driverAvatar, holder.getView(R.id.iv_avatar));

    }
}
