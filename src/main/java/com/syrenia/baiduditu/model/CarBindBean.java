package com.syrenia.baiduditu.model;

/**
 * Result of binding a car, with res and job kept as strings.
 */
public class CarBindBean {

    public String res;
    public String job;
}
