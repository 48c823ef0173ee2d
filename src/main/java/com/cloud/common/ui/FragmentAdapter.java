/*
 * Pager adapter backed by a list of TAB entries, each supplying a fragment, an argument bundle and
 * a title. The given list is kept by reference, so count and titles follow it. getItem attaches
 * the tab's bundle to the tab's own fragment before returning it, so a position always yields that
 * same fragment instance. setPageTitle renames a tab and notifies the pager.
 */
package com.cloud.common.ui;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cloud.common.mvp.TAB;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<TAB> tabs = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm, ArrayList<TAB> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        tabs.get(position).fragment.setArguments(tabs.get(position).bundle);
        return tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).name;
    }


    public void setPageTitle(int position, String title){
        // Positions outside the list are ignored silently.
        if (position>=0&&position<tabs.size()){
            tabs.get(position).name = title;
            Log.e("dddd",tabs.get(0).name);
            notifyDataSetChanged();
        }
    }

}
