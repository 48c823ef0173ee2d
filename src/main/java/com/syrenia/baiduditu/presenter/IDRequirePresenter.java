/*
 * Fetches car-length options for a given once value and returns them to the view together with
 * that same value.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.IDRequireView;

import java.util.ArrayList;

public class IDRequirePresenter extends BasePresenter<IDRequireView> {
    public void getData(String once) {
        requestNormalData(NetEngine.getService().getCarLength(once), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Sends once back to the view alongside the raw ArrayList. The listener captures
                // once, so the parameter must stay effectively final.
                view.getData((ArrayList) res.getData(), once);
                return false;
            }
        });
    }
}
