/*
 * Fetches the province and city list from the backend service and hands it to the add-line view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.AddLineView;

import java.util.ArrayList;

public class AddLinePresenter extends BasePresenter<AddLineView> {
    public void getProvinceAndCity() {
        requestNormalData(NetEngine.getService().getProvinceAndCity(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response data is cast to a raw ArrayList, so the element type is left to the
                // view to interpret.
                view.getProvinceAndCity((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
