/*
 * Its one callback receives the RES result of entering an address.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface OrderLotteryView extends BaseView {
    void inputAddress(RES res);
}
