/*
 * Receives WeChat Pay results: it reuses App.wxapi when set, otherwise creates and registers its
 * own IWXAPI, and passes both the launching intent and any later one to it. A pay response shows a
 * toast for codes 0, -1 and -2, posts the same "PAY_SUCCESS" or CANCEL_PAY events that AlipayUtil
 * posts, and then finishes.
 */
package com.syrenia.baiduditu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.App;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set only in onCreate; onNewIntent reuses it.
     */
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (App.wxapi!=null){
            api=App.wxapi;
        }else {
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        }

        api.handleIntent(getIntent(), this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == -1) {
                RxToast.normal("支付失败");
            } else if (resp.errCode == -2) {
                RxToast.normal("支付取消");
                RxBus.get().post(AlipayUtil.CANCEL_PAY, "");
            } else if (resp.errCode == 0) {
                RxToast.normal("支付成功");
                RxBus.get().post("PAY_SUCCESS", "");
            }
            // Finishes for any pay code, including codes that show no toast.
            finish();
        }
    }
}
