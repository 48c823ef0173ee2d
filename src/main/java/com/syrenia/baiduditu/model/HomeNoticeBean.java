/*
 * Holds a notice title, content and url as strings only.
 */
package com.syrenia.baiduditu.model;

public class HomeNoticeBean {
    public String newsContent;
    public String newsTitle;
    public String newsUrl;
}
