/*
 * Caches one configuration JSON string per school id under "schoolconfig_" plus the id in
 * "global_sp_name", and on read parses the string into a GetSchoolConfigEntity.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.GetSchoolConfigEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class SchoolConfigSp extends SharedPrefsCacheBase {
    public static void saveSchoolConfig(String schoolId, String config) {
        // An empty or null id or config is dropped without writing, so this method never clears an
        // existing entry.
        if (TextUtils.isEmpty(schoolId) || TextUtils.isEmpty(config)) {
            LogUtil.d(LastLoginSp.class, "method updateLastLoginUserId()："+"schoolId or config  = null.");
            return;
        }
        getEditor("global_sp_name")
                .putString("schoolconfig_" + schoolId, config)
                .commit();
    }

    public static GetSchoolConfigEntity getSchoolConfig(String schoolId) {
        // For example, school id "10" reads the key "schoolconfig_10"; an id with no entry yields
        // an empty string, which is still passed to the parser.
        String schoolConfig = getPreferences("global_sp_name").getString("schoolconfig_" + schoolId, "");
        GetSchoolConfigEntity schoolInfoEntity = null;
        try {
            schoolInfoEntity = JsonUtil.fromJson(schoolConfig, GetSchoolConfigEntity.class);
        } catch (Exception e) {
            // Any parse exception makes the method return null, so callers have to handle null.
            return null;
        }
        return schoolInfoEntity;
    }
}
