/*
 * Forwards each broadcast it receives to its single OnRefreshListener, with the context and intent
 * untouched, and drops the broadcast when no listener is set. It never checks the intent's action,
 * so the IntentFilter used when registering the receiver decides which broadcasts arrive.
 */
package com.pelnevel.android.report.mobile_campus.commond.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Local receiver of the refresh broadcast JpushReceiver sends when a notification arrives
 * (PushActionUtil.getRefreshAction): it hands the broadcast to its listener.
 */
public class JPushRefreshReceiver extends BroadcastReceiver {

    private OnRefreshListener onRefreshListener;

    public interface OnRefreshListener {
        void onRefresh(Context context, Intent callbackIntent);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(context, intent);
        }
    }
}
