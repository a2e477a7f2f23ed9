/*
 * Builds requests for the three feedback calls and hands them to the inherited sendRequest with
 * the caller's callback, which receives the parsed answer. Every URL comes from the shared urls
 * config with ServerType.LIANYI and a method name, so the calls differ only in method name,
 * parameters and files.
 */
package com.pelnevel.android.lyyd.feedback.remote;

import com.pelnevel.android.lyyd.feedback.entity.FeedbackRecord;
import com.pelnevel.android.lyyd.feedback.entity.FeedbackTypes;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.util.ArrayList;

/**
 * 意见反馈接口 (central server): mobileApi/api/feedback/ + method. Feedback of every school goes
 * there, tagged with the school code (xxdm).
 */
public class FeedbackApi extends BaseNetRequest {

    /**
     * The anonymous config supplies only the base-URL key and the api and module segments; each
     * call passes its method name to getUrl on it.
     */
    private final ApiUrlConfig urls = new ApiUrlConfig() {
        @Override
        public String getBaseUrlKey() {
            return MobileApiConstants.mobileApi;
        }

        @Override
        public String getApiSegment() {
            return "api";
        }

        @Override
        public String getModuleSegment() {
            return "feedback";
        }
    };

    /**
     * 反馈问题类型列表
     */
    public void getFeedbackTypes(ListCallback<FeedbackTypes> callback) {
        sendRequest(RequestFactory.create(urls.getUrl(ServerType.LIANYI, "getFeedbackTypes")), callback);
    }

    /**
     * 提交反馈: text fields as params, the photos as file parts.
     */
    public void submitFeedback(String uid, String name, String schoolId, String content, String tel, String typeId,
                               String imei, ArrayList<SubmitFileBean> files, ResultCallback<Boolean> callback) {
        // The files list goes into the factory call itself, so the request is built with its file
        // parts; the text params added below travel in the same request.
        NetRequest request = RequestFactory.create(urls.getUrl(ServerType.LIANYI, "submitFeedback"), files);
        request.params.put("userId", uid);
        request.params.put("userName", name);
        request.params.put("xxdm", schoolId);
        request.params.put("content", content);
        request.params.put("tel", tel);
        request.params.put("typeId", typeId);
        // Every value goes as a string, typeId included; nothing here checks for null or empty
        // values, so the caller supplies them ready.
        request.params.put("imei", imei);
        sendRequest(request, callback);
    }

    /**
     * 用户的反馈记录
     */
    public void getFeedbackRecords(String uid, String schoolId, ListCallback<FeedbackRecord> callback) {
        // Records are selected by user id and school code together, since the one server holds
        // feedback from every school.
        NetRequest request = RequestFactory.create(urls.getUrl(ServerType.LIANYI, "getFeedbackRecords"));
        request.params.put("userId", uid);
        request.params.put("xxdm", schoolId);
        sendRequest(request, callback);
    }
}
