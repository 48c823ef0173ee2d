/*
 * Groups a msg, a code and a list of string data entries.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class OssBean {
    public String msg;
    public String code;
    public List<String> data;
}
