/*
 * Creates, updates and deletes saved addresses through the backend service. Each method reports
 * the whole RES response to the matching view callback. Fields pass through as strings, including
 * coordinates and the default flag.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.EditAddressView;

public class EditAddressPresenter extends BasePresenter<EditAddressView> {
    /**
     * lon, lat and isDefault are sent as strings exactly as given. No field is checked here, and
     * the server decides whether the address is valid.
     */
    public void addAddress(String contacts, String mobile, String province, String city, String district, String address, String detailAddress, String lon, String lat, String isDefault, String tag) {
        requestNormalData(NetEngine.getService().addAddress(contacts, mobile, province, city, district, address, detailAddress, lon, lat, isDefault, tag), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.addAddress((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * This takes the same fields as addAddress, plus the id of the address to overwrite.
     */
    public void editAddress(String id, String contacts, String mobile, String province, String city, String district, String address, String detailAddress, String lon, String lat, String isDefault, String tag) {
        requestNormalData(NetEngine.getService().editAddress(id, contacts, mobile, province, city, district, address, detailAddress, lon, lat, isDefault, tag), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.editAddress((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Unlike add and edit, no third argument is passed to requestNormalData.
     */
    public void deleteAddress(String id) {
        requestNormalData(NetEngine.getService().deleteAddress(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteAddress((RES) res);
                return false;
            }
        });
    }
}
