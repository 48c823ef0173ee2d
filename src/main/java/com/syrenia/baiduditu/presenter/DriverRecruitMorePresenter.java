/*
 * Lists driver job postings with paging, filtered by four criteria from the view's parameter map.
 * It also fetches a separate list for the view through getThreeLink.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.DriverRecruitMoreView;

import java.util.ArrayList;
import java.util.Map;

public class DriverRecruitMorePresenter extends RLRVPresenter<DriverRecruitMoreView> {

    @Override
    public void getData() {
        // getParams_2 must return a Map. Missing keys are sent as null.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String driverClass = map.get("driverClass");
        String carLengthValue = map.get("carLengthValue");
        String startCityGeocode = map.get("startCityGeocode");
        String toCityGeocode = map.get("toCityGeocode");
        // The argument order is page, pageSize, then the filters.
        requestNormalListData(NetEngine.getService().getDriverJobList(page + "", pageSize + "", driverClass, carLengthValue, startCityGeocode, toCityGeocode));
    }

    /**
     * This is independent of paging, and the result goes to the view as an untyped ArrayList.
     */
    public void getThreeLink() {
        requestNormalData(NetEngine.getService().getThreeLink(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getThreeLink((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
