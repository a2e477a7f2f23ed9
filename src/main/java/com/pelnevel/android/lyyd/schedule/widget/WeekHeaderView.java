/*
 * Forms the weekly schedule screen's header, showing the date, a today label and a week number,
 * and hosts a WeekPager of calendar weeks. Most methods pass straight through to the pager, which
 * owns the term data and the selected date. The caller wires page-change and date-pick listeners
 * here and pushes schedule items back through refreshWeekView.
 */
package com.pelnevel.android.lyyd.schedule.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseWidget;
import com.pelnevel.android.lyyd.schedule.ScheduleRes;
import com.pelnevel.android.lyyd.schedule.adapter.CalendarPagerAdapter;
import com.pelnevel.android.lyyd.schedule.entity.ScheduleItem;
import com.pelnevel.android.lyyd.schedule.util.ScheduleDateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WeekHeaderView extends BaseWidget {

    private TextView dateText;
    private TextView todayText;
    private TextView weekText;
    private LinearLayout guideLayout;
    private WeekPager weekPager;

    public WeekHeaderView(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    protected View createView(LayoutInflater factory, ViewGroup group) {
        // With attachToRoot true, inflate returns the container group rather than the layout's own
        // root, so the view handed back is the container.
        return factory.inflate(ScheduleRes.LayoutRes.mobile_campus_schedule_weekdate_layout, group, true);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        dateText = (TextView) view.findViewById(ScheduleRes.IdRes.schedule_date_tv);
        todayText = (TextView) view.findViewById(ScheduleRes.IdRes.schedule_today_tv);
        weekText = (TextView) view.findViewById(ScheduleRes.IdRes.schedule_week_tv);
        guideLayout = (LinearLayout) view.findViewById(ScheduleRes.IdRes.schedule_guide);
        weekPager = (WeekPager) view.findViewById(ScheduleRes.IdRes.schedule_pager);
    }

    /**
     * set date by year-month-day
     *
     * @param dateStr date in yyyy-MM-dd
     */
    public void setDate(String dateStr) {
        // Expects yyyy-MM-dd. A string that fails to parse is logged and replaced by the current
        // date, so the header is always given a date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            setDate(format.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            setDate(new Date());
        }
    }

    public void setDate(Date date) {
        // Null also falls back to now, matching the string overload's failure case.
        if (date == null) {
            date = new Date();
        }

        dateText.setText(ScheduleDateFormatter.formatDateOnly(date));
        todayText.setText(ScheduleDateFormatter.formatToday(date, ""));
    }

    public void setWeekNumber(int weekNumber) {
        weekText.setText(String.format("", weekNumber));
    }

    public void setCurrentPage(int position) {
        this.weekPager.setCurrentItem(position);
    }

    public void refreshWeekView(List<ScheduleItem> scheduleItems, int selectedYPosition) {
        weekPager.refreshWeekView(scheduleItems, selectedYPosition);
    }

    public void initData(TermParamsEntity entity, String currentDate) {
        // Loads the term into the pager's adapter; getCurrentDate afterwards reports that
        // adapter's selected date.
        weekPager.initData(entity, currentDate);
    }

    public String getCurrentDate() {
        return weekPager.getCurrentDate();
    }

    public LinearLayout getGuideLayout() {
        return guideLayout;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        weekPager.setOnPageChangeListener(listener);
    }

    public void setOnDatePickListener(CalendarPagerAdapter.OnItemSelectListener listener) {
        weekPager.setOnDatePickListener(listener);
    }

}
