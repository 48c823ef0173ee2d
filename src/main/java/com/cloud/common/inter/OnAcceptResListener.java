/*
 * Callback that receives a response of a Res subtype; BasePresenter and RLRVPresenter ignore the
 * boolean it returns.
 */
package com.cloud.common.inter;

public interface OnAcceptResListener<T extends Res> {
    boolean  onResAccept(T res);
}
