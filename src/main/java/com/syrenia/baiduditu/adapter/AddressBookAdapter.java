/*
 * Fills an address-book row with the contact name, the phone and one joined address line;
 * LoadMoreModule lets the list page in more entries.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.AddressBookBean;

public class AddressBookAdapter extends BaseQuickAdapter<AddressBookBean, BaseViewHolder> implements LoadMoreModule {

    public AddressBookAdapter() {
        super(R.layout.item_address_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookBean item) {
        // Province, city, area and street are concatenated with no separator, and a null part
        // shows up as the text "null" through Java string concatenation.
        helper.setText(R.id.tv_name, item.contact)
                .setText(R.id.tv_phone, item.phone)
                .setText(R.id.tv_address, item.province + item.city + item.area + item.address);
    }
}
