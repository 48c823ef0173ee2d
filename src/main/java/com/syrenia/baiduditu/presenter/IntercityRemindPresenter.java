/*
 * Sends two requests with the same from value. cityPreTips fetches intercity tip data as an
 * InterCityBean, and citySubmit returns the raw RES. Each result goes to the view callback of the
 * same name.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.InterCityBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.IntercityRemindView;

public class IntercityRemindPresenter extends BasePresenter<IntercityRemindView> {
    public void cityPreTips(String from) {
        requestNormalData(NetEngine.getService().cityPreTips(from), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cityPreTips((InterCityBean) res.getData());
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.alreadyRemind();
            }
        }, true);
    }

    public void citySubmit(String from) {
        requestNormalData(NetEngine.getService().citySubmit(from), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.citySubmit((RES) res);
                return false;
            }
        }, true);
    }
}
