/*
 * Extends RLRVView with a DeductTicketsBean callback and RES replies for deleteCarPlate and
 * clearHistory.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.DeductTicketsBean;

public interface InputCarPlateView extends RLRVView {
    void getDeductTicket(DeductTicketsBean deductTicketsBean);
    void deleteCarPlate(RES res);
    void clearHistory(RES res);
}
