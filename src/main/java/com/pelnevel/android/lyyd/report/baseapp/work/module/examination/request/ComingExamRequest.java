/*
 * Implements ComingExamApi on the exam endpoints from ExamApiConfig. Each call builds one request
 * and hands it, together with the caller's callback, to the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.ExamApiConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.DeleteExamEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

public class ComingExamRequest extends BaseNetRequest implements ComingExamApi {

    private ExamApiConfig config;

    public ComingExamRequest() {
        config = new ExamApiConfig();
    }

    @Override
    public void getComingExamList(ListCallback<ComingExamEntity> comingExamEntityListCallback) {
        // No parameters are added; the beginExamList constant names the endpoint.
        sendRequest(RequestFactory.create(config.buildUrl(ExamApiConfig.beginExamList)), comingExamEntityListCallback);
    }

    @Override
    public void deleteExam(String bh, String mc, ResultCallback<String> comingExamEntityListCallback) {
        // bh and mc are copied into the entity's kslx and kmmc fields, and JsonUtil turns the
        // entity into the JSON body of the deleteExam request.
        DeleteExamEntity deleteExamEntity = new DeleteExamEntity();
        deleteExamEntity.setKslx(bh);
        deleteExamEntity.setKmmc(mc);
        sendRequest(RequestFactory.create(config.buildUrl("deleteExam"), JsonUtil.toJson(deleteExamEntity)), comingExamEntityListCallback);
    }
}
