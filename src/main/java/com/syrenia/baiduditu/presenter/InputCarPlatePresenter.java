/*
 * Backs a paged list of car-plate history and the actions on it. getData asks for up to 100
 * history rows with the fixed argument "1", and cleanHistory passes the same "1" to its request.
 * deleteCarPlate removes one entry by id. getDeductTicket passes deduct-ticket data to the view,
 * while preCancel discards its response.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DeductTicketsBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.InputCarPlateView;

public class InputCarPlatePresenter extends RLRVPresenter<InputCarPlateView> {
    @Override
    public void getData() {
        // Setting pageSize here replaces the base class value on every load, so each history
        // request asks for 100 rows.
        pageSize = 100;
        requestNormalListData(NetEngine.getService().getCarHistory(page + "", pageSize + "", "1"));
    }

    public void cleanHistory() {
        requestNormalData(NetEngine.getService().cleanHistory("1"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.clearHistory((RES) res);
                return false;
            }
        });
    }

    public void deleteCarPlate(String car_no_id) {
        requestNormalData(NetEngine.getService().deleteCarPlate(car_no_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteCarPlate((RES) res);
                return false;
            }
        }, true);
    }

    public void getDeductTicket(String car_no) {
        // This goes through requestNormalListData with a listener, unlike the other one-off
        // requests here. The response data is cast to DeductTicketsBean.
        requestNormalListData(NetEngine.getService().getDeductTicket(car_no), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getDeductTicket((DeductTicketsBean) res.getData());
                return false;
            }
        });
    }

    public void preCancel(String order_id) {
        // The listener returns false without calling the view, so callers get no notice of the
        // outcome from this presenter.
        requestNormalData(NetEngine.getService().preCancel(order_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }

}
