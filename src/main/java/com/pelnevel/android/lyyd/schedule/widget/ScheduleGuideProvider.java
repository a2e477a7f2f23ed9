/*
 * Supplies the schedule module's guide overlay to GuideView: createView inflates the guide layout,
 * and the other methods return fixed constants whose use lies with GuideView.
 */
package com.pelnevel.android.lyyd.schedule.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.widget.GuideView;
import com.pelnevel.android.lyyd.schedule.ScheduleRes;

public class ScheduleGuideProvider implements GuideView.GuideViewFactory{

    @Override
    public View createView(LayoutInflater factory) {
        // Inflated without a parent, so the layout's root params are not applied; full width and
        // wrap-content height are set explicitly instead.
        LinearLayout guideView = (LinearLayout) factory.inflate(ScheduleRes.LayoutRes.mobile_campus_schedule_guide, null, false);
        guideView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return guideView;
    }

    @Override
    public int getPosition() {
        return 4;
    }

    @Override
    public int getHorizontalPadding() {
        return 32;
    }

    @Override
    public int getVerticalOffset() {
        return 0;
    }

    @Override
    public int getBottomMargin() {
        return 40;
    }
}
