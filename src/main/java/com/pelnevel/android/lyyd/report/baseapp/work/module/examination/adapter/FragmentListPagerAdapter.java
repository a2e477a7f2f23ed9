/*
 * Pager adapter that serves a fixed, caller-supplied list of fragments, one page per list entry,
 * in list order.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the stored instance itself, so i must be below the list's size.
        return fragments.get(i);
    }
}
