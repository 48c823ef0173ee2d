/*
 * Holds a single areas string and has no behavior.
 */
package com.syrenia.baiduditu.model;

public class KBAreaBean {
    public String areas;
}
