/*
 * Single callback that delivers withdrawal record list data to the screen.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.WithdrawalRecordBean;

public interface WithdrawalRecordView extends BaseView {
    void getWithdrawList(WithdrawalRecordBean data);
}
