/*
 * Remembers one search keyword per school user in the "student_search" preferences, keyed by
 * LoginStatus.getSchoolUserKey(), and reads it back.
 */
package com.pelnevel.android.lyyd.score.search;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class StudentSearchStore extends SharedPrefsCacheBase {

    public static void saveSearchKeyword(String keyword) {
        // A null or empty keyword is logged and dropped, so the keyword saved before stays in
        // place.
        if (TextUtils.isEmpty(keyword)) {
            LogUtil.d(StudentSearchStore.class, "method updateSearchList()：result  = null.");
            return;
        }

        // commit writes synchronously, so a load right after this returns the new keyword.
        StudentSearchStore.getEditor("student_search")
                .putString(LoginStatus.getSchoolUserKey(), keyword)
                .commit();
    }


    public static String loadSearchKeyword() {
        try {
            SharedPreferences prefs = StudentSearchStore.getPreferences("student_search");
            // Gives "" when nothing was saved for this user; null is returned only when reading
            // the preferences throws.
            String searchKeyword = prefs.getString(LoginStatus.getSchoolUserKey(), "");
            return searchKeyword;
        } catch (Exception e) {
            return null;
        }
    }
}
