/*
 * Shows schedule entries from a MainMessageItem as a vertical list of ScheduleItemView rows, or a
 * centered placeholder text from a string resource when there are none. Each setData call clears
 * and refills its own list, then rebuilds the container, so earlier rows are dropped. Row clicks
 * and the "more" view report to a ScheduleListener set through setOnScheduleItemClickListener;
 * with no listener set, clicks do nothing.
 */
package com.pelnevel.android.report.mobile_campus.module.main.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.callback.ScheduleListener;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

import java.util.ArrayList;
import java.util.List;

public class ScheduleViewLayout extends FrameLayout {
    private LinearLayout scheduleContainer;
    private TextView schedule_more;
    /**
     * Own copy of dataSchedule from the last non-empty setData call; click handlers read from it
     * by index.
     */
    private List<MainMessageItem.DataScheduleBean> datas = new ArrayList<>();
    private ScheduleListener listener;

    public ScheduleViewLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public ScheduleViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(MobileCampusResources.LayoutRes.mobile_campus_view_schedule, this, true);
        scheduleContainer = (LinearLayout) findViewById(MobileCampusResources.IdRes.scheduleContainer);
        schedule_more = (TextView) findViewById(MobileCampusResources.IdRes.schedule_more);
        // Forwards the id of the tapped view to onMoreClick.
        schedule_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(v.getId());
                }
            }
        });
    }

    public void setData(MainMessageItem mainMessageItem) {
        // A null item, a null list and an empty list all lead to the placeholder, so this method
        // accepts null.
        if (mainMessageItem == null || mainMessageItem.dataSchedule == null || mainMessageItem.dataSchedule.isEmpty()) {
            inflateEmptyView();
        } else {
            datas.clear();
            // Copies the entries instead of keeping the caller's list, so later outside changes do
            // not shift what a row's index points to.
            datas.addAll(mainMessageItem.dataSchedule);
            inflateView();
        }
    }

    private void inflateEmptyView() {
        scheduleContainer.removeAllViews();
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.CENTER);
        // The placeholder text is taken from a string resource.
        textView.setText(MobileCampusResources.StringRes.mobile_campus_main_schedule_text);
        textView.setTextColor(getResources().getColor(MobileCampusResources.ColorRes.common_color_3));
        // Size 15 in scaled pixels, with 30 dp of vertical padding converted to pixels by
        // DensityUtil.dp2px.
        textView.setTextSize(15);
        textView.setPadding(0, DensityUtil.dp2px(getContext(), 30), 0, DensityUtil.dp2px(getContext(),30));
        textView.setLayoutParams(params);
        scheduleContainer.addView(textView);
    }

    private void inflateView() {
        // Clears old rows first so repeated setData calls never duplicate entries.
        scheduleContainer.removeAllViews();
        if (datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                ScheduleItemView itemView = new ScheduleItemView(getContext(), scheduleContainer);
                // The captured index lets each row report its own entry; datas is read at click
                // time.
                final int index = i;
                itemView.getRootView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(datas.get(index));
                        }
                    }
                });
                itemView.setSchedule(datas.get(i));
                // Hides the divider only on the final row; for example, with 2 entries only row 1
                // hides it.
                if (i == datas.size() - 1) {
                    itemView.hideDivider();
                }
                scheduleContainer.addView(itemView.getRootView());
            }
        }
    }

    public void setOnScheduleItemClickListener(ScheduleListener listener) {
        this.listener = listener;
    }
}
