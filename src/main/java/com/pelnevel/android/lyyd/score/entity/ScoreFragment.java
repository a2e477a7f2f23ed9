/*
 * Plain holder, not an IEntity, that ties a tab's className and bjid to the fragment made for it.
 */
package com.pelnevel.android.lyyd.score.entity;

import android.support.v4.app.Fragment;

/**
 * One page of the student list pager: the class shown in the tab and the fragment listing it.
 */
public class ScoreFragment {
    public String className;
    public String bjid;
    public Fragment fragment;
}
