/*
 * Binds vehicle search results into item_my_car rows showing the plate, the contact, a 1-based row
 * number, the joined route names, the length and model, and a phone style. The constructor
 * registers clicks on the call, locate and whole-item views, so the library passes those clicks to
 * the adapter's child click listener.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Color;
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

public class MyCarAdapter extends BaseQuickAdapter<CarSearchBean, BaseViewHolder> implements LoadMoreModule {

    public MyCarAdapter() {
        super(R.layout.item_my_car);
        addChildClickViewIds(R.id.ll_call_phone);
        addChildClickViewIds(R.id.ll_search_location);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarSearchBean item) {
        // An empty contact is shown as "无" inside the contact format. The row number is the layout
        // position plus one, so position 0 shows "1".
        helper.setText(R.id.tv_car_number, item.carPlate)
                .setText(R.id.tv_contact, TextUtils.isEmpty(item.contact) ?
                        String.format(getContext().getString(R.string.contact_format), "无")
                        : String.format(getContext().getString(R.string.contact_format), item.contact))
                .setText(R.id.tv_number, helper.getLayoutPosition() + 1 + "");

        TextView dedicatedCircuit = helper.getView(R.id.tv_dedicated_circuit);
        TextView carLength = helper.getView(R.id.tv_car_length);

        // This adapter always hides tv_demo and always shows tv_number.
        helper.setGone(R.id.tv_demo, true);
        helper.setGone(R.id.tv_number, false);


        // The cast requires routes to be an ArrayList or null. Any other List type throws
        // ClassCastException.
        ArrayList<SpecialLineBean> routes = (ArrayList<SpecialLineBean>) item.routes;
        // A null route list is treated as an empty one, so every view is still set for this row.
        if (routes == null) {
            routes = new ArrayList<>();
        }
        StringBuilder text = new StringBuilder();
        // Each route name is followed by a space, so routes "A" and "B" give "A B ".
        for (SpecialLineBean route : routes) {
            text.append(route.routeName + " ");
        }

        // The text is empty only when there are no routes. In that case the format receives "无".
        if (TextUtils.isEmpty(text.toString())) {
            dedicatedCircuit.setText(String.format(getContext().getString(R.string.dedicated_circuit_format), "无"));
        } else {
            dedicatedCircuit.setText(String.format(getContext().getString(R.string.dedicated_circuit_format), text.toString()));
        }

        // The four branches cover every pair of empty and present values. Both present gives
        // length-model, so "4.2" and "X" give "车长：4.2-X". When only one is present, just that one
        // is shown.
        if (TextUtils.isEmpty(item.carLength) && TextUtils.isEmpty(item.carModel)) {
            carLength.setText("车长：无");
        } else if (!TextUtils.isEmpty(item.carLength) && !TextUtils.isEmpty(item.carModel)) {
            carLength.setText("车长：" + item.carLength + "-" + item.carModel);
        } else if (!TextUtils.isEmpty(item.carLength)) {
            carLength.setText("车长：" + item.carLength);
        } else if (!TextUtils.isEmpty(item.carModel)) {
            carLength.setText("车长：" + item.carModel);
        }

        ImageView phoneIcon = helper.getView(R.id.iv_phone);
        TextView phone = helper.getView(R.id.tv_phone);
        // An empty phone gets the ic_call_gray icon with its paired text color; otherwise the row
        // gets ic_call_blue_2 with the other color. Both branches set both views, so a recycled
        // row never keeps the previous style.
        if (TextUtils.isEmpty(item.phone)) {
            phoneIcon.setImageResource(R.drawable.ic_call_gray);
            phone.setTextColor(Color.parseColor("#858F9E"));
        } else {
            phoneIcon.setImageResource(R.drawable.ic_call_blue_2);
            phone.setTextColor(Color.parseColor("#4087FD"));
        }
    }
}
