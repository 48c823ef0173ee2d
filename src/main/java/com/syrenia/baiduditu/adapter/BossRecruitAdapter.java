/*
 * Renders one recruitment post: the route, the time, the contact, the salary, the vehicle and
 * licence requirements, the view count and an avatar. The row's delete, change and message-count
 * views are hidden, and its action button gets the contact-owner label. Taps on that button reach
 * the listener as child clicks.
 */
package com.syrenia.baiduditu.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.BossRecruitBean;

public class BossRecruitAdapter extends BaseQuickAdapter<BossRecruitBean, BaseViewHolder> implements LoadMoreModule {

    public BossRecruitAdapter() {
        super(R.layout.item_recruitment_management2);
        addChildClickViewIds(R.id.tv_ensure_driver);
    }

    @Override
    protected void convert(BaseViewHolder helper, BossRecruitBean item) {
        // Chained setters all act on the same holder; the later setGone calls run after the texts
        // are set, so their hidden state is what the row ends up with.
        helper.setText(R.id.tv_start_place, item.startArea)
                .setText(R.id.tv_end_place, item.toArea)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_name, item.contact)
                .setText(R.id.tv_price, item.salary)
                .setText(R.id.tv_person_count, Html.fromHtml("<font color='#EF5350'>" + item.readNum + "</font>人查看"))
                .setText(R.id.tv_car_info, item.carModel + "/" + item.carLength)
                .setText(R.id.tv_drive_year, item.driverAge)
                .setText(R.id.tv_card, item.driverClass + "/" + item.isPractice + "/" + item.workLicense)
                .setText(R.id.tv_msg_count, item.applyNum)
                .setText(R.id.tv_ensure_driver, "联系车主")
                .setGone(R.id.tv_delete, true)
                .setGone(R.id.tv_change, true)
                .setGone(R.id.tv_msg_count, true);

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The avatar is loaded into the row's ImageView through GlideUtils using the adapter's
        // context.
        GlideUtils.lAvatar2(getContext(), item.bossAvatar, ivAvatar);
    }

}
