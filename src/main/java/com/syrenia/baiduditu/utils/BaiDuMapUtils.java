/*
 * Declares an empty utility class with no fields or methods.
 */
package com.syrenia.baiduditu.utils;

public class BaiDuMapUtils {
}
