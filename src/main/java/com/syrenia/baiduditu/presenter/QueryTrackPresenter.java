/*
 * Pre-queries and cancels vehicle track lookups, pages and clears plate history, and deletes
 * single plates, sending each reply to QueryTrackView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.PreTrackQueryBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.QueryTrackView;

public class QueryTrackPresenter extends RLRVPresenter<QueryTrackView> {
    /**
     * 预查询轨迹
     * @param carPlate
     * @param startTime
     * @param endTime
     */
    public void preQuery(String carPlate,String startTime,String endTime) {
        requestNormalData(NetEngine.getService().preQuery(carPlate, startTime,endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.preQuery((PreTrackQueryBean)res.getData());
                return false;
            }
        },true);
    }
    /**
     * 取消查询轨迹
     * @param orderId
     */
    public void preCancel(String orderId) {
        // The listener ignores the reply, so the view gets no callback for a cancel.
        requestNormalData(NetEngine.getService().preCancel( orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        },true);
    }
    @Override
    public void getData() {
        // pageSize is forced to 100 on every fetch, overriding whatever the base class or view
        // set, so each page asks for up to 100 entries.
        pageSize = 100;
        // The literal "2" is the same one cleanHistory sends, so the history listed and the
        // history cleared stay the same kind; change both together.
        requestNormalListData(NetEngine.getService().getCarHistory(page + "", pageSize + "","2"));
    }

    /**
     * 清空历史
     */
    public void cleanHistory() {
        requestNormalData(NetEngine.getService().cleanHistory("2"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.clearHistory((RES) res);
                return false;
            }
        });
    }

    /**
     * Deletes one plate by its text and passes the whole RES reply to deleteCarPlate on the view.
     */
    public void deleteCarPlate(String carPlate) {
        requestNormalData(NetEngine.getService().deleteCarPlate( carPlate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteCarPlate((RES)res);
                return false;
            }
        },true);
    }
}
