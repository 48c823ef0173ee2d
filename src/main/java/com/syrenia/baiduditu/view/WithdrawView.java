/*
 * Callbacks for withdrawing: the pay-password check result, the init-check data and the
 * apply-withdraw response, each as its own type.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.ApplyWithdrawBean;
import com.syrenia.baiduditu.model.TotalMoneyBean;

public interface WithdrawView extends BaseView {
    void checkPayPwd(RES res);

    void withdrawInitCheck(TotalMoneyBean data);

    void withdrawApply(ApplyWithdrawBean data);
}
