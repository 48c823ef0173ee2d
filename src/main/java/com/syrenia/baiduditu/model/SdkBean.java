/*
 * Holds an access token, user id, status, error text and an int ttl as plain fields.
 */
package com.syrenia.baiduditu.model;

public class SdkBean {

    public String accessToken;
    public String appUserId;
    public String tips;
    public String entData;
    public String vno;
    public String status;
    public int ttl;
    public String errorMsg;
}
