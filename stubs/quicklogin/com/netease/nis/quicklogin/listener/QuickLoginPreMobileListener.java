// Stand-in for NetEase quick login's QuickLoginPreMobileListener (an operator sign-in service no
// registry serves): the answer to the prefetch of the device's phone number.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {

    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
