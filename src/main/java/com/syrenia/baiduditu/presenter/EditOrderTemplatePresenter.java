/*
 * Saves an edited send template. The one method passes the sender, receiver, goods and car fields,
 * plus the stop list in spotJson, to editSendTemplate under templateNo, and hands the server's
 * reply to the view's editSenPlate.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.EditOrderTemplateView;

/**
 * describe: 编辑发单模板
 */
public class EditOrderTemplatePresenter extends BasePresenter<EditOrderTemplateView> {

    //保存模板
    public void oneKeyOrder(String templateNo, String sendContact, String sendPhone, String sendProvince, String sendProvinceCode,
                            String sendCity, String sendCityCode, String sendArea, String sendAreaCode, String sendAddress,
                            String sendLongitude, String sendLatitude, String toContact, String toPhone, String toProvince,
                            String toProvinceCode, String toCity, String toCityCode, String toArea, String toAreaCode,
                            String toAddress, String toLongitude, String toLatitude, String goodsName, String goodsNum,
                            String goodsWeight, String goodsAmount, String goodsFare, String goodsRemark, String carPlate,
                            String carContact, String carPhone, String carId, String spotJson) {
        // Every argument is a String passed by position, so two swapped parameters still compile.
        // The order here must match editSendTemplate's declaration.
        requestNormalData(NetEngine.getService().editSendTemplate(templateNo, sendContact, sendPhone, sendProvince, sendProvinceCode,
                sendCity, sendCityCode, sendArea, sendAreaCode, sendAddress, sendLongitude, sendLatitude, toContact, toPhone,
                toProvince, toProvinceCode, toCity, toCityCode, toArea, toAreaCode, toAddress, toLongitude, toLatitude,
                goodsName, goodsNum, goodsWeight, goodsAmount, goodsFare, goodsRemark, carPlate, carContact, carPhone, carId,
                spotJson), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The reply itself is cast to RES, not its payload, so the view receives the whole
                // response object.
                view.editSenPlate((RES) res);
                return false;
            }
        }, true);
    }
}
