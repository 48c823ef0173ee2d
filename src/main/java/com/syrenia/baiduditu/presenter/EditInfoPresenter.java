/*
 * Sends a new name for the user's profile through the updateInfo request and passes the reply,
 * cast to RES, to EditInfoView.updateInfo.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.EditInfoView;

public class EditInfoPresenter extends BasePresenter<EditInfoView> {

    public void updateInfo(String name) {
        // Only the name is supplied; the second argument of updateInfo is sent as an empty string.
        requestNormalData(NetEngine.getService().updateInfo(name, ""),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.updateInfo((RES) res);
                        return false;
                    }
                }, true);
    }

}
