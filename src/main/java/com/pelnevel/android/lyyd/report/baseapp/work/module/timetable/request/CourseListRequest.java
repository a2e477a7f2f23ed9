/*
 * Implements the course list calls against ScheduleUrls endpoints. The paged search puts its
 * arguments and any CourseFilter choices into the request's params map, while add and delete
 * serialize a small map into a JSON body. Each call ends by handing the request and callback to
 * the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.ScheduleUrls;

import java.util.HashMap;
import java.util.Map;

public class CourseListRequest extends BaseNetRequest implements CourseListApi {

    private ScheduleUrls scheduleUrls = new ScheduleUrls();

    @Override
    public void getCourseList(String xydm, CourseFilter courseFilter, int pageNum, ResultCallback<String> callback) {
        NetRequest request = RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.searchCollegeCoursesMethod));
        // Page size is fixed at 10 here, and at 20 in ScheduleRequest.getCollegeCourseNames.
        request.params.put("pageSize", "10");
        request.params.put("pageNum", "" + pageNum);
        request.params.put("xydm", xydm);
        // With a null filter, only pageSize, pageNum and xydm are sent.
        if (courseFilter != null) {
            // A custom key goes under searchKey, with search set to "1". Otherwise the same
            // getSearchKey value is sent as kcmc, so exactly one of the two keys carries it.
            if (courseFilter.isCustomSearchKey()) {
                //自定义搜索关键词
                request.params.put("search", "1");
                request.params.put("searchKey", courseFilter.getSearchKey());
            } else {
                request.params.put("kcmc", courseFilter.getSearchKey());
            }
            request.params.put("timeFilter", "" + courseFilter.getTime());
            // Major and grade are optional; when either is null, its key is left out of the
            // request.
            if (courseFilter.getMajor() != null) {
                request.params.put("zydm", courseFilter.getMajor().getZydm());
            }
            if (courseFilter.getGrade() != null) {
                request.params.put("nj", courseFilter.getGrade().getNj());
            }

        }
        sendRequest(request, callback);
    }

    @Override
    public void addPersonalCourse(String courseId, boolean isForce, ResultCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        // isForce becomes "1" or "0", so force is always present, unlike in CourseEditRequest.
        map.put("force", isForce ? "1" : "0");
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.addPersonalCourseMethod), JsonUtil.toJson(map)), callback);
    }

    @Override
    public void deletePersonalCourse(String courseId, boolean isForce, ResultCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        // Here isForce is sent under the key jumpFromDetail, not force.
        map.put("jumpFromDetail", isForce ? "1" : "0");
        map.put("courseid", courseId);
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.deletePersonalCourseMethod), JsonUtil.toJson(map)), callback);
    }
}
