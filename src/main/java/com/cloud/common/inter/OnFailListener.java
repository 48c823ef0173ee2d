/*
 * Failure callback that BasePresenter calls with the response when its isOk check returns false.
 */
package com.cloud.common.inter;

public interface OnFailListener {
    void onFail(Res res);
}
