/*
 * Callback with no arguments, used to signal that an operation succeeded.
 */
package com.cloud.common.inter;

public interface OnSuccessListener {
    void onSuccess();
}
