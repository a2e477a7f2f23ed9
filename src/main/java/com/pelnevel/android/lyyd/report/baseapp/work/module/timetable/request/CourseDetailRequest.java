/*
 * Fetches course details from two school endpoints named in CourseUrls: one answers with a single
 * CourseDetailEntity, the other with a list. Each call sets one id parameter on the request and
 * passes it with the callback to the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;

public class CourseDetailRequest extends BaseNetRequest implements CourseDetailService {

    private CourseUrls courseUrls = new CourseUrls();

    @Override
    public void loadCourseDetailInfo(String courseId, ResultCallback<CourseDetailEntity> callback) {
        NetRequest netRequest = RequestFactory.create(courseUrls.buildSchoolUrl(CourseUrls.courseDetailMethod));
        // The course id is sent under the key xlh here but under courseid in loadCourseDetail, so
        // the same id goes under a different key for each endpoint.
        netRequest.params.put("xlh", courseId);
        sendRequest(netRequest, callback);
    }

    @Override
    public void loadCourseDetail(String courseId, ListCallback<CourseDetailEntity> callback) {
        NetRequest netRequest = RequestFactory.create(courseUrls.buildSchoolUrl(CourseUrls.freeCourseParticularsMethod));
        netRequest.params.put("courseid", courseId);
        sendRequest(netRequest,callback);
    }
}
