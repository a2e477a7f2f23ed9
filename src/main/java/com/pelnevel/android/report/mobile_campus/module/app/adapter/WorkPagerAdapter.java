/*
 * Serves the work tab's ViewPager from two lists passed in; the fragment and the title at the same
 * index make one page. The page count comes from the fragment list only, so titles needs at least
 * as many entries, or getPageTitle throws for the later pages. Both lists are held as given, not
 * copied.
 */
package com.pelnevel.android.report.mobile_campus.module.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the work tab: one fragment per tab title, in the same order.
 */
public class WorkPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public WorkPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
