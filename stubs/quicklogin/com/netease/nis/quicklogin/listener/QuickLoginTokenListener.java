// Stand-in for NetEase quick login's QuickLoginTokenListener (an operator sign-in service no
// registry serves): the answer to a one-tap sign-in.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {

    void onGetTokenSuccess(String YDToken, String accessCode);

    void onGetTokenError(String YDToken, String msg);
}
