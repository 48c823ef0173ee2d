/*
 * Fills the address popup rows of item_popup_address, putting each SelectAddress's address in the
 * main text and its area in the detail text. It registers no click ids of its own.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.SelectAddress;

public class SelectAddressAdapter extends BaseQuickAdapter<SelectAddress, BaseViewHolder> {

    public SelectAddressAdapter() {
        super(R.layout.item_popup_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAddress item) {
        helper.setText(R.id.tv_address, item.address)
                .setText(R.id.tv_detail_address, item.area);
    }
}
