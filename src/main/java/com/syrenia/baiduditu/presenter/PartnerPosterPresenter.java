/*
 * Lets the user become their own partner and checks partner status, forwarding both results to
 * PartnerPosterView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PartnerPosterView;

public class PartnerPosterPresenter extends BasePresenter<PartnerPosterView> {



    public PartnerPosterPresenter() {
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

    /**
     * 验证用户是否是伙伴
     */
    public void partnerCheck() {
        // This is the only call in these presenters with a failure listener, so the view learns
        // both outcomes: success goes to partnerCheck and failure to partnerCheckFail.
        requestNormalData(NetEngine.getService().partnerCheck(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.partnerCheck((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                // The failure response is also cast to RES; any other type would throw
                // ClassCastException here.
                view.partnerCheckFail((RES) res);
            }
        },true);
    }
}
