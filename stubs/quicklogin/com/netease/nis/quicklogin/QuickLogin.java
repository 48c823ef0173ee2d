// Stand-in for NetEase quick login's QuickLogin (an operator's one-tap sign-in service, reached
// through the SIM's mobile network; no registry serves it and no operator is reachable here).
// Every call fails on a worker thread, as the real SDK's do without a mobile network, so the app
// goes on to its SMS and password sign-in.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final String NO_OPERATOR = "operator one-tap sign-in is not reachable";
    private static QuickLogin instance;
    private UnifyUiConfig uiConfig;

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.uiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        new Thread(() -> listener.onGetMobileNumberError(null, NO_OPERATOR)).start();
    }

    public void onePass(QuickLoginTokenListener listener) {
        new Thread(() -> listener.onGetTokenError(null, NO_OPERATOR)).start();
    }
}
