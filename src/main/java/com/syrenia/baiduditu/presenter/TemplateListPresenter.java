/*
 * Loads pages of send templates using values the view keeps in its getParams_2 map, and deletes
 * templates by joined ids. Each page reaches the view together with the user name carried on the
 * response.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.TemplateListView;

import java.util.ArrayList;
import java.util.Map;

/**
 * describe: 发单模板列表 (mine, or another user's by "uuid"); the screen binds the list itself
 */
public class TemplateListPresenter extends RLRVPresenter<TemplateListView> {
    @Override
    public void getData() {
        // The unchecked cast needs a Map of strings; a missing "search" or "uuid" key is sent as
        // null.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        requestNormalListData(NetEngine.getService().getSendTemplateList(map.get("search"), page + "", pageSize + "", map.get("uuid")),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // getUserName is read from the response itself, not from its data.
                        view.getTemplateList((ArrayList) res.getData(), res.getUserName());
                        return false;
                    }
                });
    }

    //删除模板, templateIds joined by the screen
    public void deleteSendTemplate(String templateIds) {
        requestNormalData(NetEngine.getService().deleteSendTemplateList(templateIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteTemplate((RES) res);
                return false;
            }
        }, true);
    }
}
