/*
 * Sends the three academy requests with no parameters. Each builds a school URL from a
 * ScheduleUrls method name, wraps it with RequestFactory.create and passes it, with the caller's
 * callback, to the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.ScheduleUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;

public class AcademyRequest extends BaseNetRequest implements AcademyApi {

    private ScheduleUrls scheduleUrls = new ScheduleUrls();

    @Override
    public void getColleges(ListCallback<AcademyEntity> callback) {
        // The ListCallback carries the expected element type, AcademyEntity; the other two calls
        // take their results as a plain String.
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.ckCollegesMethod)), callback);
    }

    @Override
    public void getCkControl(ResultCallback<String> callback) {
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.ckControlMethod)), callback);
    }

    @Override
    public void searchSchedule(ResultCallback<String> callback) {
        // Hits the same endpoint as ScheduleRequest.searchSchedule.
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.searchScheduleMethod)), callback);
    }
}
