/*
 * Stores one search-history string per school user in the "app_search" preferences file, keyed by
 * LoginStatus.getSchoolUserKey().
 */
package com.pelnevel.android.report.mobile_campus.module.app.search;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

/**
 * 记录应用搜索历史
 *
 */

public class SearchHistory extends SharedPrefsCacheBase {

    public static void saveHistory(String result) {
        // A null or empty result is only logged, so it never overwrites or clears the saved
        // history.
        if (TextUtils.isEmpty(result)) {
            LogUtil.d(LastLoginSp.class, "method updateResultList()：" + "result  = null.");
            return;
        }
        getEditor(SP_FILE_NAME).putString(LoginStatus.getSchoolUserKey(), result).commit();
    }

    public static String loadHistory() {
        // Returns "" when nothing is stored for the current user, and null only if reading the
        // preferences throws.
        try {
            return getPrefs(SP_FILE_NAME).getString(LoginStatus.getSchoolUserKey(), "");
        } catch (Exception e) {
        }
        return null;
    }

    private static final String SP_FILE_NAME = "app_search";
}
