/*
 * Lists boss job postings with paging, filtered by five criteria read from the view's parameter
 * map. It also fetches a separate list for the view through getThreeLink.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.BossRecruitMoreView;

import java.util.ArrayList;
import java.util.Map;

public class BossRecruitMorePresenter extends RLRVPresenter<BossRecruitMoreView> {

    /**
     * This is independent of paging, and its result goes to the view as an untyped ArrayList.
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

    @Override
    public void getData() {
        // getParams_2 must return a Map. Any of these keys may be missing, and each missing key is
        // sent to the service as null.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String driverClass = map.get("driverClass");
        String carLengthValue = map.get("carLengthValue");
        String carModelValue = map.get("carModelValue");
        String startDistrictGeocode = map.get("startDistrictGeocode");
        String toCityGeocode = map.get("toCityGeocode");
        // The argument order is page, pageSize, then the five filters, which must match the
        // service method's parameter order.
        requestNormalListData(NetEngine.getService().getBossJobList(page + "", pageSize + "", driverClass, carLengthValue, carModelValue, startDistrictGeocode, toCityGeocode));
    }
}
