/*
 * Binds each contact's username to tv_name and phone number to tv_place in an item_account row,
 * with no click or paging wiring.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.MyContacts;

public class ContactsAdapter extends BaseQuickAdapter<MyContacts, BaseViewHolder> {

    public ContactsAdapter() {
        super(R.layout.item_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyContacts item) {
        helper.setText(R.id.tv_name, item.username)
                .setText(R.id.tv_place, item.phone);
    }
}
