/*
 * Backs the detail screen of one group-buy order. groupOrderDetail loads the order, and the other
 * methods act on it: delete, cancel, pay, confirm receipt, fetch an invite link and change the
 * delivery address. Each method sends one request through requestNormalData with true as the third
 * argument and passes the reply to the matching GroupBuyingStatusView callback. Nothing here
 * reloads the detail after an action.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GroupOrderDetailBean;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.GroupBuyingStatusView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public class GroupBuyingStatusPresenter extends BasePresenter<GroupBuyingStatusView> {

    /**
     * @desc : 根据id获得订单详情
     */
    public void groupOrderDetail(String id) {
        requestNormalData(NetEngine.getService().groupOrderDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The reply data must decode to GroupOrderDetailBean, or the cast throws.
                view.groupOrderDetail((GroupOrderDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * @desc : 删除订单
     */
    public void deleteGroupOrder(String orderId) {
        // Sends the same request as GroupBuyingOrderPresenter's delete, but reports to this
        // screen's view.
        requestNormalData(NetEngine.getService().deleteGroupOrder(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteGroupOrder((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * @desc : 取消订单
     */
    public void cancelGroupOrder(String orderId) {
        requestNormalData(NetEngine.getService().cancelGroupOrder(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cancelGroupOrder((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * @desc : 订单支付
     */
    public void payGroupOrder(String groupOrderId) {
        // Payment sends an empty string as the second argument and casts the reply data to
        // WeChatPayInfo.
        requestNormalData(NetEngine.getService().payGroupOrder(groupOrderId, ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.payGroupOrder((WeChatPayInfo) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * @desc : 确认收货
     */
    public void receiptGroupOrder(String groupOrderId) {
        requestNormalData(NetEngine.getService().receiptGroupOrder(groupOrderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.receiptGroupOrder((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * @desc : 获取邀请链接
     */
    public void getGroupInviteLink() {
        requestNormalData(NetEngine.getService().getGroupInviteLink(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getGroupInviteLink((InviteLinkBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * @desc : 修改收货地址
     */
    public void alterAddress(String groupOrderId, String addressId) {
        // Sends the order id with the chosen addressId and passes the reply on as RES.
        requestNormalData(NetEngine.getService().alterAddress(groupOrderId, addressId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.alterAddress((RES) res);
                return false;
            }
        }, true);
    }

}
