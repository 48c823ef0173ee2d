/*
 * Plain holder of two public strings, tips and poll, with no behaviour.
 */
package com.syrenia.baiduditu.model;

public class ArrivePreTipBean {

    public String tips;
    public String poll;
}
