/*
 * Network-backed TermInfoModel. It builds the recent-term URL from GradeReportApi and sends it
 * through the inherited BaseNetRequest.sendRequest, and the caller's callback receives the
 * outcome.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.GradeReportApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;

/**
 * @actionName：TermInfoRequest
 */
public class TermInfoRequest extends BaseNetRequest implements TermInfoModel {
    /**
     * API
     */
    private GradeReportApi gradeApi;

    public TermInfoRequest() {
        gradeApi = new GradeReportApi();
    }

    @Override
    public void loadTermInfo(ResultCallback<TermInfo> callback) {
        // The URL is the school-server form of recentTermInfoPath. The callback is passed straight
        // through, so success and failure handling belong entirely to the caller.
        sendRequest(RequestFactory.create(gradeApi.buildUrl(GradeReportApi.recentTermInfoPath)), callback);
    }
}
