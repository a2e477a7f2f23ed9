/*
 * Shows notifications as a vertical stack of rows, or a centered placeholder text when there are
 * none. setData copies the incoming list into its own field and rebuilds the container from
 * scratch each time, so rows never pile up across calls. Clicks on a row and on the "more" view go
 * to a NotificationListener. That listener stays null until setOnNotificationClickListener is
 * called, and clicks before then are ignored.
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
import com.pelnevel.android.report.mobile_campus.module.main.adapter.callback.NotificationListener;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationViewLayout extends FrameLayout {

    private LinearLayout notificationContainer;
    private TextView notification_more;
    /**
     * Own copy of the last non-empty list; row click handlers index into it when a row is clicked.
     */
    private List<MainNotification> datas = new ArrayList<>();
    private NotificationListener listener;

    public NotificationViewLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public NotificationViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotificationViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(MobileCampusResources.LayoutRes.mobile_campus_view_notification, this, true);
        notificationContainer = (LinearLayout) findViewById(MobileCampusResources.IdRes.notificationContainer);
        notification_more = (TextView) findViewById(MobileCampusResources.IdRes.notification_item_more);
        // Passes the clicked view's id to onMoreClick.
        notification_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(v.getId());
                }
            }
        });
    }

    private void inflateView() {
        // Old rows are removed first, so each call shows only the current list.
        notificationContainer.removeAllViews();
        if (datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                NotificationItemView itemView = new NotificationItemView(getContext(), notificationContainer);
                // The anonymous click handler needs a final copy of i. The handler reads datas
                // when the row is clicked, not when it is built.
                final int index = i;
                itemView.getRootView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(datas.get(index));
                        }
                    }
                });
                itemView.setNotification(datas.get(i));
                // Only the last row loses its divider. For example, with 3 notifications rows 0
                // and 1 keep theirs and row 2 hides it.
                if (i == datas.size() - 1) {
                    itemView.hideDivider();
                }
                notificationContainer.addView(itemView.getRootView());
            }
        }
    }

    private void inflateEmptyView() {
        notificationContainer.removeAllViews();
        TextView textView = new TextView(getContext());
        // Full width and wrapped height, so the centered text spans the container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.CENTER);
        // Fixed message shown when there are no notifications.
        textView.setText("您暂时没有任何消息");
        textView.setTextColor(getResources().getColor(MobileCampusResources.ColorRes.common_color_3));
        // setTextSize with one argument uses scaled pixels. The 30 dp of top and bottom padding is
        // turned into pixels through DensityUtil.dp2px.
        textView.setTextSize(15);
        textView.setPadding(0, DensityUtil.dp2px(getContext(), 30), 0, DensityUtil.dp2px(getContext(),30));
        textView.setLayoutParams(params);
        notificationContainer.addView(textView);
    }

    public void setData(List<MainNotification> list) {
        // A null or empty list shows the placeholder. Otherwise the list is copied, so later
        // changes to the caller's list do not affect the rows or click handling.
        if (list == null || list == null || list.isEmpty()) {
            inflateEmptyView();
        } else {
            datas.clear();
            datas.addAll(list);
            inflateView();
        }
    }

    public void setOnNotificationClickListener(NotificationListener listener) {
        this.listener = listener;
    }
}
