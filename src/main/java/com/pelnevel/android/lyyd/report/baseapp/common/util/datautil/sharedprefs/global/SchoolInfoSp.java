/*
 * Persists two global values in "global_sp_name": a SchoolEntity serialised as JSON under
 * "schoolinfo", and the service URL string under "lianyiUrl". Both setters skip null input and
 * leave the stored value as it is. When nothing is stored, the entity getter returns null and the
 * URL getter returns an empty string.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class SchoolInfoSp extends SharedPrefsCacheBase{
    /**
     * 更新学校授信信息缓存
     */
    public static void setSchoolInfo(SchoolEntity updateSchoolInfo) {
        if (updateSchoolInfo == null){
            LogUtil.d(SchoolInfoSp.class, "method updateRootDir()："+" or updateSchoolInfo = null.");
            return;
        }
        getEditor("global_sp_name")
                .putString("schoolinfo", JsonUtil.toJson(updateSchoolInfo))
                .commit();
    }

    /**
     *获取学校授信信息
     */
    public static SchoolEntity getSchoolInfo() {
        String schoolInfo =  getPreferences("global_sp_name").getString("schoolinfo", "");
        SchoolEntity schoolInfoEntity = null;
        // An empty stored string skips parsing and the method returns null; a parse exception also
        // returns null, so null means the entity was either never saved or could not be read.
        if(!TextUtils.isEmpty(schoolInfo)) {
            try {
                schoolInfoEntity = JsonUtil.fromJson(schoolInfo,
                        SchoolEntity.class);
            } catch (Exception e) {
                return null;
            }
        }
        return schoolInfoEntity;
    }

    /**
     * 更新服务地址
     */
    public static void setServerUrl(String serviceUrl) {
        // Only null is rejected; an empty string is written and later reads back the same as a
        // value that was never set.
        if (serviceUrl == null){
            LogUtil.d(SchoolInfoSp.class, "method updateServiceUrl()："+" serviceUrl = null.");
            return;
        }
        getEditor("global_sp_name")
                .putString("lianyiUrl", serviceUrl)
                .commit();
    }

    /**
     * 获取服务地址
     */
    public static String getServerUrl() {
        String serviceUrl = getPreferences("global_sp_name").getString("lianyiUrl", "");
        return serviceUrl;
    }
}
