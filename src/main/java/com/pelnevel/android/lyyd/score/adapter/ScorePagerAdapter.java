/*
 * Serves one fragment per class from a list of ScoreFragment entries, with the class name as the
 * tab title.
 */
package com.pelnevel.android.lyyd.score.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelnevel.android.lyyd.score.entity.ScoreFragment;

import java.util.ArrayList;

/**
 * Pages of the student list: one per class, titled with the class name.
 */
public class ScorePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<ScoreFragment> fragments = new ArrayList<>();

    public ScorePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(ArrayList<ScoreFragment> fragments) {
        // Keeps the given list itself, without copying; FragmentPagerAdapter calls getItem only
        // for positions whose fragment has not been added yet.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).className;
    }
}
