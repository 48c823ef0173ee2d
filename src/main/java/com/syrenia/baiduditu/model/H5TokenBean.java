/*
 * Holds a token string paired with an activity id; it has no logic.
 */
package com.syrenia.baiduditu.model;

public class H5TokenBean {
    public String token;
    public String activityId;
}
