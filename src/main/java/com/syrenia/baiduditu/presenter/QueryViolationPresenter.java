/*
 * Runs the vehicle violation requests against NetEngine's service. These are a pre-query by plate,
 * a detail query with the car's identity fields, a monitoring detail by car id, and the listing,
 * clearing and single deletion of violation records. Each method sends its reply to the like-named
 * QueryViolationView callback, either as cast data or as the whole RES.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarInfoBean;
import com.syrenia.baiduditu.model.ViolationPreQueryBean;
import com.syrenia.baiduditu.model.ViolationQueryBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.QueryViolationView;

import java.util.ArrayList;

public class QueryViolationPresenter extends BasePresenter<QueryViolationView> {
    /**
     * 车辆违章查询
     * @param carPlate
     */
    public void violationPreQuery(String carPlate) {
        // Only the plate is sent; the data comes back cast to ViolationPreQueryBean.
        requestNormalData(NetEngine.getService().violationPreQuery(carPlate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.violationPreQuery((ViolationPreQueryBean) res.getData());
                return false;
            }
        },true);
    }

    /**
     * 车辆违章信息详情
     * @param carId
     */
    public void carIllegal(String carId,String carPlate,String carOwner,String carFrameNumber,String carEngineNumber) {
        // Five fields are forwarded in order: car id, plate, owner, frame number and engine
        // number, so the order must match the service method.
        requestNormalData(NetEngine.getService().carIllegal(carId,carPlate,carOwner,carFrameNumber,carEngineNumber), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carIllegal((ViolationQueryBean) res.getData());
                return false;
            }
        },true);
    }

    /**
     * 车辆违章监控详情
     * @param carId
     */
    public void carIllegalDetail(String carId) {
        requestNormalData(NetEngine.getService().carIllegalDetail(carId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carIllegalDetail((CarInfoBean) res.getData());
                return false;
            }
        },true);
    }

    /**
     * 车辆违章信息列表
     */
    public void carIllegalList() {
        // The list data is passed as a raw ArrayList, so its element type is set only by the
        // service's reply.
        requestNormalData(NetEngine.getService().carIllegalList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carIllegalList((ArrayList)res.getData());
                return false;
            }
        });
    }

    /**
     * 清空违章记录
     */
    public void carIllegalClear() {
        // Takes no argument, unlike carIllegalDelete which names one record id; both pass the
        // whole RES to the view.
        requestNormalData(NetEngine.getService().carIllegalClear(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carIllegalClear((RES) res);
                return false;
            }
        });
    }
    public void carIllegalDelete(String recordId) {
        requestNormalData(NetEngine.getService().carIllegalDelete(recordId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carIllegalDelete((RES) res);
                return false;
            }
        },true);
    }
}
