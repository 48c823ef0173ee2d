/*
 * Loads pages of special lines and deletes them by id. Unlike the plain list presenters, getData
 * adds its own listener to requestNormalListData.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.SpecialLineView;

import java.util.ArrayList;

/**
 * describe: 专线列表; the screen binds the list itself through getSpecialLine
 */
public class SpecialLinePresenter extends RLRVPresenter<SpecialLineView> {
    @Override
    public void getData() {
        // The first service argument is fixed to an empty string, and page and pageSize are sent
        // as strings. The listener passes the raw ArrayList of each page to view.getSpecialLine.
        requestNormalListData(NetEngine.getService().getSpecialLine("", page + "", pageSize + ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getSpecialLine((ArrayList) res.getData());
                return false;
            }
        });
    }

    //删除专线, routeIds joined by the screen
    public void delRoute(String routeIds) {
        requestNormalData(NetEngine.getService().deleteRoute(routeIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole response is cast to RES for the view.
                view.delRoute((RES) res);
                return false;
            }
        }, true);
    }
}
