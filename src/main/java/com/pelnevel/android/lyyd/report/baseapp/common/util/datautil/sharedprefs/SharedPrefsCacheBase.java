/*
 * Opens the app's private SharedPreferences files by name through the application object from
 * BaseApplication.getApplication, so callers need no Context. Subclasses read through
 * getPreferences and write through getEditor. buildKey scopes a key to the logged-in school user
 * so that several users can share one file.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;

/**
 * Base of the ...Sp holders: each one names its preferences file ("global_sp_name",
 * "cur_user_info"...) and reads or writes through these helpers.
 */
public class SharedPrefsCacheBase {

    /**
     * The preferences file of this name, private to the app.
     */
    public static SharedPreferences getPreferences(String spName) {
        return BaseApplication.getApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Only delegates to getPreferences; both names return the same file.
     */
    public static SharedPreferences getPrefs(String spName) {
        return getPreferences(spName);
    }

    /**
     * Returns a new editor on each call, and its changes stay pending until the caller runs commit
     * or apply on that same editor.
     */
    public static SharedPreferences.Editor getEditor(String spName) {
        return getPreferences(spName).edit();
    }

    /**
     * A key of the current user: the key followed by "_schoolId_userId", e.g. "isFirstIn_12_345",
     * so each user of the device keeps his own values in a shared file.
     */
    public static String buildKey(String key) {
        return key + LoginStatus.getSchoolUserKey();
    }
}
