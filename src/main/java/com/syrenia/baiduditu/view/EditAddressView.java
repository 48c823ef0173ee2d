/*
 * Three callbacks, each taking a RES reply, for adding, editing and deleting an address.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface EditAddressView extends BaseView {
    void addAddress(RES res);
    void editAddress(RES res);
    void deleteAddress(RES res);
}
