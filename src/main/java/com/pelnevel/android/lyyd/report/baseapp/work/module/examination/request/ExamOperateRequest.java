/*
 * Implements ExamOperateApi by sending four kinds of requests to endpoints built by one shared
 * ExamApiConfig. Three methods put their arguments into a String map and send it as a JSON body.
 * getRecommentList instead adds its arguments as parameters on the request object. All results
 * reach the caller's callback through the inherited sendRequest, and no state apart from the
 * config is kept between calls.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.ExamApiConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.RecommentListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.SumbitHandleExamEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ExamOperateRequest extends BaseNetRequest implements ExamOperateApi {

    private ExamApiConfig config;

    public ExamOperateRequest() {
        config = new ExamApiConfig();
    }

    @Override
    public void operateExam(SumbitHandleExamEntity sumbitHandleExamEntity, ResultCallback<String> stringResultCallback) {
        // All eight fields are always sent, and null is replaced with an empty string. A
        // submission with only kmmc set still carries zwh, zkzh and the other keys as "".
        Map<String,String> params = new HashMap<>();
        params.put("zwh", sumbitHandleExamEntity.getZwh() == null ? "" : sumbitHandleExamEntity.getZwh());
        params.put("zkzh", sumbitHandleExamEntity.getZkzh() == null ? "" : sumbitHandleExamEntity.getZkzh());
        params.put("txlx", sumbitHandleExamEntity.getTxlx() == null ? "" : sumbitHandleExamEntity.getTxlx());
        params.put("kssj", sumbitHandleExamEntity.getKssj() == null ? "" : sumbitHandleExamEntity.getKssj());
        params.put("kslx", sumbitHandleExamEntity.getKslx() == null ? "" : sumbitHandleExamEntity.getKslx());
        params.put("ksdd", sumbitHandleExamEntity.getKsdd() == null ? "" : sumbitHandleExamEntity.getKsdd());
        params.put("kmmc", sumbitHandleExamEntity.getKmmc() == null ? "" : sumbitHandleExamEntity.getKmmc());
        params.put("jssj", sumbitHandleExamEntity.getJssj() == null ? "" : sumbitHandleExamEntity.getJssj());
        sendRequest(RequestFactory.create(config.buildUrl("operatorExam"), JsonUtil.toJson(params)),stringResultCallback);
    }

    @Override
    public void getRecommentList(String KSLX, String KMMC, ListCallback<RecommentListEntity> listCallback) {
        // kslx and kmmc go on the request's params map rather than into a JSON body, unlike the
        // other three operations.
        NetRequest request = RequestFactory.create(config.buildUrl("recommentList"));
        request.params.put("kslx", KSLX);
        request.params.put("kmmc", KMMC);
        sendRequest(request,listCallback);
    }

    @Override
    public void adoptExam(String KSLX, String KMMC, String CNXLH, String ZWH, ResultCallback<String> resultCallback) {
        // Values are put in as given, without the null-to-empty mapping that operateExam uses, so
        // a null argument reaches JsonUtil.toJson as a null map value.
        Map<String,String> params = new HashMap<>();
        params.put("kslx", KSLX);
        params.put("kmmc", KMMC);
        params.put("cnxlh", CNXLH);
        params.put("zwh", ZWH);
        sendRequest(RequestFactory.create(config.buildUrl("adoptExam"), JsonUtil.toJson(params)),resultCallback);
    }

    @Override
    public void opposeExam(String XLH, String CZ, ResultCallback<String> resultCallback) {
        // Same JSON-body pattern, with only the xlh and cz keys.
        Map<String,String> params = new HashMap<>();
        params.put("xlh", XLH);
        params.put("cz", CZ);
        sendRequest(RequestFactory.create(config.buildUrl("opposeExam"), JsonUtil.toJson(params)),resultCallback);
    }
}
