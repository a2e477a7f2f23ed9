/*
 * A ViewPager tied to one CalendarPagerAdapter, which is created in the constructor and kept for
 * the pager's lifetime. Term data, the selected date, schedule items and the date-pick listener
 * all go to that adapter, and getCurrentDate reads the selection back from it.
 */
package com.pelnevel.android.lyyd.schedule.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.schedule.adapter.CalendarPagerAdapter;
import com.pelnevel.android.lyyd.schedule.entity.ScheduleItem;

import java.util.List;

public class WeekPager extends ViewPager {

    private CalendarPagerAdapter weekPagerAdapter;

    public WeekPager(Context context) {
        super(context);
        init();
    }

    public WeekPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        weekPagerAdapter = new CalendarPagerAdapter(getContext());
        setAdapter(weekPagerAdapter);
    }

    public void initData(TermParamsEntity entity, String currentDate) {
        weekPagerAdapter.loadTerm(entity, currentDate);
        // The same adapter is set again after loadTerm, so the pager rebuilds its pages from the
        // loaded term.
        setAdapter(weekPagerAdapter);
    }

    public String getCurrentDate() {
        return weekPagerAdapter.getSelectedDate();
    }

    public void refreshWeekView(List<ScheduleItem> scheduleItems, int selectedYPosition) {
        if (weekPagerAdapter != null) {
            // Passes the items and the selected position straight to the adapter, which decides
            // how the visible weeks show them.
            weekPagerAdapter.setPageSchedules(scheduleItems, selectedYPosition);
        }
    }

    public void setOnDatePickListener(CalendarPagerAdapter.OnItemSelectListener listener) {
        weekPagerAdapter.setOnItemSelectListener(listener);
    }

}
