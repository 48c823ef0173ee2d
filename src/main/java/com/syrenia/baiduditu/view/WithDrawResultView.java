/*
 * Single callback that gives the screen the withdrawal detail response.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.WithdrawDetailBean;

public interface WithDrawResultView extends BaseView {
    void withdrawDetail(WithdrawDetailBean response);
}
