/*
 * Binds a job route to `item_job_wanted_2`, using "province-city-district" text for both ends. The
 * `type` given at construction decides how the check and next icons are shown. `isShowCheck` of 2
 * marks the check icon selected.
 */
package com.syrenia.baiduditu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.JobLineBean;

public class JobLineAdapter extends BaseQuickAdapter<JobLineBean, BaseViewHolder> implements LoadMoreModule {

    private String type = "";

    public JobLineAdapter(String type) {
        super(R.layout.item_job_wanted_2);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, JobLineBean ctx) {
        // Start parts A, B and C show as "A-B-C". The end place is built the same way.
        holder.setText(R.id.tv_start_place, ctx.startProvince + "-" + ctx.startCity + "-" + ctx.startDistrict)
                .setText(R.id.tv_end_place, ctx.toProvince + "-" + ctx.toCity + "-" + ctx.toDistrict);

        ImageView ivCheckBox = holder.getView(R.id.iv_check_button);
        ImageView ivNext = holder.getView(R.id.iv_next);

        // For type "1", `isShowCheck` 0 hides the check icon and shows the next arrow, while any
        // other value reverses that. Type "2" hides only the arrow. Other types change neither
        // visibility.
        switch (type) {
            case "1":

                ivCheckBox.setVisibility(ctx.isShowCheck == 0 ? View.GONE : View.VISIBLE);
                if (ctx.isShowCheck == 0) {
                    ivNext.setVisibility(View.VISIBLE);
                } else {
                    ivNext.setVisibility(View.GONE);
                }
                break;
            case "2":
                ivNext.setVisibility(View.GONE);
                break;
        }

        // Runs for every type. Value 1 leaves the icon unselected and value 2 selects it.
        ivCheckBox.setSelected(ctx.isShowCheck == 2);
    }
}
