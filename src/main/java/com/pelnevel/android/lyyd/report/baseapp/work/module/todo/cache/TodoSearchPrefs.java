package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.cache;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

/**
 * Stores the todo search history per logged-in user.
 */
public class TodoSearchPrefs extends SharedPrefsCacheBase {

    public static void saveSearchCache(String result){
        // Null or empty input is only logged and never written, so the previously stored history
        // stays unchanged.
        if (TextUtils.isEmpty(result)){
            LogUtil.d(LastLoginSp.class,"method updateResultList()："+"result  = null.");
            return;
        }

        // commit() writes to storage before returning, so a load straight after sees the new
        // value.
        getEditor("todo_search")
                .putString(LoginStatus.getSchoolUserKey(),result)
                .commit();
    }

    public static String loadSearchCache(){
        try {
            // Returns an empty string when this user has no stored history.
            return getPreferences("todo_search").getString(LoginStatus.getSchoolUserKey(), "");
        }catch (Exception e){
            return  null;
        }
    }


}
