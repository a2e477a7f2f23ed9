/*
 * Relays two timetable broadcasts to a listener given at construction: the UPDATE_TIMETABLE action
 * calls onTimetableUpdate and the UPDATE_TIMESELECT action calls onTimeSelectUpdate. Other actions
 * are ignored, and nothing is called while the listener is null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateTimetableBroadcastReceiver extends BroadcastReceiver {

    private UpdateListener listener;

    public interface UpdateListener{
        void onTimetableUpdate();
        void onTimeSelectUpdate();
    }

    public UpdateTimetableBroadcastReceiver(UpdateListener listener){
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry an action, since equals is called on it.
        if (intent.getAction().equals("com.pelnevel.android.lyyd.report.action.UPDATE_TIMETABLE") && listener != null){
            listener.onTimetableUpdate();
        }
        if (intent.getAction().equals("com.pelnevel.android.lyyd.report.action.UPDATE_TIMESELECT") && listener != null){
            listener.onTimeSelectUpdate();
        }
    }


}
