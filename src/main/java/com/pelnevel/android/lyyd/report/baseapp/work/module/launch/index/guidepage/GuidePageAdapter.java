/*
 * Serves a fixed list of fragments to a ViewPager in the order they were added, with the count
 * equal to the list size. addFragment does not notify the pager, so every page is added before
 * setAdapter, as GuidePageActivity does.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.guidepage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public GuidePageAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<Fragment>();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
