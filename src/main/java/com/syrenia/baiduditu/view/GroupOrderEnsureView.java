/*
 * Single callback that receives the WeChatPayInfo of buyGroupGoods.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;

public interface GroupOrderEnsureView extends BaseView {
    void buyGroupGoods(WeChatPayInfo weChatPayInfo);
}
