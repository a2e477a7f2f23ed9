/*
 * Replaces one AppWidgetManager update method for the desk widget tests that name this shadow in
 * their Config.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric's widget manager updates widgets by id only; the widgets here update every widget of their
 * provider (updateAppWidget(ComponentName, views)), which reaches each of its ids as on a device.
 */
@Implements(AppWidgetManager.class)
public class WidgetManagerShadow extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // Every id bound to the provider receives the same views; a provider with no ids yet gets
        // no update.
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
