package com.syrenia.baiduditu.model;

/**
 * All three fields default to null until set.
 */
public class WeChatShareBean {

    public String title; //标题
    public String subtitle; //副标题
    public String url; //链接
}
