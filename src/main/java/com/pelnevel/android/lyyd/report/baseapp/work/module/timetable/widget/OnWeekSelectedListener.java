/*
 * Callback that receives the week number the user picks.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

public interface OnWeekSelectedListener {
    public void onWeekSelected(int week);
}
