/*
 * Holds one message's title, content, picture and creation time.
 */
package com.syrenia.baiduditu.model;

public class MsgDetailBean {
    public String createTime;
    public String msgContent;
    public String msgTitle;
    public String pic;
}
