/*
 * Supplies a pager with Fragment pages that are set after construction: setFragments swaps in the
 * list and refreshes the pager, and getCount reports zero until a list is set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ScoreFragmentAdapter extends FragmentPagerAdapter {
    //成绩列表Fragment集合
    private ArrayList<Fragment> fragments;

    public ScoreFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(final ArrayList<Fragment> fragments){
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is not reached before setFragments.
        return fragments == null? 0 : fragments.size();
    }
}
