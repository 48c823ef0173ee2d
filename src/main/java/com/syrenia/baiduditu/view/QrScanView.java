/*
 * Its one callback receives the RES of a web scan.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;

public interface QrScanView extends BaseView {
    void webScan(RES bean);
}
