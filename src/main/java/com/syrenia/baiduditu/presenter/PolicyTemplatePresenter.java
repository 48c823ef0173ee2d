/*
 * Loads pages of saved policy templates through RLRVPresenter's list handling, and deletes
 * templates, returning the full delete response to the view as RES.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PolicyTemplateView;

/**
 * describe: 保单模板列表
 */
public class PolicyTemplatePresenter extends RLRVPresenter<PolicyTemplateView> {
    @Override
    public void getData() {
        // page and pageSize come from RLRVPresenter and are sent as strings; for example, page 2
        // with pageSize 20 sends "2" and "20".
        requestNormalListData(NetEngine.getService().getPolicyTemplate(page + "", pageSize + ""));
    }

    //删除模板, templateIds joined by the screen
    public void deleteTemplate(String templateIds) {
        requestNormalData(NetEngine.getService().deletePolicyTemplate(templateIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteTemplate((RES) res);
                return false;
            }
        }, true);
    }
}
