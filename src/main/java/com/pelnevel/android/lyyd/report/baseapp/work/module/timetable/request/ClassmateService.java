/*
 * Declares the asynchronous loads behind the classmate screens. Lists of classmates, either of the
 * user's class or of one course, come back through a ListCallback, and a single classmate's
 * UserInfo comes back through a ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

public interface ClassmateService {
    //获取同班同学列表
    void loadClassmates(String schoolId, String yhm, String termCode, ListCallback<ClassmateEntity> loadClassmateCallback);

    //获取课程同学列表
    void loadCourseClassmates(String termCode, String classCode, String sxh, String zgfzscj, ListCallback<ClassmateEntity> loadClassmateCallback);
    //获取同学信息
    void loadUserInfo(String schoolId, String classCode, String termCode, String xh, ResultCallback<UserInfo> loadClassmateCallback);
}
