/*
 * Persists audit-course settings in "cur_user_info": two booleans taken from an AuditCourseParams
 * object, and a search key type string. getAuditCourseParams builds a new AuditCourseParams and
 * uses that object's own values as defaults, so a flag that was never saved keeps whatever value
 * the constructor sets.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AuditCourseParams;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class AuditCourseSp extends SharedPrefsCacheBase{
    public static void setAuditCourseParams(AuditCourseParams params){
        if(params == null){
            LogUtil.d(AlarmReceiverSp.class, "method updateAuditCourseParams()："+"context or params is null.");
            return;
        }
        // Both flags are written in one edit and one commit, so they are saved together.
        getEditor("cur_user_info")
                .putBoolean(buildKey("isSupportAuditCourseSearchFilter"), params.isSupportSearchFilter())
                .putBoolean(buildKey("isSupportAuditCourseTimeFilter"), params.isSupportTimeFilter())
                .commit();
    }

    public static AuditCourseParams getAuditCourseParams(){
        AuditCourseParams auditCourseParams = new AuditCourseParams();
        // The default comes from the freshly built object, so with nothing stored the returned
        // params match a new AuditCourseParams.
        boolean isSupport_search_filter = getPreferences("cur_user_info").getBoolean(buildKey("isSupportAuditCourseSearchFilter"), auditCourseParams.isSupportSearchFilter());
        boolean isSupport_time_filter = getPreferences("cur_user_info").getBoolean(buildKey("isSupportAuditCourseTimeFilter"), auditCourseParams.isSupportTimeFilter());
        auditCourseParams.setIsSupportSearchFilter(isSupport_search_filter);
        auditCourseParams.setIsSupportTimeFilter(isSupport_time_filter);
        return auditCourseParams;
    }

    public static void setSupportSearchCourseKeyType(String supportSearchCourseKeyType){
        // Null or empty values are logged and not written.
        if(TextUtils.isEmpty(supportSearchCourseKeyType)){
            LogUtil.d(AuditCourseSp.class, "method updateSupportSearchCourseKeyType()："+"context is null or supportSearchCourseKeyType is empty.");
            return;
        }
        getEditor("cur_user_info")
                .putString(buildKey("supportSearchCourseKeyType"), supportSearchCourseKeyType)
                .commit();
    }

    public static String getSupportSearchCourseKeyType(){
        // Unlike most getters here, this one returns null rather than an empty string when nothing
        // is stored.
        return getPreferences("cur_user_info").getString(buildKey("supportSearchCourseKeyType"), null);
    }
}
