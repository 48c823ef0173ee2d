/*
 * Holds one partner's id, avatar and phone as plain strings.
 */
package com.syrenia.baiduditu.model;

public class PartnerBean {
    public String partnerId;
    public String avatar;
    public String userPhone;
}
