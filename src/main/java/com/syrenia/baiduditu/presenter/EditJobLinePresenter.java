/*
 * Backs a route edit screen. getThreeLink loads a region list for choosing start and end places,
 * and jobLineAlter sends the edited route back. Both go through requestNormalData and report to
 * EditJobLineView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.EditJobLineView;

import java.util.ArrayList;

public class EditJobLinePresenter extends BasePresenter<EditJobLineView> {

    public void getThreeLink() {
        requestNormalData(NetEngine.getService().getThreeLink(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The reply's data is passed on as a raw ArrayList whose element type is whatever
                // the getThreeLink service decodes.
                view.getThreeLink((ArrayList) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * The province, city and region ids for both ends, the two location texts, the freight, the
     * load name and the two times are all forwarded as strings, in the order the service method
     * declares them.
     */
    public void jobLineAlter(String id, String startProvinceId, String startCityId, String startRegionId, String startLocation,
                             String endProvinceId, String endCityId, String endRegionId, String endLocation,
                             String freight, String loadName, String loadTime, String arrivedTime) {
        requestNormalData(NetEngine.getService().jobLineAlter(id, startProvinceId, startCityId, startRegionId, startLocation,
                endProvinceId, endCityId, endRegionId, endLocation, freight, loadName, loadTime, arrivedTime),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.jobLineAlter((RES) res);
                        return false;
                    }
                });
    }

}
