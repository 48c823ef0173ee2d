/*
 * Holds one message's id, title, content, picture, time and viewed flag.
 */
package com.syrenia.baiduditu.model;

public class MsgBean {
    public String createTime;
    public String msgContent;
    public String msgId;
    public String isView;
    public String msgTitle;
    public String pic;
}
