/*
 * Stores the last logged-in user id as a plain string under "lastLoginUserId" in "global_sp_name";
 * no buildKey step is applied, so there is a single shared entry.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class LastLoginSp extends SharedPrefsCacheBase{
    /**
     * 更新最后一次的登录用户标记
     */
    public static void setLastLoginUserId(String lastLoginUserId) {
        // A null id is logged and ignored, which keeps the previous id; an empty string is still
        // written.
        if (lastLoginUserId == null){
            LogUtil.d(LastLoginSp.class, "method updateLastLoginUserId()："+"lastLoginUserId = null.");
            return;
        }
        getEditor("global_sp_name")
                .putString("lastLoginUserId", lastLoginUserId)
                .commit();
    }

    /**
     * 获取最后一次的登录用户标记
     */
    public static String getLastLoginUserId() {
        // Returns an empty string when no id has ever been saved.
        String lastLoginUserId = getPreferences("global_sp_name").getString("lastLoginUserId", "");
        return lastLoginUserId;
    }
}
