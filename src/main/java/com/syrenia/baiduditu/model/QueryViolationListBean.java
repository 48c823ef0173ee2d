/*
 * Declares an empty class with no fields or methods.
 */
package com.syrenia.baiduditu.model;

public class QueryViolationListBean {
}
