/*
 * Plain holder of a draw's identifiers, type, point total and remaining times.
 */
package com.syrenia.baiduditu.model;

public class LuckDrawBean {

    public String recordId;
    public String goodsNo;
    public String type;
    public String totalPoint;
    public String surplusTimes;
}
