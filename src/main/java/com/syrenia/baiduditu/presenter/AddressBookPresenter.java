/*
 * Loads pages of address-book entries for a paged list, filtered by a search term that the view
 * supplies.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.AddressBookView;

import java.util.Map;

public class AddressBookPresenter extends RLRVPresenter<AddressBookView> {
    @Override
    public void getData() {
        // getParams_2 must return a Map. If the search key is absent, null is passed to the
        // service. page and pageSize become strings, so page 2 is sent as "2".
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String search = map.get("search");
        requestNormalListData(NetEngine.getService().getAddressBook(search, page + "", pageSize + ""));
    }
}
