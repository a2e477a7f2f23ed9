/*
 * Records a click count per app as an int in "app_page_info", keyed by the app id passed through
 * buildKey.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.appclick;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class AppClickSp extends SharedPrefsCacheBase{

    public static void updateAppClick(String appYYID, int appClicks) {
        // Null or empty ids are logged and skipped.
        if(TextUtils.isEmpty(appYYID)){
            LogUtil.d(AppClickSp.class, "method updateAppClickToSP()：" +
                    " yyid is null.");
            return;
        }
        // Any exception during the write is logged together with the id and swallowed, so callers
        // never see a failed update.
        try {
            getEditor("app_page_info")
                    .putInt(buildKey(appYYID),appClicks)
                    .commit();
        } catch (Exception e) {
            LogUtil.d(AppClickSp.class, "app_page_info" + "method updateAppClickToSP ：" +
                    " putInt error and yyid is."+appYYID);
        }
    }

    public static int getAppClick(String appYYID) {
        // An id with no stored count reads as 0 clicks.
        int appClicks = getPreferences("app_page_info").getInt(buildKey(appYYID), 0);
        return appClicks;
    }
}
