/*
 * Receives the winning points as a plain list of strings and the lottery's detail as a
 * LotteryDetailBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.LotteryDetailBean;

import java.util.ArrayList;

public interface LotteryContentView extends BaseView {

    void winPoints(ArrayList<String> list);

    void getLotteryDetail(LotteryDetailBean data);
}
