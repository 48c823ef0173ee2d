/*
 * Plain holder of a single public string, withdrawNo, with no behaviour.
 */
package com.syrenia.baiduditu.model;

public class ApplyWithdrawBean {

    public String withdrawNo;
}
