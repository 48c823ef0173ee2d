/*
 * Single callback that gives the screen the withdrawal init-check result.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.TotalMoneyBean;

public interface TotalMoneyView extends BaseView {
    void withdrawInitCheck(TotalMoneyBean totalMoneyBean);
}
