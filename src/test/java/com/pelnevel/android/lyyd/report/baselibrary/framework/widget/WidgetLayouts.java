/*
 * Builds the message page as a detached, measured view, so widget tests can find and drive its
 * parts without an activity.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnevel.android.lyyd.report.R;

import org.robolectric.RuntimeEnvironment;

/** Inflates the home page's list layout, as its fragment does, and lays it out on a phone screen. */
public final class WidgetLayouts {

    private WidgetLayouts() {
    }

    public static View inflateMessagePage() {
        // An AppCompat theme wraps the application context, because the layout's support widgets
        // need AppCompat attributes to inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        // With a null parent, the root is returned unattached and its layout params are not
        // applied.
        View root = LayoutInflater.from(context).inflate(R.layout.mobile_campus_fragment_message, null);
        RecyclerView list = (RecyclerView) root.findViewById(R.id.common_refresh_lv);
        // A RecyclerView lays out no children without a layout manager.
        list.setLayoutManager(new LinearLayoutManager(context));
        // An exact 480 by 800 pixel measure and layout give the views real sizes, which touch
        // handling and isShown checks rely on.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }
}
