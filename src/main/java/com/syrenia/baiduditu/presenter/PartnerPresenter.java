/*
 * Pages through the partner list and deletes a partner by id, forwarding the delete response to
 * PartnerView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PartnerView;

public class PartnerPresenter extends RLRVPresenter<PartnerView> {


    public PartnerPresenter() {
    }

    @Override
    public void getData() {
        // Page values become strings by concatenation, so a page value of 3 is sent as "3".
        requestNormalListData(NetEngine.getService().getPartnerList(page + "", pageSize + ""));
    }

    /**
     * 删除伙伴
     */
    public void partnerDelete(String id) {
        requestNormalData(NetEngine.getService().partnerDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Deleting does not reload the list here; any refresh is left to the view.
                view.partnerDelete((RES) res);
                return false;
            }
        });
    }

}
