/*
 * Carries a single title string and has no behavior.
 */
package com.syrenia.baiduditu.model;

public class GroupSearchBean {
    public String title;
}
