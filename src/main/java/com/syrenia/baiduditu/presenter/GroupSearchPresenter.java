/*
 * Runs a paged vehicle search filtered by car length, text and route. It also loads the option
 * lists for those filters and the deduction tickets for a price. getData is the RLRVPresenter
 * paging hook and reads its filters from a map the view supplies; the other methods are one-off
 * requests that report to GroupSearchView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.model.DeductTicketsBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.GroupSearchView;

import java.util.ArrayList;
import java.util.Map;

public class GroupSearchPresenter extends RLRVPresenter<GroupSearchView> {
    @Override
    public void getData() {
        // The view's params must be a Map of strings. The keys "carLength", "search", "routeId"
        // and "carLengthValue" are read, and any missing key passes null to getCar.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String carLength = map.get("carLength");
        String search = map.get("search");
        String routeId = map.get("routeId");
        String carLengthValue = map.get("carLengthValue");
        // pageSize is set to 20 on every call, replacing whatever RLRVPresenter held, so each page
        // requested here asks for 20 rows.
        pageSize = 20;
        requestNormalListData(NetEngine.getService().getCar(carLength, search, routeId, page + "", pageSize + "", carLengthValue));
    }

    /**
     * @desc : 查找车长
     */
    public void getCarLength() {
        requestNormalData(NetEngine.getService().getCarLength2(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getCarLength((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * @desc : 查找专线
     */
    public void getSpecialLine() {
        requestNormalData(NetEngine.getService().getSpecialLine2(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getSpecialLine((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * @desc : 获取抵扣券
     */
    public void getDeductTicket(String goodsPrice) {
        // This call goes through requestNormalListData with a listener rather than
        // requestNormalData, and the reply's data is cast to DeductTicketsBean.
        requestNormalListData(NetEngine.getService().getDeductTicket(goodsPrice),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getDeductTicket((DeductTicketsBean) res.getData());
                        return false;
                    }
                });
    }
}
