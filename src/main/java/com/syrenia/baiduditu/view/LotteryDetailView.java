/*
 * Its one callback receives the user's own lottery detail as a MyLotteryDetailBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.MyLotteryDetailBean;

public interface LotteryDetailView extends BaseView {
    void getMyLotteryDetail(MyLotteryDetailBean bean);
}
