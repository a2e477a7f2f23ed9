/*
 * Implements the schedule queries against ScheduleUrls endpoints. Each call builds a school URL
 * from a method name, adds any arguments to the request's params map, and passes the request with
 * the caller's callback to the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.ScheduleUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.GradeEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.MajorEntity;

public class ScheduleRequest extends BaseNetRequest implements ScheduleQueryApi {
    /**
     * Every request method below builds its URL through this one instance.
     */
    private ScheduleUrls scheduleUrls = new ScheduleUrls();

    @Override
    public void searchSchedule(ResultCallback<String> callback) {
        // Same endpoint and call as AcademyRequest.searchSchedule.
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.searchScheduleMethod)), callback);
    }

    @Override
    public void getGradeList(ListCallback<GradeEntity> callback) {
        // Uses the gradeListMethod name through buildSchoolUrl rather than the prebuilt
        // CourseUrls.gradeListUrl string.
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.gradeListMethod)), callback);
    }

    /**
     * @param xydm     学院代码
     * @param callback
     */
    @Override
    public void getMajors(String xydm, ListCallback<MajorEntity> callback) {
        NetRequest request = RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.ckMajorsMethod));
        // xydm is the only parameter sent.
        request.params.put("xydm", xydm);
        sendRequest(request, callback);
    }

    @Override
    public void getCollegeCourseNames(String xydm, CourseFilter courseFilter, int pageNum, ResultCallback<String> callback) {
        NetRequest request = RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.collegeCourseNamesMethod));
        // Page size is 20 here, against 10 in CourseListRequest.getCourseList.
        request.params.put("pageSize", "20");
        request.params.put("pageNum", "" + pageNum);
        request.params.put("xydm", xydm);
        // Unlike getCourseList, this call ignores the filter's search key and time; only major and
        // grade add zydm and nj, and only when they are non-null.
        if (courseFilter != null) {
            if (courseFilter.getMajor() != null) {
                request.params.put("zydm", courseFilter.getMajor().getZydm());
            }
            if (courseFilter.getGrade() != null) {
                request.params.put("nj", courseFilter.getGrade().getNj());
            }
        }
        // With a null filter, the request carries just pageSize, pageNum and xydm.
        sendRequest(request, callback);
    }
}
