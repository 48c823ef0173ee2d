/*
 * Declares an empty public class with no fields or methods.
 */
package com.syrenia.baiduditu.model;

public class DriverRecruitMoreBean {
}
