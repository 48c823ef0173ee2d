/*
 * Single public field holding an order info string for a payment.
 */
package com.syrenia.baiduditu.wxapi;

/**
 * 阿里支付参数封装类
 */
public class AliPayInfo {

    public String orderInfo;
}
