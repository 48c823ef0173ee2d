/*
 * Submits a rating for a finished task, made of two scores and a text, and passes the reply, cast
 * to RES, to EvaluateView.taskScore.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.EvaluateView;

public class EvaluatePresenter extends BasePresenter<EvaluateView> {

    /**
     * Scores are sent as strings exactly as given. No range check happens here, so any limits rest
     * with the caller or the server.
     */
    public void taskScore(String taskId, String cargoScore, String serviceScore, String content) {
        requestNormalData(NetEngine.getService().taskScore(taskId, cargoScore, serviceScore, content),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.taskScore((RES) res);
                        return false;
                    }
                });
    }

}
