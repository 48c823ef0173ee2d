/*
 * Extends RLRVView with five callbacks: RES replies for deleting, cancelling and receipting a
 * group order, a WeChatPayInfo for payment, and an InviteLinkBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public interface GroupBuyingOrderView extends RLRVView {
    void deleteGroupOrder(RES res);
    void cancelGroupOrder(RES res);
    void receiptGroupOrder(RES res);
    void payGroupOrder(WeChatPayInfo weChatPayInfo);
    void getGroupInviteLink(InviteLinkBean invite);
}
