/*
 * Holds the ePolicyUrl and ePolicyImgUrl strings, with no behavior.
 */
package com.syrenia.baiduditu.model;

public class PolicyUrlBean {
    public String ePolicyUrl;
    public String ePolicyImgUrl;
}
