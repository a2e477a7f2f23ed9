/*
 * Caches timetable data in "cur_user_info": a class schedule string, term parameters, the current
 * term, course sections, and per-year-and-term schedules together with their cache times. Per-term
 * keys are built as xn + "-" + xq + "-" + a suffix and then passed to buildKey, so the schedule
 * and its cache time for the same xn and xq sit under parallel keys, which clearTermSchedule
 * removes together. The class schedule key also puts the current user id in front of the buildKey
 * result.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

/**
 * 课表页面缓存文件
 */
public class TimeTableSp extends SharedPrefsCacheBase{

    /**
     * 更新缓存课表数据
     */
    public static void setCacheBJSchedule(String cacheBJSchedule) {
        // Empty or null schedules are not written.
        if(TextUtils.isEmpty(cacheBJSchedule)){
            LogUtil.d(TimeTableSp.class, "method updateCacheBJSchedule()："+" cacheBJSchedule = null.");
            return;
        }
        // Needs a current user: the key is the user id, an underscore, then
        // buildKey("cacheBJSchedule"), so each user gets a separate entry.
        getEditor("cur_user_info")
                .putString(
                        UserSession.getCurrentUser().getUserId() + "_" + buildKey("cacheBJSchedule"),
                        cacheBJSchedule)
                .commit();
    }

    //获取缓存课表数据
    public static String getCacheBJSchedule() {
        // Has to build the same composed key as the setter, so after a user switch it returns that
        // user's entry or an empty string.
        String cacheBJSchedule = getPreferences("cur_user_info")
                .getString(UserSession.getCurrentUser().getUserId() + "_" + buildKey("cacheBJSchedule"), "");
        return cacheBJSchedule;
    }

    /**
     * 更新学期相关参数
     */
    public static void setTermParams(String terParams) {
        // Only null is rejected here, so an empty term string can be stored.
        if (terParams == null) {
            LogUtil.d(TimeTableSp.class, "method updateTermParams()："+" termParams = null.");
            return;
        }
        getEditor("cur_user_info")
                .putString(buildKey("terParams"), terParams)
                .commit();
    }

    public static void setCurrentTerm(String termParams) {
        // Same rule as setTermParams: null is logged and skipped, while an empty string is
        // written.
        if (termParams == null) {
            LogUtil.d(TimeTableSp.class, "method saveRecentTerm()："+" termParams = null.");
            return;
        }
        getEditor("cur_user_info")
                .putString(buildKey("currentTerm"), termParams)
                .commit();
    }

    public static String getCurrentTerm() {
        String curTermParams = getPreferences("cur_user_info")
                .getString(buildKey("currentTerm"), "");
        return curTermParams;
    }

    public static String getTermParams() {
        String terParams = getPreferences("cur_user_info").getString(buildKey("terParams"), "");
        return terParams;
    }

    public static void setCourseSections(String courseSections) {
        if (courseSections == null) {
            LogUtil.d(TimeTableSp.class, "TimeTableSharePreferencesUtil.class" +
                    " method updateCourseSections()："+" courseSections = null.");
            return;
        }
        getEditor("cur_user_info")
                .putString(buildKey("courseSections"), courseSections)
                .commit();
    }

    public static String getCourseSections() {
        String courseSections = getPreferences("cur_user_info").getString(buildKey("courseSections"), "");
        return courseSections;
    }

    /**
     * For xn "A" and xq "1", the time is stored under buildKey("A-1-cacheTime"); if any argument
     * is empty, nothing is written.
     */
    public static void saveGetCourseListTimeForXNXQ(String xn, String xq, String cacheTime) {
        if (TextUtils.isEmpty(xn) || TextUtils.isEmpty(xq)
                || TextUtils.isEmpty(cacheTime)) {
            LogUtil.d(TimeTableSp.class, "TimeTableSharePreferencesUtil.class" +
                    " method updateGetCourseListTimeForXNXQ()："+" xn or xq or cacheTime is empty.");
            return;
        }
        getEditor("cur_user_info")
                .putString(buildKey(xn + "-" + xq + "-" + "cacheTime"), cacheTime)
                .commit();
    }

    /**
     * An empty xn or xq returns an empty string without reading, which is the same result as a
     * missing entry.
     */
    public static String getGetCourseListTimeForXNXQ2(String xn, String xq) {
        if (TextUtils.isEmpty(xn) || TextUtils.isEmpty(xq)) {
            LogUtil.d(TimeTableSp.class, "TimeTableSharePreferencesUtil.class" +
                    " method getGetCourseListTimeForXNXQ()："+" xn or xq  is empty.");
            return "";
        }
        String last_cache_time = getPreferences("cur_user_info").getString(buildKey(xn + "-" + xq + "-" + "cacheTime"), "");
        return last_cache_time;
    }

    /**
     * 学期课表缓存，每个学年-学期一份，例如 buildKey("A-1-termSchedule")
     */
    public static void setTermSchedule(String xn, String xq, String schedule) {
        // Unlike the cache-time setter, this accepts an empty schedule string and refuses only
        // null.
        if (TextUtils.isEmpty(xn) || TextUtils.isEmpty(xq) || schedule == null) {
            LogUtil.d(TimeTableSp.class, "method setTermSchedule()：" + " xn or xq or schedule is empty.");
            return;
        }
        getEditor("cur_user_info")
                .putString(buildKey(xn + "-" + xq + "-" + "termSchedule"), schedule)
                .commit();
    }

    public static String getTermSchedule(String xn, String xq) {
        if (TextUtils.isEmpty(xn) || TextUtils.isEmpty(xq)) {
            return "";
        }
        return getPreferences("cur_user_info").getString(buildKey(xn + "-" + xq + "-" + "termSchedule"), "");
    }

    /**
     * 删除学期课表缓存和它的缓存时间
     */
    public static void clearTermSchedule(String xn, String xq) {
        // There is no argument check here, so empty xn and xq still build keys such as
        // buildKey("--termSchedule"); both removals are applied in one commit.
        getEditor("cur_user_info")
                .remove(buildKey(xn + "-" + xq + "-" + "termSchedule"))
                .remove(buildKey(xn + "-" + xq + "-" + "cacheTime"))
                .commit();
    }
}
