/*
 * Binds each car search result to a row of `item_group_search`. Each row shows the plate, the
 * contact, a 1-based row number, the joined route names, a length/model line, a check icon state
 * and a call icon. The constructor registers the call icon, the row body and the check icon as
 * child click views, so the host's child click listener receives taps on them. `LoadMoreModule`
 * lets the host append further pages to the same list.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.SpecialLineBean;

import java.util.ArrayList;

public class GroupSearchAdapter extends BaseQuickAdapter<CarSearchBean, BaseViewHolder> implements LoadMoreModule {
    public GroupSearchAdapter() {
        super(R.layout.item_group_search);
        addChildClickViewIds(R.id.iv_call);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_car_check);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarSearchBean ctx) {
        StringBuilder sb;
        // The row number is the layout position plus one, so the first row shows "1". An empty or
        // null contact is formatted as "无" through the same `contact_format` string.
        holder.setText(R.id.tv_car_number, ctx.carPlate)
                .setText(R.id.tv_contact, TextUtils.isEmpty(ctx.contact) ? String.format(getContext().getString(R.string.contact_format), "无")
                        : String.format(getContext().getString(R.string.contact_format), ctx.contact))
                .setText(R.id.tv_number, (holder.getLayoutPosition() + 1) + "");

        TextView tvSpecial = holder.getView(R.id.tv_dedicated_circuit);
        TextView tvCarLength = holder.getView(R.id.tv_car_length);
        // The cast expects `routes` to be an `ArrayList`. A null list is swapped for an empty one
        // so the loop below runs zero times instead of failing.
        ArrayList<SpecialLineBean> networkAdsList = (ArrayList<SpecialLineBean>) ctx.routes;
        if (networkAdsList == null) {
            networkAdsList = new ArrayList<>();
        }
        sb = new StringBuilder();
        // Each route name gets two trailing spaces, so routes A and B give "A  B  ". An empty or
        // missing list leaves the builder empty, which selects the "无" text.
        for (SpecialLineBean specialLine : networkAdsList) {
            sb.append(specialLine.routeName + "  ");
        }
        if (TextUtils.isEmpty(sb.toString())) {
            tvSpecial.setText(String.format(getContext().getString(R.string.dedicated_circuit_format), "无"));
        } else {
            tvSpecial.setText(String.format(getContext().getString(R.string.dedicated_circuit_format), sb.toString()));
        }

        ImageView imageView = holder.getView(R.id.iv_car_check);
        // The check icon is selected whenever `isShow` is anything other than 1, for example 0 or
        // 2.
        imageView.setSelected(ctx.isShow != 1);

        // Four cases are handled. Both fields empty gives "车长：无". Length "L" and model "M" give
        // "车长：L-M". Only one set shows that value alone. The last branch is the only case left
        // when it is reached.
        if (TextUtils.isEmpty(ctx.carLength) && TextUtils.isEmpty(ctx.carModel)) {
            tvCarLength.setText("车长：无");
        } else if (!TextUtils.isEmpty(ctx.carLength) && !TextUtils.isEmpty(ctx.carModel)) {
            tvCarLength.setText("车长：" + ctx.carLength + "-" + ctx.carModel);
        } else if (!TextUtils.isEmpty(ctx.carLength)) {
            tvCarLength.setText("车长：" + ctx.carLength);
        } else if (!TextUtils.isEmpty(ctx.carModel)) {
            tvCarLength.setText("车长：" + ctx.carModel);
        }

        ImageView ivCall = holder.getView(R.id.iv_call);
        // Only the icon image changes with the phone. The `iv_call` click id stays registered
        // either way.
        if (TextUtils.isEmpty(ctx.phone)) {
            ivCall.setImageResource(R.drawable.ic_call_gray_2);
        } else {
            ivCall.setImageResource(R.drawable.ic_call_blue_3);
        }
    }
}
