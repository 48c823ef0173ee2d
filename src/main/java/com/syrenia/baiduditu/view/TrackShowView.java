/*
 * Callbacks that deliver track data and hand over an auth status as RES.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.TrackBean;

public interface TrackShowView extends BaseView {
    void getTrack(TrackBean trackBean);

    void goToAuth(RES auth_status);
}
