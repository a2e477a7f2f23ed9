/*
 * Stores one JSON string of contact search results in the "contact_search" shared preferences. The
 * key comes from LoginStatus.getSchoolUserKey(), so each school user keeps a separate entry.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.cache;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

/**
 * 联系人搜索结果的缓存
 */

public class ContactSearchCache extends SharedPrefsCacheBase {
    public static void setResultJson(String json) {
        // Null or empty JSON is logged and ignored, so any earlier stored value stays.
        if(TextUtils.isEmpty(json)) {
            LogUtil.d(LastLoginSp.class,"method updateResultList()：result  = null.");
            return;
        }
        // commit writes synchronously before returning.
        getEditor("contact_search").putString(LoginStatus.getSchoolUserKey(),json).commit();
    }

    public static String getResultJson() {
        // A missing key yields "". Any exception, for example while building the key, yields null.
        try {
            return getPreferences("contact_search").getString(LoginStatus.getSchoolUserKey(), "");
        } catch (Exception e) {
            return null;
        }
    }
}
