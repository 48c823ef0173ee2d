/*
 * Callback that receives a single string naming the operation to carry out.
 */
package com.cloud.common.inter;

public interface OnActionListener {
    void onAction(String operate);
}
