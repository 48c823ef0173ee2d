package com.cloud.common.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One page of a FragmentAdapter: the fragment, its arguments and its tab title.
 */
public class TAB {
    public Fragment fragment;
    public Bundle bundle;
    public String name;

    public TAB(Fragment fragment, Bundle bundle, String name) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.name = name;
    }
}
