/*
 * Serves a partner plan page with four independent calls: the plan content, share data, deleting a
 * partner and becoming one's own partner. The two reads forward a payload cast to PartnerPlanBean
 * or WeChatShareBean. The two writes forward the whole response cast to RES. Nothing is cached, so
 * each call goes to the service again.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.PartnerPlanBean;
import com.syrenia.baiduditu.model.WeChatShareBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PartnerPlanView;

public class PartnerPlanPresenter extends BasePresenter<PartnerPlanView> {

    /**
     * 获取云伙伴计划
     */
    public void getPartnerPlan() {
        requestNormalData(NetEngine.getService().getPartnerPlanBean(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The plan payload reaches the view through getRewardContent, not through a method
                // named after the plan.
                view.getRewardContent((PartnerPlanBean) res.getData());
                return false;
            }
        });
    }

    public void getPartnerShare() {
        requestNormalData(NetEngine.getService().getPartnerShare(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The share payload is cast to WeChatShareBean before it reaches the view.
                view.getPartnerShare((WeChatShareBean) res.getData());
                return false;
            }
        });
    }

    /**
     * 删除伙伴
     */
    public void partnerDelete(String partnerId) {
        // The partner id is sent unchanged as a string, and the view receives the whole response
        // as RES.
        requestNormalData(NetEngine.getService().partnerDelete(partnerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.partnerDelete((RES) res);
                return false;
            }
        });
    }

    /**
     * 成为自己的伙伴
     */
    public void becomeSelfPartner() {
        requestNormalData(NetEngine.getService().becomeSelfPartner(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.becomeSelfPartner((RES) res);
                return false;
            }
        });
    }

}
