// Stand-in for NetEase quick login's UnifyUiConfig (an operator sign-in service no registry
// serves): the look of the one-tap sign-in page, kept as given. The stand-in shows no such page.
package com.netease.nis.quicklogin.helper;

import android.content.Context;

public class UnifyUiConfig {

    public final String loginBtnText;
    public final boolean privacyState;

    UnifyUiConfig(Builder b) {
        loginBtnText = b.loginBtnText;
        privacyState = b.privacyState;
    }

    /** Collects the page's settings; the stand-in keeps only the button text and the privacy box state. */
    public static class Builder {
        private String loginBtnText;
        private boolean privacyState;

        public Builder setLoginBtnText(String text) {
            loginBtnText = text;
            return this;
        }

        public Builder setLoginBtnTextColor(int color) {
            return this;
        }

        public Builder setLoginBtnBackgroundRes(String drawableName) {
            return this;
        }

        public Builder setLoginBtnWidth(int dp) {
            return this;
        }

        public Builder setLoginBtnHeight(int dp) {
            return this;
        }

        public Builder setLoginBtnTextSize(int sp) {
            return this;
        }

        public Builder setLoginBtnXOffset(int dp) {
            return this;
        }

        public Builder setLoginBtnTopYOffset(int dp) {
            return this;
        }

        public Builder setLoginBtnBottomYOffset(int dp) {
            return this;
        }

        public Builder setPrivacyTextStart(String text) {
            return this;
        }

        public Builder setPrivacyTextEnd(String text) {
            return this;
        }

        public Builder setPrivacyProtocolColor(int color) {
            return this;
        }

        public Builder setPrivacyXOffset(int dp) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setPrivacySize(int sp) {
            return this;
        }

        public Builder setPrivacyBottomYOffset(int dp) {
            return this;
        }

        public Builder setPrivacyTextGravityCenter(boolean center) {
            return this;
        }

        public Builder setCheckedImageName(String drawableName) {
            return this;
        }

        public Builder setUnCheckedImageName(String drawableName) {
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
