package com.syrenia.baiduditu;

import java.util.Map;

/** Test helper of T-POINTS. */
final class PointsJobs {

    private PointsJobs() {
    }

    /**
     * Logs in by SMS and waits until the stored token is this phone's: the token of the test
     * before stays stored until the new login answers.
     */
    static void login(String phone) {
        JobTestBase.loginBySms(phone);
        JobTestBase.waitUntil("the login of " + phone, () -> {
            try {
                return phone.equals(((Map<?, ?>) ((Map<?, ?>) JobsApi.call(JobTestBase.server, "/api/account/userInfo")).get("user")).get("phone"));
            } catch (AssertionError e) {
                return false;
            }
        });
    }
}
