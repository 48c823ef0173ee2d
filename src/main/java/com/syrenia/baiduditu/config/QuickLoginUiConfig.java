/*
 * Builds the look of the one-tap phone-number login screen: a single static factory returns a
 * ready UnifyUiConfig with the login button's text, colour, size and offsets, plus the
 * privacy-agreement line and its checkbox images.
 */
package com.syrenia.baiduditu.config;

import android.content.Context;
import android.graphics.Color;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class QuickLoginUiConfig {

    public static UnifyUiConfig getUiConfig(Context context) {
        // The button background and checkbox images are given by resource name strings, not R ids,
        // so renaming those drawables breaks them with no compile error; setPrivacyState(false)
        // sets the agreement box's starting state.
        UnifyUiConfig uiConfig=new UnifyUiConfig.Builder()
                .setLoginBtnText("本机号码一键登录")
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("btn_shape_login_onepass")
                .setLoginBtnWidth(400)
                .setLoginBtnHeight(45)
                .setLoginBtnTextSize(15)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(230)
                .setLoginBtnBottomYOffset(0)
                .setPrivacyTextStart("同意")
                .setPrivacyTextEnd("且授权定远一键登录使用本机号码")
                .setPrivacyProtocolColor(Color.parseColor("#4087FD"))
                .setPrivacyXOffset(0)

                .setPrivacyState(false)
                .setPrivacySize(12)
                .setPrivacyBottomYOffset( 20)
                .setPrivacyTextGravityCenter(true)
                .setCheckedImageName("ic_checkbox_checked")
                .setUnCheckedImageName("ic_checkbox_unchecked")
                .build(context);
        return uiConfig;
    }
}
