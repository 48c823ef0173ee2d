/*
 * Shows vehicle authorization records whose look depends on one type code fixed at construction.
 * The code toggles the status icon and the see button for every row alike, and the see button is
 * registered so its taps arrive as child clicks.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.CarAuthBean;

public class AuthorStatusAdapter extends BaseQuickAdapter<CarAuthBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Type code compared against "0", "1" and "2"; every row shares it.
     */
    private String type;

    public AuthorStatusAdapter(String type) {
        super(R.layout.item_my_author);
        addChildClickViewIds(R.id.tv_see);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarAuthBean item) {
        // Type "1" hides the status icon; any type except "2" hides the see button, so only type
        // "2" shows it.
        helper.setText(R.id.tv_car_plate, item.carPlate)
                .setGone(R.id.iv_status, TextUtils.equals("1", type))
                .setGone(R.id.tv_see, !TextUtils.equals("2", type));
        ImageView iv = helper.getView(R.id.iv_status);
        // type must be non-null, since a switch on a null String throws NullPointerException; case
        // "1" sets no image because the icon is hidden for that type.
        switch (type) {
            case "0":
                iv.setImageResource(R.drawable.ic_audit);
                break;
            case "1":

                break;
            case "2":
                iv.setImageResource(R.drawable.ic_wrong_2);
                break;
        }
    }
}
