/*
 * Lays out one week page as an equal-width row of DateViews and reports taps and today's cell to
 * one listener. setData grows the row to the item count, then binds each view in order. The
 * listener must be set before setData for onDateInit to fire.
 */
package com.pelnevel.android.lyyd.schedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.schedule.entity.CalendarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the week calendar: a row of DateViews, one per day. A tap on a day is reported to
 * the listener, and so is today's view when the page is bound.
 */
public class DateLinearLayout extends LinearLayout {

    public interface OnDatePickListener {
        /** today's view was bound */
        void onDateInit(DateView view);

        void onDatePicked(DateView view, CalendarItem item);
    }

    private OnDatePickListener listener;
    /**
     * Grows only: views are added as needed and never removed.
     */
    private List<DateView> dateViews = new ArrayList<>();

    public DateLinearLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public DateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the days of the page; the day views are made once and reused on later binds.
     */
    public void setData(List<CalendarItem> items) {
        if (items == null) {
            return;
        }
        while (dateViews.size() < items.size()) {
            final DateView view = new DateView(getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the view's item at tap time, so a reused view reports the day of its
                    // latest bind.
                    if (listener != null && view.getCalendarItem() != null) {
                        listener.onDatePicked(view, view.getCalendarItem());
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally, so seven days each get a seventh.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            dateViews.add(view);
        }
        for (int i = 0; i < items.size(); i++) {
            DateView view = dateViews.get(i);
            view.setData(items.get(i));
            // Fires for every bound view that is today; a page without today fires nothing.
            if (view.isToday() && listener != null) {
                listener.onDateInit(view);
            }
        }
    }
}
