package com.syrenia.baiduditu.model;

/**
 * Flags and couponCount are strings, so callers compare or parse them themselves.
 */
public class IsExitPartnerBean {
    public String isApply;
    public String isExistPartner;
    public String couponCount;
}
