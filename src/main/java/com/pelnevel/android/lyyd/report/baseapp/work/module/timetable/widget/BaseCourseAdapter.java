/*
 * Abstract base for the course grid adapters: it holds a context and an item list that setItems
 * can replace, and each subclass supplies the cell count and the text for each position.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;

import java.util.List;

/**
 * 课表课程gridView的adapter基类
 *
 * @param <T> adatper的数据对象类型
 */

public abstract class BaseCourseAdapter<T> {
    protected Context context;
    protected List<T> items;

    public BaseCourseAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    protected abstract int getCount();


    protected abstract String getItemText(int position);

}
