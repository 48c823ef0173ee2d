/*
 * Runs the splash screen: on first launch it shows a consent dialog for the user agreement and
 * privacy policy, and on later launches, or once the user agrees, it sets the location and map SDK
 * privacy flags and initialises the map SDK. In both cases it posts message 1001 to a static
 * MyHandler, which opens MainActivity half a second later and initialises UserMajorSDK. The
 * handler holds the activity only through a WeakReference, and onDestroy drops any pending message
 * so no navigation fires afterwards. The splash does not finish itself when it navigates; it
 * closes on the "close_splash" bus event or when declining or exiting.
 */
package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.Constant;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.MyContacts;
import com.syrenia.baiduditu.presenter.SplashPresenter;
import com.syrenia.baiduditu.utils.ContactUtils;
import com.syrenia.baiduditu.utils.DatabaseManager;
import com.sinoiov.majorcstm.sdk.auth.utils.UserMajorSDK;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// 闪屏页
public class SplashActivity extends BaseActivity<SplashPresenter> {
    private boolean alreadyOpen;
    /**
     * Static, so it is shared by every SplashActivity instance; each path that schedules
     * navigation replaces it, and onDestroy clears and nulls it.
     */
    private static MyHandler handler;
    /**
     * Holds the private_text resource; the consent dialog searches it for the two bracketed
     * document titles and turns them into links.
     */
    private String content;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // 已有实例被带到前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        content = getResources().getString(R.string.private_text);
        //授权协议
        if (SPUtil.getBoolean(SPManager.IS_NOT_FIRST)) {
            handler = new MyHandler(this);
            // 1001 is the only message MyHandler acts on; after 500 ms it starts MainActivity.
            handler.sendEmptyMessageDelayed(1001, 500);
            // The privacy consent flags are set before SDKInitializer.initialize in both branches,
            // and nothing here touches the SDK before the user has agreed.
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            SDKInitializer.initialize(getApplicationContext());
        }else {
            // The dialog cannot be cancelled by back or by an outside tap, so the user must choose
            // one of the two buttons.
            DialogHelper dialogHelper = new DialogHelper();
            TextView contentTv = dialogHelper.init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal_first)
                    .setCancle(false).cancelOutside(false)
                    .setText(R.id.tv_title,"个人信息保护指引")
                    .setText(R.id.tv_cancel, "不同意")
                    .setText(R.id.tv_sure, "同意")
                    .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining ends the whole app rather than only this screen, so
                            // nothing runs without consent.
                            App.getInstance().killApp();
                            finish();
                        }
                    })
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Agreeing registers the WeChat API object, stores the consent flag,
                            // and then runs the same SDK setup and delayed navigation as the
                            // returning-user branch.
                            App.wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
                            App.wxapi.registerApp("YOUR_WECHAT_APP_ID");
                            SPUtil.putBoolean(SPManager.IS_NOT_FIRST, true);
                            LocationClient.setAgreePrivacy(true);
                            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
                            SDKInitializer.initialize(getApplicationContext());
                            handler = new MyHandler(SplashActivity.this);
                            handler.sendEmptyMessageDelayed(1001, 500);
                        }
                    })
                    .show().getView(R.id.tv_content);
            // getView hands back the dialog's content TextView so it can be filled with the linked
            // text below.
            contentTv.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(content);
            // Both titles must occur in content: if one is missing indexOf returns -1, and setSpan
            // with a negative start throws.
            int indexUser = content.indexOf("《用户协议》");
            int indexPolicy = content.indexOf("《隐私政策》");
            // Draws the link in blue without an underline; a tap opens WebViewActivity with "from"
            // set to Constants.AGREEMENT.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#4087FD"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    UiSwitch.bundle(SplashActivity.this, WebViewActivity.class,new BUN().putString("from", Constants.AGREEMENT).ok());
                }
            };
            // Same styling as the first span, but a tap opens WebViewActivity with "from" set to
            // Constants.PRIVACY.
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#4087FD"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    UiSwitch.bundle(SplashActivity.this, WebViewActivity.class,new BUN().putString("from", Constants.PRIVACY).ok());
                }
            };
            // The span end is start + 6 because each title, such as 《用户协议》, is four characters
            // plus two brackets.
            builder.setSpan(clickableSpan1, indexUser, indexUser + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan2, indexPolicy, indexPolicy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans,
            // so the links would do nothing.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            contentTv.setText(builder);
        }

    }

    @Override
    protected void onDestroy() {
        if (null != handler) {
            // Removing the pending 1001 stops MainActivity from being launched after the splash
            // has been destroyed, for example when the user exits during the 500 ms delay.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        System.gc();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The app ends only when RxToast.doubleClickExit() returns true for a back press.
        if (keyCode == KeyEvent.KEYCODE_BACK && RxToast.doubleClickExit()) {
            App.getInstance().killApp();
            finish();
        }
        // Returns false for every key and does not call super.
        return false;
    }


    /**
     * Schedules navigation again if a handler exists, then refreshes the stored contacts on a
     * background thread. The table is emptied first so rows are not duplicated, every contact is
     * re-read, and any "+86" is removed from each non-empty phone number, for example "+8612345"
     * becomes "12345". Any exception is only logged.
     */
    private void uploadContact() {
        if (handler != null)
            handler.sendEmptyMessageDelayed(1001, 500);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DatabaseManager.delete(MyContacts.class);
                    ArrayList<MyContacts> contacts = ContactUtils.getAllContacts(SplashActivity.this);
                    for (int i = 0; i < contacts.size(); i++) {
                        MyContacts myContacts = contacts.get(i);
                        String phone = myContacts.phone;
                        if (!TextUtils.isEmpty(phone)) {
                            if (phone.contains("+86")) {
                                phone = phone.replace("+86", "");
                                myContacts.phone = phone;
                            }
                            // Writes back the same object, which may already have been changed in
                            // place.
                            contacts.set(i, myContacts);
                        }
                    }
                    DatabaseManager.insertAll(contacts);
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        }).start();
    }

    /**
     * Lets other screens close the splash through the bus, since starting MainActivity does not
     * finish it.
     */
    @Subscribe(tags = @Tag("close_splash"))
    public void close(String event) {
        finish();
    }

    /**
     * Handles the delayed navigation message without keeping the activity alive, because it holds
     * only a weak reference.
     */
    static class MyHandler extends Handler {

        WeakReference<SplashActivity> mActivityReference;

        MyHandler(SplashActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final Activity activity = mActivityReference.get();
            // If the activity has already been collected, the message is dropped, which means no
            // navigation and no SDK setup.
            if (activity != null) {
                switch (msg.what) {
                    case 1001:
                        // MainActivity is started first, and UserMajorSDK is brought online, given
                        // logging and initialised with the application instance and the ZY demo id
                        // and key afterwards.
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        Log.e("Splash","跳转main");
                        UserMajorSDK.getInstance().setOnline(true);
                        UserMajorSDK.getInstance().enableLog(true);
                        UserMajorSDK.getInstance().init(App.getInstance(), Constant.ZY_APP_ID_DEMO, Constant.ZY_APP_KEY_DEMO);
                        break;
                    default:
                        break;
                }
            }
        }

    }

}
