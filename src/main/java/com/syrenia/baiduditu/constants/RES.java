/*
 * Wraps a server response with a code, message, user name and typed payload, and its isOk(Context)
 * both reports success and reacts to known failure codes in the UI. Only code "0" yields true; for
 * other codes the method may first show a dialog or toast or open another screen, and then still
 * returns false. Codes with no case, and a null or empty code, cause no UI action. The dialogs all
 * reuse the dialog_normal layout, and their buttons move the user on through UiSwitch, BaseApp's
 * activity list or an RxBus post of MSG.INPUT_PAY_PASSWORD.
 */
package com.syrenia.baiduditu.constants;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.Res;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.ApplyForAuthorisationActivity;
import com.syrenia.baiduditu.activity.CarListLocationActivity;
import com.syrenia.baiduditu.activity.ChangePayPasswordActivity;
import com.syrenia.baiduditu.activity.JobWantedActivity;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.MyCarAuthorActivity;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.syrenia.baiduditu.activity.OneKeySendActivity;
import com.syrenia.baiduditu.activity.RealNameActivity;
import com.syrenia.baiduditu.activity.RechargeActivity;
import com.syrenia.baiduditu.activity.RejectReasonActivity;
import com.syrenia.baiduditu.activity.SetPayPasswordActivity;
import com.syrenia.baiduditu.activity.TrackShowActivity;
import com.syrenia.baiduditu.activity.WebViewActivity;
import com.syrenia.baiduditu.utils.CheckParamUtil;

/**
 * Generic over the payload type T, so one response shape serves every endpoint; the fields are
 * public with no setters, so they are filled directly.
 */
public class RES<T> implements Res<T> {
    public String msg;
    public String code;
    public String userName;
    public T data;

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }



    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(Context context) {
        // Success is exactly the string "0"; TextUtils.equals treats a null code as unequal, so ok
        // becomes false without throwing.
        boolean ok = TextUtils.equals("0", code);

        // This check guards the switch, since switching on a null String throws
        // NullPointerException; an empty code also skips it and returns false with no UI.
        if (!TextUtils.isEmpty(code)) {
            Intent intent;
            switch (code) {
                // 6001 shows the server message with only the single confirm button visible, and
                // passes no action for that button.
                case "6001":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setVisible(R.id.ll_cancel, false)
                            .setVisible(R.id.tv_sure_single, true)
                            .setText(R.id.tv_content, msg)
                            .setOnClickListener(R.id.tv_sure_single, null)
                            .show();
                    break;
                // 1012's single button opens MyCarAuthorActivity with type "1", then removes
                // ApplyForAuthorisationActivity and RejectReasonActivity through BaseApp.
                case "1012":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setGone(R.id.ll_cancel, false)
                            .setGone(R.id.tv_sure_single, true)
                            .setOnClickListener(R.id.tv_sure_single, v -> {
                                UiSwitch.bundle(context, MyCarAuthorActivity.class, new BUN().putString("type", "1").ok());
                                BaseApp.getInstance().removeActivity(ApplyForAuthorisationActivity.class);
                                BaseApp.getInstance().removeActivity(RejectReasonActivity.class);
                            })
                            .show();
                    break;
                // 2003 offers recharge: cancel calls finishOtherActivities(MainActivity.class)
                // unless the context is OneKeySendActivity, and confirm opens RechargeActivity and
                // removes CarListLocationActivity and TrackShowActivity.
                case "2003":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure, "去充值")
                            .setOnClickListener(R.id.tv_cancel, v -> {
                                if (!(context instanceof OneKeySendActivity)) {
                                    BaseApp.getInstance().finishOtherActivities(MainActivity.class);
                                }
                                Log.e("ssss", "quxiao");
                            })
                            .setOnClickListener(R.id.tv_sure, v -> {
                                UiSwitch.single(context, RechargeActivity.class);
                                BaseApp.getInstance().removeActivity(CarListLocationActivity.class);
                                BaseApp.getInstance().removeActivity(TrackShowActivity.class);
                                Log.e("ssss", "queding");
                            }).show();

                    break;
                // These four codes share one branch that opens the one-key login screen;
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity, and CLEAR_TOP clears any screens above an existing login instance.
                case "2004":
                case "1003":
                case "1004":
                case "2001":
                    intent = new Intent(context, OneKeyLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;

                // 8002 and 8004 differ only in the confirm text; both show the server message
                // under a fixed title and lead to JobWantedActivity.
                case "8002":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "温馨提示")
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure, "发布求职")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.single(context, JobWantedActivity.class);
                                }
                            }).show();
                    break;
                case "8004":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "温馨提示")
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure, "开启求职")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.single(context, JobWantedActivity.class);
                                }
                            }).show();
                    break;
                case "2026":// 支付密码校验失败
                    // On ChangePayPasswordActivity the failure is only a toast; elsewhere the
                    // dialog offers SetPayPasswordActivity with type "2", or retry, which posts
                    // MSG.INPUT_PAY_PASSWORD with an empty payload to that tag's subscribers.
                    if (context instanceof ChangePayPasswordActivity) {
                        RxToast.normal(msg);
                    } else {
                        new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, msg)
                                .setText(R.id.tv_cancel, "忘记密码")
                                .setText(R.id.tv_sure, "重试")
                                .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UiSwitch.bundle(context, SetPayPasswordActivity.class, new BUN().putString("type", "2").ok());
                                    }
                                })
                                .setOnClickListener(R.id.tv_sure, v -> RxBus.get().post(MSG.INPUT_PAY_PASSWORD, ""))
                                .show();
                    }
                    break;
                case "2009":
                    // 2009 shows no dialog and opens WebViewActivity directly, passing under
                    // "from" the stored PRE_USER_ID value after CheckParamUtil.getSecureParam.
                    UiSwitch.bundle(context, WebViewActivity.class, new BUN().putString("from", CheckParamUtil.getSecureParam(SPUtil.getString(SPManager.PRE_USER_ID))).ok());
                    break;
                // 2013 opens RealNameActivity here, while RLRES sends the same code to
                // PhotoCertificationActivity.
                case "2013":
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure, "去认证")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.single(context, RealNameActivity.class);
                                }
                            }).show();
                    break;
            }
        }
        // Every handled code still returns false; its UI action has already started by the time
        // the caller sees the result.
        return ok;
    }
}
