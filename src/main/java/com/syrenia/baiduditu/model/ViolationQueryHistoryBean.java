/*
 * Holds one past violation query: the plate and its illegalId.
 */
package com.syrenia.baiduditu.model;

public class ViolationQueryHistoryBean {

    public String carPlate;

    public String illegalId;

}
