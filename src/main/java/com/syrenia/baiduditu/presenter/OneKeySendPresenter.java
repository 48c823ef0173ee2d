/*
 * Backs the one-key send screen with five requests: coupons for an amount, a pre-order cost quote,
 * cancelling a pre-order, placing the order and loading a saved template. Each answered request
 * casts the reply's payload to its model and passes it to the view method of the same name.
 * preCancel passes no listener, so its reply reaches no view method. preCancel and oneKeyOrder
 * both take a tradeNo, which the view supplies.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.CouponBean;
import com.syrenia.baiduditu.model.OneKeyOrderSuccessBean;
import com.syrenia.baiduditu.model.PreSendCostBean;
import com.syrenia.baiduditu.model.SendTemplateListBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.OneKeySendView;

/**
 * describe: 一键发单
 */
public class OneKeySendPresenter extends BasePresenter<OneKeySendView> {

    //发单优惠券
    public void getCouponList(String amount) {
        // The second argument is always "1"; only the amount varies between calls.
        requestNormalData(NetEngine.getService().getCouponList(amount, "1"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getCouponList((CouponBean) res.getData());
                return false;
            }
        });
    }

    //预下单费用
    public void preSendCost(String couponNo, String carPlate, String accessToken) {
        // couponNo, carPlate and accessToken are sent as given to preCreate, and the quote arrives
        // in view.preSendCost.
        requestNormalData(NetEngine.getService().preCreate(couponNo, carPlate, accessToken), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.preSendCost((PreSendCostBean) res.getData());
                return false;
            }
        }, true);
    }

    //取消预下单
    public void preCancel(String tradeNo) {
        // Fire-and-forget: nothing in the reply is passed to the view.
        requestNormalData(NetEngine.getService().preCancel(tradeNo), null);
    }

    //下单
    public void oneKeyOrder(String sendContact, String sendPhone, String sendProvince, String sendProvinceCode, String sendCity,
                            String sendCityCode, String sendArea, String sendAreaCode, String sendAddress, String sendLongitude,
                            String sendLatitude, String toContact, String toPhone, String toProvince, String toProvinceCode,
                            String toCity, String toCityCode, String toArea, String toAreaCode, String toAddress,
                            String toLongitude, String toLatitude, String goodsName, String goodsNum, String goodsWeight,
                            String goodsAmount, String goodsFare, String goodsRemark, String carPlate, String carContact,
                            String carPhone, String carId, String sendTime, String spotJson, String isTemplate,
                            String templateNo, String tradeNo) {
        // All arguments are Strings passed by position. sendTime, spotJson, isTemplate, templateNo
        // and tradeNo follow the car fields, and swapping any two still compiles, so keep this
        // order identical to the service's oneKeyOrder.
        requestNormalData(NetEngine.getService().oneKeyOrder(sendContact, sendPhone, sendProvince, sendProvinceCode, sendCity,
                sendCityCode, sendArea, sendAreaCode, sendAddress, sendLongitude, sendLatitude, toContact, toPhone, toProvince,
                toProvinceCode, toCity, toCityCode, toArea, toAreaCode, toAddress, toLongitude, toLatitude, goodsName, goodsNum,
                goodsWeight, goodsAmount, goodsFare, goodsRemark, carPlate, carContact, carPhone, carId, sendTime, spotJson,
                isTemplate, templateNo, tradeNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.oneKeyOrder((OneKeyOrderSuccessBean) res.getData());
                return false;
            }
        }, true);
    }

    //模板详情
    public void getTemplateDetail(String templateNo) {
        // Loads a template by its number, and the view receives it as a SendTemplateListBean.
        requestNormalData(NetEngine.getService().getTemplateDetail(templateNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getTemplateDetail((SendTemplateListBean) res.getData());
                return false;
            }
        });
    }
}
