/*
 * Reads and writes the private session_prefs file, using the application context when none is
 * given. clear removes every stored key and can spare deviceId. Both writers commit synchronously,
 * so the change is on disk when they return.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;

import java.util.Map;

/**
 * 会话信息的 SharedPreferences（文件 session_prefs）
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "session_prefs";
    private static final String KEY_DEVICE_ID = "deviceId";

    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : BaselibarayApplication.getApplication();
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 清空所有键
     *
     * @param keepDeviceId true 时保留设备号
     */
    public static void clear(Context context, boolean keepDeviceId) {
        SharedPreferences sp = prefs(context);
        SharedPreferences.Editor editor = sp.edit();
        // getAll only lists the stored entries, so each key is removed through the editor, and the
        // removals take effect together at commit.
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (keepDeviceId && KEY_DEVICE_ID.equals(entry.getKey())) {
                continue;
            }
            editor.remove(entry.getKey());
        }
        editor.commit();
    }

    public static void putString(String key, String value) {
        prefs(null).edit().putString(key, value).commit();
    }
}
