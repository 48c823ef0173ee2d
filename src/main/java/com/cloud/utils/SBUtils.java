/*
 * Shows a short Snackbar anchored to a view, with text from either a string resource id or a
 * literal string.
 */
package com.cloud.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * 此类用于提示
 */
public class SBUtils {
    public static void show(View view, int id) {
        Snackbar.make(view, id, Snackbar.LENGTH_SHORT).show();
    }

    public static void show(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
