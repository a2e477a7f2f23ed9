/*
 * Sends two broadcasts whenever courses change; a null context makes the call return without
 * sending anything.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable;

import android.content.Context;
import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;

/**
 * Tells the timetable page and the desk widgets that the user's courses changed, so they read
 * the timetable again.
 */
public class TimetableNotifier {

    // Heard by UpdateTimetableBroadcastReceiver on the timetable page
    public static final String ACTION_UPDATE_TIMETABLE = "com.pelnevel.android.lyyd.report.action.UPDATE_TIMETABLE";

    public static void notifyChanged(Context context) {
        if (context == null) {
            return;
        }
        // This intent names no package, so any receiver registered for the action gets it, while
        // the second one is limited to this app through setPackage.
        context.sendBroadcast(new Intent(ACTION_UPDATE_TIMETABLE));
        // The desk widgets reload on this action
        context.sendBroadcast(new Intent(IntentActions.deskDataChangeAction).setPackage(context.getPackageName()));
    }
}
