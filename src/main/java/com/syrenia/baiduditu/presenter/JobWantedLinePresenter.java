/*
 * Sends one edit request for a resume line and returns the response, cast to RES, to
 * view.resumeLineAlter.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.JobWantedLineView;

public class JobWantedLinePresenter extends BasePresenter<JobWantedLineView> {
    /**
     * Sends the resumeLineAlter request with all seven arguments in the order received. All seven
     * are Strings, so the compiler cannot catch a swapped pair against the service signature.
     */
    public void resumeLineRemove(String job_line_id, String line_type, String start_point, String end_point, String line_start_time, String line_end_time, String price) {
        requestNormalData(NetEngine.getService().resumeLineAlter(job_line_id, line_type, start_point, end_point, line_start_time, line_end_time, price), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.resumeLineAlter((RES) res);
                return false;
            }
        });
    }

}
