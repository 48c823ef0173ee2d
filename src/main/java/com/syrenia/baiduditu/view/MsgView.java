/*
 * Builds on RLRVView and adds RES results for deleting a message, reading all messages and reading
 * one.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;

public interface MsgView extends RLRVView {
    void deleteMsg(RES bean);

    void readAllMsg(RES bean);

    void readOneMsg(RES bean);
}
