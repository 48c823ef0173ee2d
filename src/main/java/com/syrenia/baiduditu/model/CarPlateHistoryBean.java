/*
 * Plain holder of four public string fields with no behaviour.
 */
package com.syrenia.baiduditu.model;

public class CarPlateHistoryBean {

    public String icon;
    public String carPlate;
    public String historyId;
    public String type;
}
