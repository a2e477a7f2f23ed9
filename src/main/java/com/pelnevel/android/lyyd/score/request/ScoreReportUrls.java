/*
 * Package-private helper for the request classes. build joins the school server base, the fixed
 * /mobileapi_ydxy/api/avgCheck/ path and an action, so CHECK_SUBJECT gives <school
 * url>/mobileapi_ydxy/api/avgCheck/checkSubject.
 */
package com.pelnevel.android.lyyd.score.request;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;

/**
 * URLs of the score report on the school server, under the same path as the web charts of
 * ScoreMainActivity.
 */
final class ScoreReportUrls {

    static final String CHECK_SUBJECT = "checkSubject";
    static final String SUB_SCORE = "subScore";
    static final String CLASS_LIST = "classList";
    static final String STUDENT_LIST = "studentList";
    static final String STUDENT_SCORE = "studentScore";

    private ScoreReportUrls() {
    }

    static String build(String action) {
        // The base is fetched on every call, not cached here.
        return ServerConfig.getSchoolUrl() + "/mobileapi_ydxy/api/avgCheck/" + action;
    }
}
