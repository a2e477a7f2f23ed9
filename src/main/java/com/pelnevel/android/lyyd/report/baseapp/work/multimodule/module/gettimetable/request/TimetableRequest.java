/*
 * Builds the three timetable requests from the school URL that ScheduleUrls makes for each method
 * name. Each request is sent through BaseNetRequest.sendRequest, and the parsed list goes to the
 * caller's ListCallback. Term params and course sections carry no parameters, while the term
 * schedule adds xn and xq.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.ScheduleUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

/**
 * 学期参数、节次和学期课表的请求
 */
public class TimetableRequest extends BaseNetRequest {
    /**
     * One URL builder per request object, shared by all three calls.
     */
    private ScheduleUrls scheduleUrls = new ScheduleUrls();

    public void getTermParams(ListCallback<TermParamsEntity> callback) {
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.termParamsMethod)), callback);
    }

    public void getCourseSections(ListCallback<CourseSectionsEntity> callback) {
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.courseSectionsMethod)), callback);
    }

    /**
     * @param xn 学年
     * @param xq 学期
     */
    public void getScheduleOfTerm(String xn, String xq, ListCallback<ScheduleOfTermEntity> callback) {
        // Unlike the other two calls, this request must be created first and then filled with the
        // term before it is sent.
        NetRequest request = RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.termScheduleMethod));
        request.params.put("xn", xn);
        request.params.put("xq", xq);
        sendRequest(request, callback);
    }
}
