package com.pelnevel.android.lyyd.schedule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.schedule.ScheduleRes;
import com.pelnevel.android.lyyd.schedule.entity.CalendarItem;

import java.util.Calendar;

/**
 * Draws one calendar day cell: the day-of-month number in a centred 30dp content view, a dot
 * image, and a red circle background when selected. setData takes a CalendarItem and setSelected
 * takes the selection flag. Both pick the dot the same way: white when selected and the day has
 * data, red for today with data, grey for other days with data, and none without data. Each method
 * reads the flag or data left by the other, so calling them in either order ends with the same
 * dot.
 */
public class DateView extends FrameLayout {

    private View contentView;

    private TextView textView;
    private ImageView imageView;

    /**
     * Null until setData receives a non-null item; isToday returns false until then.
     */
    private CalendarItem item = null;

    private Drawable dotRed;
    private Drawable dotGrey;
    private Drawable dotWhite;
    private Drawable circleRed;

    /**
     * Day text colour when not selected, read from the commonColor attribute or the default
     * schedule colour.
     */
    private int commonColor;

    /**
     * Copied from the item in setData and read by setSelected, so a cell selected before any data
     * shows no dot.
     */
    private boolean hasData;
    private boolean selected;

    public DateView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public DateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DateView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ScheduleRes.StyleableRes.DateView);
            // Falls back to the same default colour as the no-attributes branch; the TypedArray is
            // recycled right after reading.
            commonColor = typedArray.getColor(ScheduleRes.StyleableRes.DateView_commonColor, getResources().getColor(ScheduleRes.ColorRes.mobile_campus_schedule_color5));
            typedArray.recycle();
        } else {
            commonColor = getResources().getColor(ScheduleRes.ColorRes.mobile_campus_schedule_color5);
        }

        // Inflated without attaching, so it can be added below with its own centred 30dp square
        // layout params instead of the layout's.
        contentView = LayoutInflater.from(getContext()).inflate(ScheduleRes.LayoutRes.mobile_campus_schedule_date_view, this, false);

        textView = (TextView) contentView.findViewById(ScheduleRes.IdRes.dateview_content);
        textView.setTextColor(commonColor);

        imageView = (ImageView) contentView.findViewById(ScheduleRes.IdRes.dateview_dot);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(getContext(), 30.0F), DensityUtil.dp2px(getContext(), 30.0F));
        params.gravity = Gravity.CENTER;
        addView(contentView, params);

        dotGrey = getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_item_circle_grey);
        dotWhite = getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_item_circle_white);
        dotRed = getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_item_circle_red);
        circleRed = getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_item_bg);

        // Gives the three dots explicit bounds from their minimum sizes; circleRed is used only as
        // a background.
        dotWhite.setBounds(0, 0, dotWhite.getMinimumWidth(), dotWhite.getMinimumHeight());
        dotGrey.setBounds(0, 0, dotGrey.getMinimumWidth(), dotGrey.getMinimumHeight());
        dotRed.setBounds(0, 0, dotRed.getMinimumWidth(), dotRed.getMinimumHeight());
    }

    public CalendarItem getCalendarItem() {
        return item;
    }

    public boolean isToday() {

        if (item == null) {
            return false;
        }

        Calendar now = Calendar.getInstance();
        Calendar calendar = item.calendar;
        // Compares year, month and day-of-month with the device's current time, so the time of day
        // in item.calendar does not matter.
        return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
    }

    public void setData(CalendarItem item) {
        // A null item is ignored, and the previous day, text and dot stay as they were.
        if (item == null) {
            return;
        }

        this.item = item;
        this.hasData = item.hasData;
        // Shows the day number without a leading zero, e.g. 7 for the seventh.
        textView.setText(item.calendar.get(Calendar.DAY_OF_MONTH)+"");

        if (isToday()) {
            if (hasData) {
                if (selected) {
                    imageView.setImageDrawable(dotWhite);
                } else {
                    imageView.setImageDrawable(dotRed);
                }
            } else {
                imageView.setImageDrawable(null);
            }
        } else {
            if (hasData) {
                if (selected) {
                    imageView.setImageDrawable(dotWhite);
                } else {
                    imageView.setImageDrawable(dotGrey);
                }
            } else {
                imageView.setImageDrawable(null);
            }
        }

    }

    @Override
    public void setSelected(boolean selected) {
        // The flag is stored first, so later setData calls pick the white dot for a selected cell.
        this.selected = selected;

        if (selected) {
            contentView.setBackgroundDrawable(circleRed);
            textView.setTextColor(Color.parseColor(""));
            if (hasData) {
                imageView.setImageDrawable(dotWhite);
            } else {
                imageView.setImageDrawable(null);
            }
        } else {
            // Deselecting removes the background circle and restores commonColor.
            contentView.setBackgroundDrawable(null);
            textView.setTextColor(commonColor);
            if (hasData) {
                if (isToday()) {
                    imageView.setImageDrawable(dotRed);
                } else {
                    imageView.setImageDrawable(dotGrey);
                }
            } else {
                imageView.setImageDrawable(null);
            }
        }
    }

}
