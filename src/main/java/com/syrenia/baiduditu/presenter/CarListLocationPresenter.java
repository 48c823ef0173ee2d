/*
 * Fetches vehicle locations for a route between two ids, narrowed by car length and model ids. The
 * result is passed to the view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.CarListLocationView;

import java.util.ArrayList;

public class CarListLocationPresenter extends BasePresenter<CarListLocationView> {

    public void getLocation(String startId, String endId, String carLengthId, String carModelId) {
        requestNormalData(NetEngine.getService().getLocation(startId, endId, carLengthId, carModelId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data arrives as an untyped ArrayList, and the view's refreshLocation decides
                // how to read its elements.
                view.refreshLocation((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
