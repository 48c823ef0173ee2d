/*
 * Backs an insurance input form with six independent lookups: policy areas for a car length, plans
 * for an area code, a help document, the template list, the payable amount for an order and the
 * order's detail. Each method wraps one service call in requestNormalData and casts the payload to
 * the model that the matching NewInputInsuranceView method expects. The presenter keeps no state,
 * so any chaining, such as passing an area code into getPolicyPlan, happens in the caller.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.KBAreaBean;
import com.syrenia.baiduditu.model.PayMoneyBean;
import com.syrenia.baiduditu.model.PlanBeanV2;
import com.syrenia.baiduditu.model.SendOrderDetailBean;
import com.syrenia.baiduditu.model.SysHelpBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.NewInputInsuranceView;

import java.util.ArrayList;

public class NewInputInsurancePresenter extends BasePresenter<NewInputInsuranceView> {
    /**
     * 获取保险区域
     */
    public void getPolicyArea(String carLength) {
        // This area lookup and orderDetail use the requestNormalData overload with a trailing true
        // flag; the other four calls here do not.
        requestNormalData(NetEngine.getService().getPolicyArea(carLength), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getPolicyArea((KBAreaBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * 获取项目
     */
    public void getPolicyPlan(String areaCode) {
        // The service method is getPlan, and the view receives the payload through getPlanV2 as a
        // PlanBeanV2.
        requestNormalData(NetEngine.getService().getPlan(areaCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getPlanV2((PlanBeanV2) res.getData());
                return false;
            }
        });
    }

    /**
     * @param helpType 返回帮助文档
     */
    public void getHelp(String helpType) {
        requestNormalData(NetEngine.getService().getHelp(helpType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getHelp((SysHelpBean) res.getData());
                return false;
            }
        });
    }

    /**
     * 获取模板列表
     */
    public void getTemplateList() {
        // The arguments are the fixed literals "1" and "10000", so this call ignores any paging
        // state and always sends the same request.
        requestNormalData(NetEngine.getService().getPolicyTemplate("1", "10000"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getTemplateList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * 获取支付金额
     */
    public void getPayMoney(String orderId, String areaCode, String confirmedPaymentAmount) {
        // All three values go to the service as strings, including confirmedPaymentAmount; no
        // number formatting happens here.
        requestNormalData(NetEngine.getService().getPayMoney(orderId, areaCode, confirmedPaymentAmount), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getPayMoney((PayMoneyBean) res.getData());
                return false;
            }
        });
    }

    /**
     * 订单详情
     */
    public void orderDetail(String orderId) {
        // Sends the same sendOrderDetail request with the same true flag as
        // OrderDetailPresenter.orderDetail, forwarded to this view's orderDetail.
        requestNormalData(NetEngine.getService().sendOrderDetail(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDetail((SendOrderDetailBean) res.getData());
                return false;
            }
        }, true);
    }

}
