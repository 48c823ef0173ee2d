package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GroupOrderDetailBean;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

/**
 * Seven callbacks. They include all five of GroupBuyingOrderView's, plus a GroupOrderDetailBean
 * and the RES reply of alterAddress, but this contract extends BaseView.
 */
public interface GroupBuyingStatusView extends BaseView {
    void groupOrderDetail(GroupOrderDetailBean groupOrderDetailBean);
    void deleteGroupOrder(RES res);
    void payGroupOrder(WeChatPayInfo weChatPayInfo);
    void cancelGroupOrder(RES res);
    void receiptGroupOrder(RES res);
    void alterAddress(RES res);
    void getGroupInviteLink(InviteLinkBean invite);
}
