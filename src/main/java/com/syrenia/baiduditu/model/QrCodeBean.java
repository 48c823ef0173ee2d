/*
 * Holds a uuid and a type string, with no behavior.
 */
package com.syrenia.baiduditu.model;

public class QrCodeBean {
    public String uuid;
    public String type;
}
