/*
 * Wraps a single Bundle. Each put stores its value in that Bundle and returns the same builder,
 * and ok returns that Bundle itself, so any puts made after ok still change it.
 */
package com.cloud.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Fluent Bundle builder: new BUN().putString("k", v).putInt("i", 1).ok().
 */
public class BUN {
    private final Bundle bundle = new Bundle();

    public BUN putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BUN putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BUN putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    /**
     * putP stores one Parcelable, and putPARR stores a list of them under a single key.
     */
    public BUN putP(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BUN putPARR(String key, ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
        return this;
    }

    public Bundle ok() {
        return bundle;
    }
}
