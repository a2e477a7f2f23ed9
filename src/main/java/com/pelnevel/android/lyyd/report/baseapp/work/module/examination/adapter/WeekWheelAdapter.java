/*
 * Supplies wheel-picker labels for consecutive days starting from the current one, each later item
 * showing a date and its weekday.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapter.BaseWheelTextAdapter;

/**
 * 日期滚轮的适配器，显示日期及星期
 */
public class WeekWheelAdapter extends BaseWheelTextAdapter {

    public WeekWheelAdapter(Context context) {
        super(context);
    }

    /**
     * 返回指定位置的日期文本，第0项为今天，越界时返回null
     */
    @Override
    protected CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount())
            return null;
        if (index == 0)
            return "今天";
        String week = "";
        String date = "";
        // Item n is the current time plus n days, recomputed on every call, so labels move on if
        // the day changes while the wheel is shown; index 3 yields the date three days ahead in
        // DISPLAY_DATE_FORMAT followed by 周 and its weekday.
        if ((date = TimeUtil.addDays(
                TimeUtil.DATETIME_FORMAT,
                TimeUtil.DATETIME_FORMAT,
                TimeUtil.getCurrentTime(TimeUtil.DATETIME_FORMAT),
                index)) != null) {
            if (!TextUtils.isEmpty(date)) {
                String dayStr = TimeUtil.convertFormat(TimeUtil.DATETIME_FORMAT, TimeUtil.DISPLAY_DATE_FORMAT, date);
                if (dayStr != null) {
                    String w = TimeUtil.convertFormat(
                            TimeUtil.DATETIME_FORMAT,
                            TimeUtil.DATE_FORMAT,
                            date);
                    if (!TextUtils.isEmpty(w)) {
                        w = TimeUtil.getWeekDay(TimeUtil.DATE_FORMAT, w);
                    }
                    week = w;
                    return dayStr + " 周" + (TextUtils.isEmpty(week) ? "" : week);
                }
            }
        }
        // Reached when addDays or the display conversion gives nothing, so the item shows blank
        // rather than failing.
        return "";
    }

    /**
     * 条目数，取int最大值
     */
    @Override
    public int getItemsCount() {
        // Items are computed on demand in getItemText, so this size allocates nothing.
        return Integer.MAX_VALUE;
    }
}
