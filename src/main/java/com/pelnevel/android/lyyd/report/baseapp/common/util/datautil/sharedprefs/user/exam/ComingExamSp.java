/*
 * Saves the upcoming-exam list and keeps exam alarms in step with it. saveCommingExamList first
 * calls ExamAlarmScheduler.sendExamAlarms and then stores the list, which gives each exam a fresh
 * local alarm id from IntentActions.nextSequence. Only after that does it call scheduleExamAlarms
 * with the same list, so the scheduler sees the new ids. getCommingExamList reads the JSON back
 * from "examremindlist" in "cur_user_info" and always returns a non-null list.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.exam;

import android.content.Context;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ExamAlarmScheduler;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;

public class ComingExamSp extends SharedPrefsCacheBase{

    /**
     * Synchronized on the class, so two saves cannot interleave their alarm calls and list writes.
     */
    public static synchronized void saveCommingExamList(Context context, ArrayList<ComingExamEntity> commingExamList){
        if(context == null || commingExamList == null){
            LogUtil.d(ComingExamSp.class, "method updateCommingExamList()：context or commingExamList is null.");
            return;
        }
        // Runs before the new list is saved, while the previously stored list is still in place.
        ExamAlarmScheduler.sendExamAlarms(context, IntentActions.myExamAlarmAction);
        // 保存下来作为缓存
        updateCommingExamList2(commingExamList);
        // This call has to follow updateCommingExamList2, because that method sets the local alarm
        // ids on these same entity objects.
        ExamAlarmScheduler.scheduleExamAlarms(context, IntentActions.myExamAlarmAction, commingExamList);
    }

    /**
     * Mutates the caller's list by replacing every entry's local alarm id before serialising, so
     * saving the same list twice gives it new ids each time.
     */
    public static void updateCommingExamList2(ArrayList<ComingExamEntity> commingExamList) {
        if(commingExamList == null){
            LogUtil.d(ComingExamSp.class, "method updateCommingExamListToSP()：" +
                    " commingExamList is null.");
            return;
        }
        // 设置闹钟id
        for(int index = 0; index < commingExamList.size(); index++){
            commingExamList.get(index).setLocalAlarmId(IntentActions.nextSequence());
        }
        String json_commingExamList = "";
        try {
            // A serialisation or write exception is logged and swallowed; by then the entities
            // already carry their new alarm ids.
            json_commingExamList = JsonUtil.toJson(commingExamList);
            getEditor("cur_user_info")
                    .putString(buildKey("examremindlist"), json_commingExamList)
                    .commit();
        } catch (Exception e) {
            String msg = e.toString();
            LogUtil.d(ComingExamSp.class, "method updateCommingExamListToSP()："+msg);
        }
    }

    public static ArrayList<ComingExamEntity> getCommingExamList() {
        String exam_list = getPreferences("cur_user_info").getString(buildKey("examremindlist"), "");
        ArrayList<ComingExamEntity> commingExamList = new ArrayList<ComingExamEntity>();
        // An empty stored value skips parsing, a parse error is only printed, and a null or empty
        // parsed result adds nothing, so in all of these cases the returned list is empty.
        if(!TextUtils.isEmpty(exam_list)){
            try {
                ArrayList<ComingExamEntity> temp_commingExamList = (ArrayList<ComingExamEntity>) JsonUtil.parseList(exam_list, ComingExamEntity.class);
                if(temp_commingExamList != null && temp_commingExamList.size() > 0){
                    commingExamList.addAll(temp_commingExamList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return commingExamList;
    }

}
