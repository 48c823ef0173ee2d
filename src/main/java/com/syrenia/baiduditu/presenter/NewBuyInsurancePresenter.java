/*
 * Makes two requests for the insurance purchase screen. buyPolicy sends the policy, goods, route,
 * insured person and contact fields to the service's buyPolicy, and getHelp fetches a help text by
 * type. Each reply's payload is cast to its model type and passed to the view method of the same
 * name.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.InsureBuyBean;
import com.syrenia.baiduditu.model.SysHelpBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.NewBuyInsuranceView;

/**
 * describe: 购买货运险
 */
public class NewBuyInsurancePresenter extends BasePresenter<NewBuyInsuranceView> {

    //投保
    public void buyPolicy(String productCode, String schemeCode, String amount, String goodsName, String goodsAmount,
                          String carPlate, String truckPlate, String startProvince, String startCity, String startAreaCode,
                          String finishProvince, String finishCity, String finishAreaCode, String rate, String payMoney,
                          String personnelType, String insurantName, String certificateType, String certificateNo,
                          String insurantMobile, String sendName, String sendMobile, String receiptName, String receiptMobile,
                          String startProvinceCode, String startCityCode, String startArea, String finishProvinceCode,
                          String finishCityCode, String finishArea, String orderNo) {
        // All arguments are Strings passed by position. The start and finish province codes, city
        // codes and areas come after the contact fields, so the order must follow the service
        // method, not the grouping of the names.
        requestNormalData(NetEngine.getService().buyPolicy(productCode, schemeCode, amount, goodsName, goodsAmount, carPlate,
                truckPlate, startProvince, startCity, startAreaCode, finishProvince, finishCity, finishAreaCode, rate, payMoney,
                personnelType, insurantName, certificateType, certificateNo, insurantMobile, sendName, sendMobile, receiptName,
                receiptMobile, startProvinceCode, startCityCode, startArea, finishProvinceCode, finishCityCode, finishArea,
                orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // A reply whose payload is not an InsureBuyBean would throw ClassCastException
                // here.
                view.buyPolicy((InsureBuyBean) res.getData());
                return false;
            }
        }, true);
    }

    //投保须知
    public void getHelp(String helpType) {
        requestNormalData(NetEngine.getService().getHelp(helpType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to SysHelpBean; helpType chooses which help text the server
                // returns.
                view.getHelp((SysHelpBean) res.getData());
                return false;
            }
        });
    }
}
