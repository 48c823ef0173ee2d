package com.syrenia.baiduditu.wxapi;

/**
 * WeChat payment parameters, as /api/pay/.../unifiedOrder returns them; WeChatUtil.weChatPay
 * copies them into the PayReq unchanged.
 */
public class WeChatPayInfo {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
