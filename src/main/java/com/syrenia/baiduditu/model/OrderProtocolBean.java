/*
 * Holds one protocol string in a public field, with no behavior.
 */
package com.syrenia.baiduditu.model;

public class OrderProtocolBean {
    public String protocol;
}
