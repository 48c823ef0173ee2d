/*
 * Binds job posting rows for a paged list. convert copies JobListBean fields into
 * item_recruitment_management2, joins some pairs with "/" separators, and passes the boss avatar
 * to GlideUtils. Taps on the confirm, delete and change views are forwarded by the library to the
 * child-click listener set by the owning screen, along with the row position. LoadMoreModule turns
 * on the library's load-more paging.
 */
package com.syrenia.baiduditu.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.JobListBean;

public class RecruitmentManagement2Adapter extends BaseQuickAdapter<JobListBean, BaseViewHolder> implements LoadMoreModule {
    public RecruitmentManagement2Adapter() {
        super(R.layout.item_recruitment_management2);
        // Each id registered here makes the library send taps on that view to the adapter's
        // child-click listener instead of the row click.
        addChildClickViewIds(R.id.tv_ensure_driver);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.tv_change);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobListBean item) {
        // The count badge is hidden when applyNum parses to zero or is not a plain integer
        // string. Read count shows in red, e.g. readNum 12 gives a red "12" before
        // the suffix.
        helper.setText(R.id.tv_start_place, item.startArea)
                .setText(R.id.tv_end_place, item.toArea)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_name, item.contact)
                .setText(R.id.tv_price, item.salary)
                .setText(R.id.tv_person_count, Html.fromHtml("<font color='#EF5350'>" + item.readNum +"</font>人查看"))
                .setText(R.id.tv_car_info, item.carModel + "/" + item.carLength)
                .setText(R.id.tv_drive_year, item.driverAge)
                .setText(R.id.tv_card, item.driverClass + "/" + item.isPractice + "/" + item.workLicense)
                .setText(R.id.tv_msg_count, item.applyNum)
                .setGone(R.id.tv_msg_count, isZeroOrInvalid(item.applyNum));
        ImageView imageView = helper.getView(R.id.iv_avatar);
        GlideUtils.lAvatar2(getContext(), item.bossAvatar, imageView);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for text such as "3a" or "
     * 3", so those cases also hide the badge. A negative string such as "-1" keeps it visible.
     */
    private static boolean isZeroOrInvalid(String count) {
        try {
            return Integer.parseInt(count) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
