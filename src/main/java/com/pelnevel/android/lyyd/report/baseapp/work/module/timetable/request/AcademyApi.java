package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;

/**
 * Three calls that deliver their results through callbacks instead of return values: one gives a
 * list of AcademyEntity, two give a String.
 */
public interface AcademyApi {

    void getColleges(ListCallback<AcademyEntity> callback);

    void getCkControl(ResultCallback<String> callback);

    void searchSchedule(ResultCallback<String> callback);
}
