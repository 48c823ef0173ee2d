/*
 * Receives WeChat SDK responses: onCreate registers with RxBus and hands the launching intent to a
 * new IWXAPI with this activity as handler, and onResp acts on the error code. A successful
 * SendAuth response posts its auth code on "wx_login", sets RESULT_OK and finishes; any other
 * successful response is treated as a share and goes to Prompt. Denied or cancelled responses
 * finish only when ExistenceUtils.isExistence returns false.
 */
package com.syrenia.baiduditu.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.utils.ExistenceUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onResp(BaseResp resp) {
        // Error codes other than these three leave the activity open and post nothing.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL://拒绝或取消
                if (!ExistenceUtils.isExistence(this)){
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_OK://成功
                if (resp instanceof SendAuth.Resp) {
                    Log.e("ssss","222");
                    String code = ((SendAuth.Resp) resp).code;
                    RxBus.get().post("wx_login" ,code);
                    setResult(RESULT_OK);
                    WXEntryActivity.this.finish();
                } else {
                    Prompt();
                }
                break;
        }
    }
//分享结果提示
    public void Prompt() {
        // When isExistence returns true, neither the toast nor finish happens.
        if (!ExistenceUtils.isExistence(this)) {
            RxToast.normal("分享成功");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WeChatUtil.WECHAT_APP_ID, true);
        api.handleIntent(getIntent(), this);
    }
//返回键直接关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Returning false after finish reports the key event as not handled.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        RxBus.get().unregister(this);
    }
}
