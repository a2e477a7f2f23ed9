/*
 * Builds one schedule row from an inflated layout: a date shortened from the given string, an
 * optional title, a two-colour text style, and a check button that receives the row's click
 * listener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.ColorRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;

/**
 * 日程条目的自定义View
 */
public class EncourageScheduleItem extends FrameLayout {
    private TextView tvDate;
    private TextView tvTitle;
    private TextView tvTips;
    private TextView tvCheck;

    public EncourageScheduleItem(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageScheduleItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Exposes the tips label so callers can fill it in directly; nothing in this class sets it.
     */
    public TextView getTvTips() {
        return tvTips;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.view_encourage_main_schedule_item, this, true);
        tvDate = findViewById(IdRes.tvDate);
        tvTips = findViewById(IdRes.tvTips);
        tvTitle = findViewById(IdRes.tvTitle);
        tvCheck = findViewById(IdRes.tvCheck);
    }

    /**
     * Date shows the part between the first "-" and the next space with "-" replaced by ".". So
     * "yyyy-MM-dd HH:mm" becomes "MM.dd". A date with a dash but no later space shows the rest
     * of the string.
     */
    public void setDate(String date, String title) {
        // With an empty date or one that has no dash, tvDate keeps whatever text it already had.
        if (!TextUtils.isEmpty(date) && date.contains("-")) {
            int start = date.indexOf("-") + 1;
            int end = date.indexOf(" ", start);
            String temp = date.substring(start, end < 0 ? date.length() : end);
            temp = temp.replace("-", ".");
            tvDate.setText(temp);
        }
        // A title is hidden only here, so a later non-empty title stays invisible.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        }
        tvTitle.setText(title);
    }

    public void setStyle(boolean style) {
        // true gives a fixed blue, and false gives the shared common_color_3 resource.
        int color = style ? Color.parseColor("#5781e8") : getResources().getColor(ColorRes.common_color_3);
        tvDate.setTextColor(color);
        tvTitle.setTextColor(color);
    }

    public TextView getTvCheck() {
        return tvCheck;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only the check button becomes clickable. Clicks on the rest of the row do nothing.
        tvCheck.setOnClickListener(l);
    }
}
