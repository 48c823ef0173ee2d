/*
 * Callback pair reporting a successful BDLocation fix or a failed one.
 */
package com.syrenia.baiduditu.widget.listener;

import com.baidu.location.BDLocation;

public interface OnLocationResultListener {
    void onLocationSuccess(BDLocation location);

    void onLocationFail();
}
