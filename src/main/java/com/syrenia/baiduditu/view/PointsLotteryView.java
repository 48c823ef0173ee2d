/*
 * Receives the prize record as a list of LotteryPrizerBean entries and an InviteLinkBean holding
 * the lottery invite link.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.model.LotteryPrizerBean;

import java.util.ArrayList;

public interface PointsLotteryView extends BaseView {
    void getPrizeRecord(ArrayList<LotteryPrizerBean> list);

    void getLotteryInviteLink(InviteLinkBean bean);
}
