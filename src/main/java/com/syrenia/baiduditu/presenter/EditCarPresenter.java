/*
 * Drives a vehicle edit screen. Each public method sends one request built by NetEngine's service
 * through the inherited requestNormalData and hands the decoded reply to the matching EditCarView
 * callback. Loading car lengths, loading details, adding, updating and deleting are separate calls
 * the view makes on its own, and every reply reaches the view through the inherited view field.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.EditCarView;

import java.util.ArrayList;

public class EditCarPresenter extends BasePresenter<EditCarView> {

    /**
     * The dictType passed in is also sent back to the view with the list, so a single callback can
     * tell apart replies for different dictionary types when several are requested.
     */
    public void getCarLength(final String dictType) {
        requestNormalData(NetEngine.getService().getCarLength(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The raw ArrayList cast keeps whatever element type the service decoded, so the
                // view must know that type.
                view.getCarLength((ArrayList) res.getData(), dictType);
                return false;
            }
        });
    }

    public void carDelete(String id) {
        requestNormalData(NetEngine.getService().carDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carDelete((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Update sends the id of an existing car together with every editable field as a string.
     * addCar below sends the same fields without an id.
     */
    public void updateCar(String id, String carType, String carLengthSize, String driverName, String driverPhone,
                          String plateNumber, String loadWeight, String loadVolume, String remark) {
        requestNormalData(NetEngine.getService().carUpdate(id, carType, carLengthSize, driverName, driverPhone,
                plateNumber, loadWeight, loadVolume, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carUpdate((RES) res);
                return false;
            }
        }, true);
    }

    public void addCar(String carType, String carLengthSize, String driverName, String driverPhone,
                       String plateNumber, String loadWeight, String loadVolume, String remark) {
        requestNormalData(NetEngine.getService().carAdd(carType, carLengthSize, driverName, driverPhone,
                plateNumber, loadWeight, loadVolume, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carAdd((RES) res);
                return false;
            }
        }, true);
    }

    public void getCarDetail(String id) {
        requestNormalData(NetEngine.getService().carDetails(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // res.getData() is cast to CarSearchBean, so the carDetails reply must decode to
                // that type or a ClassCastException is thrown here.
                view.getCarDetail((CarSearchBean) res.getData());
                return false;
            }
        }, true);
    }

}
