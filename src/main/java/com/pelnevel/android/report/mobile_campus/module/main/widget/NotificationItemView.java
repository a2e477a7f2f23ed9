/*
 * Builds one notification row from its own layout, binds its child views and fills the title and
 * brief text from a MainNotification. NotificationViewLayout creates one row per item and hides
 * the divider on the last one.
 */
package com.pelnevel.android.report.mobile_campus.module.main.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseItemView;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;

public class NotificationItemView extends BaseItemView {
    private ImageView icon;
    private TextView title;
    private TextView brief;
    private View divider;


    public NotificationItemView(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the row is not added to viewGroup here; the caller
        // adds getRootView() itself.
        return inflater.inflate(MobileCampusResources.LayoutRes.mobile_campus_item_view_notification, viewGroup, false);
    }

    @Override
    protected void bindViews(View view) {
        // The superclass version runs first, then the row's own views are looked up by id.
        super.bindViews(view);
        icon = (ImageView) view.findViewById(MobileCampusResources.IdRes.item_main_notification_icon);
        title = (TextView) view.findViewById(MobileCampusResources.IdRes.item_main_notification_title);
        brief = (TextView) view.findViewById(MobileCampusResources.IdRes.item_main_notification_brief);
        divider = view.findViewById(MobileCampusResources.IdRes.item_main_notification_divider);
    }

    public void setNotification(MainNotification notification) {
        // Copies TITLE and CONTENT as given; nothing else in the row is set here.
        title.setText(notification.TITLE);
        brief.setText(notification.CONTENT);
    }

    /**
     * Used on the last row of a list so no line is drawn below it.
     */
    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }
}
