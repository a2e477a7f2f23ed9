/*
 * Loads classmate lists and user details. The two classmate calls build school URLs from
 * CourseUrls with literal endpoint names and put their arguments into the request's params map.
 * The user-info call instead posts a JSON body to the fixed UserInfoUrls address. All three hand
 * the request and callback to the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.UserInfoUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class ClassmateRequest extends BaseNetRequest implements ClassmateService {

    /**
     * Only the two classmate calls use it; loadUserInfo does not go through it.
     */
    private CourseUrls courseUrls = new CourseUrls();

    /**
     * @param xn               学年
     * @param xq               学期
     * @param kcmc             课程名称
     * @param zgfzscj          最高分值
     * @param blockHttpCallback
     */
    @Override
    public void loadCourseClassmates(String xn, String xq, String kcmc, String zgfzscj, ListCallback<ClassmateEntity> blockHttpCallback) {
        // The endpoint name is a literal here, not a CourseUrls field.
        NetRequest request = RequestFactory.create(courseUrls.buildSchoolUrl("highestScoreMsg"));
        // Arguments go in unchanged, and the four keys match the parameter names.
        request.params.put("xn", xn);
        request.params.put("xq", xq);
        request.params.put("kcmc", kcmc);
        request.params.put("zgfzscj", zgfzscj);
        sendRequest(request, blockHttpCallback);
    }

    @Override
    public void loadClassmates(String xn, String xq, String dm, ListCallback<ClassmateEntity> callback) {
        // Same pattern as above, with the matchGateMsg endpoint and dm in place of kcmc and
        // zgfzscj.
        NetRequest request = RequestFactory.create(courseUrls.buildSchoolUrl("matchGateMsg"));
        request.params.put("xn", xn);
        request.params.put("xq", xq);
        request.params.put("dm", dm);
        sendRequest(request, callback);
    }

    @Override
    public void loadUserInfo(String targetSchoolId, String targetUserId, String targetUserType, String type, ResultCallback<UserInfo> callback) {
        // Built as a map and serialized with JsonUtil, so the four values travel as a JSON body
        // instead of through request.params.
        Map<String, String> map = new HashMap<>();
        map.put("targetSchoolId", targetSchoolId);
        map.put("targetUserId", targetUserId);
        map.put("targetUserType", targetUserType);
        map.put("type", type);
        sendRequest(RequestFactory.create(UserInfoUrls.userInfoUrl, JsonUtil.toJson(map)), callback);
    }
}
