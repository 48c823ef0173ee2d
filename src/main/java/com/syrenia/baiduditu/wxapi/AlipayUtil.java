/*
 * Starts an Alipay payV2 call on a new thread for the order string passed to pay, and reports the
 * outcome over RxBus: status "9000" posts "PAY_SUCCESS", "8000" posts nothing, and every other
 * status posts CANCEL_PAY.
 */
package com.syrenia.baiduditu.wxapi;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.RxBus;

import java.util.Map;

/**
 * 阿里支付工具类
 */

public class AlipayUtil {

    public static final String ALIPAYRESULT = "ALIPAYRESULT";
    public static final String CANCEL_PAY = "CANCEL_PAY";

    /**
     * One shared instance; with() rebinds it to the Activity of each call, so a pay started later
     * uses the latest caller's Activity.
     */
    private static AlipayUtil alipayUtil;

    private Activity activity;

    private AlipayUtil(Activity activity) {
        this.activity = activity;
    }

    public static AlipayUtil with(Activity activity) {
        if (alipayUtil == null) {
            alipayUtil = new AlipayUtil(activity);
        }
        alipayUtil.activity = activity;

        return alipayUtil;
    }

    /**
     * 支付
     *
     * @param payInfo 订单信息
     */
    public void pay(final String payInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            PayResult payResult = new PayResult(result);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签并验签
            String resultInfo = payResult.getResult();
            // Any status besides 9000 and 8000, empty or null included, reaches the final else and
            // posts CANCEL_PAY.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                RxBus.get().post("PAY_SUCCESS", "");
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            } else
                RxBus.get().post(CANCEL_PAY, "");

        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
}
