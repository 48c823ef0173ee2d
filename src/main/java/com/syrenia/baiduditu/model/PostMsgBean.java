/*
 * Pairs an action string with a DataBean holding one preUserId.
 */
package com.syrenia.baiduditu.model;

public class PostMsgBean {
    public DataBean data;
    public String action;

    public static class DataBean {

        public String preUserId;
    }
}
