/*
 * Binds a resume route to `item_job_wanted_2`. The start is shown as "province-city" and the end
 * as the destination city alone. The constructor's `type` controls the check and next icon
 * visibility.
 */
package com.syrenia.baiduditu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ResumeLineBean;

public class JobWantedLine2Adapter extends BaseQuickAdapter<ResumeLineBean, BaseViewHolder> implements LoadMoreModule {

    private String type = "";

    public JobWantedLine2Adapter(String type) {
        super(R.layout.item_job_wanted_2);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResumeLineBean ctx) {
        holder.setText(R.id.tv_start_place, ctx.startProvince + "-" + ctx.startCity)
                .setText(R.id.tv_end_place, ctx.toCity);

        ImageView ivCheckBox = holder.getView(R.id.iv_check_button);
        ImageView ivNext = holder.getView(R.id.iv_next);

        // Type "1" with `isShowCheck` 0 shows the arrow and hides the check icon, and a nonzero
        // value does the opposite. Type "2" hides just the arrow. Any other type leaves both icons
        // as they are.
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

        // Selection is applied regardless of `type`. Only `isShowCheck` 2 selects the icon.
        ivCheckBox.setSelected(ctx.isShowCheck == 2);
    }
}
