/*
 * Contract for fetching one page of schools filtered by name and type, with the results delivered
 * through a list callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;

/**
 * Description: 学校Api接口
 */
public interface SchoolListApi {
    void getSchoolList(String schoolName, String type, String page, ListCallback<SchoolEntity> callback);
}
