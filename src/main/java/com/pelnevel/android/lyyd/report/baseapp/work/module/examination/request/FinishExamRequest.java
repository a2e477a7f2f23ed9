/*
 * Implements FinishExamApi. It builds the endExamList URL through ExamApiConfig and sends it
 * through the inherited sendRequest with the caller's callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.ExamApiConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.FinishExamEntity;

public class FinishExamRequest extends BaseNetRequest implements FinishExamApi {

    private ExamApiConfig config;

    public FinishExamRequest() {
        config = new ExamApiConfig();
    }

    @Override
    public void getFinishExamList(ListCallback<FinishExamEntity> finishExamEntityListCallback) {
        // No parameters or body are added; the URL alone describes the request.
        sendRequest(RequestFactory.create(config.buildUrl(ExamApiConfig.endExamList)), finishExamEntityListCallback);
    }

}
