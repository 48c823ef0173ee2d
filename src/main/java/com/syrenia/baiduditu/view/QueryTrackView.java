/*
 * Builds on RLRVView and adds pre-query track data and RES results for deleting a car plate and
 * for clearing history.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.PreTrackQueryBean;

public interface QueryTrackView extends RLRVView {

    void preQuery(PreTrackQueryBean bean);

    void deleteCarPlate(RES bean);

    void clearHistory(RES bean);
}
