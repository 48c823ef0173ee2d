/*
 * Submits edits to one template and returns the server's RES reply to the view.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.PolicyTemplateDetailView;

public class PolicyTemplateDetailPresenter extends BasePresenter<PolicyTemplateDetailView> {

    /**
     * 上传模版
     * @param templateId
     * @param channelId
     * @param productId
     * @param programaName
     * @param productName
     * @param nickName
     */
    public void editTemplate(String templateId, String channelId, String productId,String programaName,String productName,String nickName) {
        // The six strings are forwarded unchanged in the order the service declares them, so
        // swapping two still compiles but sends the wrong fields; no third argument is passed
        // here.
        requestNormalData(NetEngine.getService().editTemplate(templateId, channelId, productId,programaName,productName,nickName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.editTemplate((RES)res);
                return false;
            }
        });
    }
}
