/*
 * Common shape of a server response: a success check, a payload of type T, a message, a user name
 * and a code.
 */
package com.cloud.common.inter;

import android.content.Context;

public interface Res<T> {

    boolean isOk(Context context);

    T getData();

    String getMsg();

    String getUserName();

    String getCode();
}
