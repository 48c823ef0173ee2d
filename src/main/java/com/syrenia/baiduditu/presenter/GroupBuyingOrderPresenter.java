/*
 * Lists group-buy orders page by page and runs actions on a chosen order: delete, cancel, pay,
 * confirm receipt and fetch an invite link. getData is the paging hook of RLRVPresenter and reads
 * the status filter from the view. Each action sends one request and reports to the matching view
 * callback.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.GroupBuyingOrderView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

import java.util.Map;

public class GroupBuyingOrderPresenter extends RLRVPresenter<GroupBuyingOrderView> {
    @Override
    public void getData() {
        // getParams_2 must return a Map holding a "status" entry. A missing key passes null to
        // getGroupOrderList, and a value that is not a Map throws ClassCastException.
        Map map = (Map) view.getParams_2();
        String type = (String) map.get("status");
        requestNormalListData(NetEngine.getService().getGroupOrderList(page + "", pageSize + "", type));
    }

    /**
     * @desc : 删除订单
     */
    public void deleteGroupOrder(String orderId) {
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
        // The second argument of payGroupOrder is sent as an empty string, and the reply data is
        // cast to WeChatPayInfo.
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
        // Takes no order id, so the link fetched here is not tied to any selected order.
        requestNormalData(NetEngine.getService().getGroupInviteLink(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getGroupInviteLink((InviteLinkBean) res.getData());
                return false;
            }
        }, true);
    }

}
