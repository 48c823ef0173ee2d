/*
 * Its one callback receives a single message's detail as a MsgDetailBean.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.model.MsgDetailBean;

public interface MsgDetailView extends BaseView {

    void getMsgDetail(MsgDetailBean bean);
}
