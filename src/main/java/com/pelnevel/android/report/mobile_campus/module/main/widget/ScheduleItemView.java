/*
 * Shows one schedule entry in a row: the layout is inflated, its views are looked up, and
 * setSchedule fills them.
 */
package com.pelnevel.android.report.mobile_campus.module.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseItemView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

/**
 * One schedule row of the home schedule block, added to the container by ScheduleViewLayout.
 */
public class ScheduleItemView extends BaseItemView {
    private TextView title;
    private TextView time;
    private TextView location;
    private View divider;

    public ScheduleItemView(Context context, ViewGroup root) {
        super(context, root);
    }

    /**
     * Inflating with false makes the layout take its params from the container without being added
     * to it.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Not attached here; ScheduleViewLayout adds the row itself.
        return inflater.inflate(R.layout.mobile_campus_view_item_schedule, viewGroup, false);
    }

    @Override
    protected void bindViews(View view) {
        // The super call runs first so anything BaseItemView sets up is in place; the fields below
        // stay null until this runs, and setSchedule and hideDivider need them.
        super.bindViews(view);
        title = (TextView) view.findViewById(R.id.tvTitle);
        time = (TextView) view.findViewById(R.id.tvDate);
        location = (TextView) view.findViewById(R.id.tvLocation);
        divider = view.findViewById(R.id.schedule_divider);
    }

    /**
     * Shows the title, "start - end" (one side alone when the other is empty) and the place.
     */
    public void setSchedule(MainMessageItem.DataScheduleBean schedule) {
        title.setText(schedule.TITLE);
        // When one time is empty the other is shown alone, e.g. KSSJ "09:00" and JSSJ "" show
        // "09:00"; when both are empty the row shows JSSJ as it is.
        if (TextUtils.isEmpty(schedule.KSSJ) || TextUtils.isEmpty(schedule.JSSJ)) {
            time.setText(TextUtils.isEmpty(schedule.KSSJ) ? schedule.JSSJ : schedule.KSSJ);
        } else {
            // Both times present, e.g. "09:00" and "10:30", give "09:00 - 10:30".
            time.setText(schedule.KSSJ + " - " + schedule.JSSJ);
        }
        location.setText(schedule.ADDRESS);
        // An empty or null place hides the location view completely, so it takes up no room in the
        // row.
        location.setVisibility(TextUtils.isEmpty(schedule.ADDRESS) ? View.GONE : View.VISIBLE);
    }

    public void hideDivider() {
        // GONE rather than INVISIBLE, so the row gets shorter by the divider's height.
        divider.setVisibility(View.GONE);
    }
}
