package com.syrenia.baiduditu.model;

/**
 * Three strings, none of them validated or defaulted here.
 */
public class InviteLinkBean {
    public String title;
    public String subtitle;
    public String url;
}
