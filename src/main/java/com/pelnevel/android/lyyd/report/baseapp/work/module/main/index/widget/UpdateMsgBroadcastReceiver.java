/*
 * Forwards one broadcast action to the single listener given at construction.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收刷新报表页面的广播，并通知监听者执行刷新操作
 */

public class UpdateMsgBroadcastReceiver extends BroadcastReceiver {

    private UpdateListener listener;

    public interface UpdateListener {

        void onUpdate();
    }

    public UpdateMsgBroadcastReceiver(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, and a matching broadcast does nothing when the listener is
        // null.
        if (intent.getAction().equals("com.pelnevel.android.lyyd.report.action.UPDATE_REPORTPAGE")) {
            if (listener!=null) {
                listener.onUpdate();
            }
        }
    }


}
