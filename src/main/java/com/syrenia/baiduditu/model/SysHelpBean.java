/*
 * Holds one help or notice entry: title, content, type and notice URL.
 */
package com.syrenia.baiduditu.model;

public class SysHelpBean {

    public String helpContent;
    public String helpTitle;
    public String helpType;
    public String noticeUrl;
}
