/*
 * Single callback that receives a GroupBuyDetailBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.GroupBuyDetailBean;

public interface GroupBuyingContentView extends BaseView {
    void getGroupDetail(GroupBuyDetailBean groupBuyDetailBean);
}
