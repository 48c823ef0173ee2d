package com.syrenia.baiduditu.model;

/**
 * Holds one tips string, null until set.
 */
public class InterCityBean {
    public String tips;
}
