/*
 * Reuses the score module's ChooseYearPopup unchanged: its single constructor passes every
 * argument to the parent, so it behaves exactly like that popup over a list of strings with a
 * year-selected callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget.ChooseYearPopup;

import java.util.List;

public class TimetableStringAdapter extends ChooseYearPopup{

    public TimetableStringAdapter(Context context, int textViewResourceId, int maxVisibleItemCount, List<String> objects, ChooseYearPopup.OnYearSelectedListener listener) {
        super(context, textViewResourceId, maxVisibleItemCount, objects, listener);
    }
}
