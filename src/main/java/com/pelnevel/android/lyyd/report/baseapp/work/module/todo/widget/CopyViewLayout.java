/*
 * Frame that inflates a grid of users backed by a SubDeptAdapter and exposes them as a
 * comma-separated id string. setData replaces the list, addData appends and then drops duplicates,
 * and add events from the adapter go to the listener set through setOnAddClickListener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.SubDeptAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 抄送人布局
 */

public class CopyViewLayout extends FrameLayout {

    private GridRecyclerView recyclerView;
    private SubDeptAdapter adapter;

    public CopyViewLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public CopyViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.mobile_campus_view_copy, this, true);
        recyclerView = ((GridRecyclerView) findViewById(AppResources.IdRes.recyclerView));
        adapter = new SubDeptAdapter();
        // GridRecyclerView brings its own five-column layout manager, so only the adapter is set
        // here.
        recyclerView.setAdapter(adapter);
    }

    public void setOnAddClickListener(SubDeptAdapter.OnSubDeptAddListener listener) {
        adapter.setAddListener(listener);
    }

    public void setData(ArrayList<SubDepartment.ResultDataBean> users) {
        adapter.replaceItems(users);
    }

    /**
     * After appending, the list is rebuilt through a HashSet, so a user added twice appears once
     * but the grid order may change.
     */
    public void addData(ArrayList<SubDepartment.ResultDataBean> users) {
        adapter.appendItems(users);
        ArrayList<SubDepartment.ResultDataBean> list = adapter.getItems();
        adapter.replaceItems(removeDupliById(list));
    }

    /**
     * 通过 HashSet 去重，依赖 ResultDataBean 的 equals 与 hashCode。
     */
    public ArrayList<SubDepartment.ResultDataBean> removeDupliById(ArrayList<SubDepartment.ResultDataBean> list) {
        Set<SubDepartment.ResultDataBean> set = new HashSet<SubDepartment.ResultDataBean>();
        set.addAll(list);
        return new ArrayList<SubDepartment.ResultDataBean>(set);
    }

    /**
     * Joins each item's GH with commas between, never after the last: ids a, b and c give "a,b,c";
     * an empty grid gives an empty string.
     */
    public String getCopyUserList() {
        StringBuilder userIdBuilder = new StringBuilder();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            userIdBuilder.append(adapter.getItems().get(i).GH);
            if (i != adapter.getItems().size() - 1) {
                userIdBuilder.append(",");
            }
        }
        return userIdBuilder.toString();
    }

}
