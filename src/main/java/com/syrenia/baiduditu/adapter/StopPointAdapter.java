/*
 * Binds stop-point rows built from AddressBookBean. Depending on hintShow, each row shows either a
 * contact tip in place of the area and address fields, or those fields themselves. The canClick
 * flag locks or unlocks the remove, location and address-book controls and the address EditText
 * together, using setStatus for the EditText. Taps on those controls and on the tip go to the host
 * screen's child-click listener.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.AddressBookBean;

/**
 * @desc 途经点
 */
public class StopPointAdapter extends BaseQuickAdapter<AddressBookBean, BaseViewHolder> {

    public StopPointAdapter() {
        super(R.layout.item_stopping_point);
        addChildClickViewIds(R.id.iv_remove);
        addChildClickViewIds(R.id.tv_receiver_location);
        addChildClickViewIds(R.id.tv_receiver_address_book);
        addChildClickViewIds(R.id.tv_receive_contact_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookBean item) {
        // Area text is joined with dashes, e.g. "A-B-C". The address is written into the EditText
        // on every bind, replacing its current text.
        helper.setText(R.id.tv_receiver_area, item.province + "-" + item.city + "-" + item.area)
                .setText(R.id.edt_receiver_address, item.address);
        TextView tvReceiverArea = helper.getView(R.id.tv_receiver_area);
        EditText edtReceiverAddress = helper.getView(R.id.edt_receiver_address);
        TextView tvReceiverContactTip = helper.getView(R.id.tv_receive_contact_tip);
        TextView tvReceiverLocation = helper.getView(R.id.tv_receiver_location);
        TextView tvReceiverAddressBook = helper.getView(R.id.tv_receiver_address_book);
        ImageView ivRemove = helper.getView(R.id.iv_remove);

        // Each branch sets all three visibilities because holders are reused for other items.
        if (item.hintShow) {
            tvReceiverContactTip.setVisibility(View.VISIBLE);
            tvReceiverArea.setVisibility(View.GONE);
            edtReceiverAddress.setVisibility(View.GONE);
            // hintColor matters only while the tip is shown, where it picks between two fixed text
            // colors.
            if (item.hintColor) {
                tvReceiverContactTip.setTextColor(Color.parseColor("#FF5364"));
            } else {
                tvReceiverContactTip.setTextColor(Color.parseColor("#ADB3BA"));
            }
        } else {
            tvReceiverContactTip.setVisibility(View.GONE);
            tvReceiverArea.setVisibility(View.VISIBLE);
            edtReceiverAddress.setVisibility(View.VISIBLE);
        }

        // The tip view's enabled state is not changed here.
        ivRemove.setEnabled(item.canClick);
        tvReceiverLocation.setEnabled(item.canClick);
        tvReceiverAddressBook.setEnabled(item.canClick);
        setStatus(edtReceiverAddress, item.canClick);
    }

    /**
     * Enabled, focusable and focusable-in-touch-mode all get the same value, so a later bind with
     * true restores all three.
     */
    public void setStatus(EditText tv, boolean isCanClick) {
        tv.setEnabled(isCanClick);
        tv.setFocusable(isCanClick);
        tv.setFocusableInTouchMode(isCanClick);
    }
}
