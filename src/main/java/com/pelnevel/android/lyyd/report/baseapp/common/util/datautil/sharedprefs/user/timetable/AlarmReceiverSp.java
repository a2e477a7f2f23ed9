/*
 * Remembers the last date string recorded for the alarm receiver, stored in "cur_user_info" under
 * a buildKey-wrapped key.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

/**
 * 上课预警闹钟接收类页面缓存文件
 */
public class AlarmReceiverSp extends SharedPrefsCacheBase{

    /**
     * 更新闹钟接收类最后一次接收时间
     */
    public static void setLastAlarmReceiverDate(String lastAlarmReceiverDate) {
        // Null or empty dates are logged and ignored, so once a date is set it can only be
        // replaced by another non-empty value.
        if(TextUtils.isEmpty(lastAlarmReceiverDate)){
            LogUtil.d(AlarmReceiverSp.class, "TimeTableAlarmReceiverSharePreferencesUtil.class" +
                    " method updateLastAlarmReceiver()："+" lastAlarmReceiverDate is null.");
            return;
        }
        getEditor("cur_user_info")
                .putString(buildKey("lastAlarmReceiverDate"), lastAlarmReceiverDate)
                .commit();
    }

    /**
     * 获取闹钟接收类最后一次接收时间
     */
    public static String getLastAlarmReceiverDate() {
        // An empty string means no date has been stored yet.
        return getPreferences("cur_user_info").getString(buildKey("lastAlarmReceiverDate"), "");
    }
}
