/*
 * Sends action-only broadcasts limited to this package through the application context, for the
 * actions in IntentActions.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.analytics;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;

/**
 * Sends the app's own broadcasts (login, logout, user info and message updates).
 */
public class BroadcastUtil {

    /**
     * The intent is limited to this app's package, so the manifest's receivers (desk widgets...)
     * and the receivers that screens register get it, and no other app does.
     */
    public static void send(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(BaseApplication.getApplication().getPackageName());
        BaseApplication.getApplication().sendBroadcast(intent);
    }

    /**
     * Another name for send, with the same behaviour.
     */
    public static void sendAction(String action) {
        send(action);
    }
}
