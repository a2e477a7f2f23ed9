/*
 * Clears stored preferences on sign-out, then blanks the school id, user id and user name keys.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.analytics;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.PreferenceUtil;

public class SessionPrefs extends PreferenceUtil{

    public static void clearUserSession(Context context, boolean skipDeviceId) {
        clear(context, skipDeviceId);
        clearSessionKeys();
    }

    public static void clearSessionKeys() {
        // The keys are set to empty strings rather than removed.
        putString("schoolId", "");
        putString("userId", "");
        putString("userName", "");
    }
}
