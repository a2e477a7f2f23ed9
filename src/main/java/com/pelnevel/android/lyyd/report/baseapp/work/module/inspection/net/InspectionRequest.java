/*
 * Sends the dormitory-check calls through BaseNetRequest.sendRequest. Each JSON call puts its
 * fields in a fresh HashMap, turns the map into a string with JsonUtil, and has RequestFactory
 * attach it as the body of a URL that InspectionApi builds from the endpoint name. Upload calls
 * instead pass a file list to RequestFactory and, where needed, add text fields to request.params.
 * Every answer goes to the callback the caller passes in, whose type decides whether the data is
 * parsed as one object or as a list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.net;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.OpenApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.InspectionApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.CheckRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.DormitoryCheckRecords;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.HadScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.Ldmc;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.RecordsDetail;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dormitory-check requests. Most post a JSON body built from a map; the image requests post files.
 */
public class InspectionRequest extends BaseNetRequest {

    /**
     * Public and created with the object. Every method except uploadPictures builds its URL from
     * it, so replacing it changes where all those calls go.
     */
    public InspectionApi api = new InspectionApi();

    /**
     * 查询已评分列表
     */
    public void queryHadScores(String recordXlh, String ldmc, ListCallback<HadScore> callback) {
        // A fresh map per call, so no parameters leak from one request into the next; null
        // arguments are still put in the map as keys.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("recordXlh", recordXlh);
        bodyParams.put("ldmc", ldmc);
        // The callback is a list callback here, while the other queries use a single-result
        // callback.
        sendRequest(RequestFactory.create(api.buildUrl("getHadScoreList"), JsonUtil.toJson(bodyParams)), callback);
    }

    /**
     * 查询检查记录详情
     */
    public void queryRecordsDetail(String recordXlh, String ldmc, ResultCallback<RecordsDetail> callback) {
        // Same two keys as queryHadScores, but the data arrives as one RecordsDetail.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("recordXlh", recordXlh);
        bodyParams.put("ldmc", ldmc);
        sendRequest(RequestFactory.create(api.buildUrl("getRecordsDetail"), JsonUtil.toJson(bodyParams)), callback);
    }

    /**
     * 查询楼栋名称列表
     */
    public void queryLdmcList(String recordXlh, ListCallback<Ldmc> callback) {
        // Only recordXlh is sent, and the answer is a list of Ldmc items.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("recordXlh", recordXlh);
        sendRequest(RequestFactory.create(api.buildUrl("getLdmcList"), JsonUtil.toJson(bodyParams)), callback);
    }

    /**
     * 修改检查记录
     */
    public void updateRecordName(String recordName, String recordXlh, ResultCallback<String> callback) {
        // recordName is the new name and recordXlh picks the record to change; the answer's data
        // is parsed as a String.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("recordName", recordName);
        bodyParams.put("recordXlh", recordXlh);
        sendRequest(RequestFactory.create(api.buildUrl("updateRecordName"), JsonUtil.toJson(bodyParams)), callback);
    }

    /**
     * 删除检查记录
     */
    public void deleteRecord(String recordXlh, ResultCallback<String> callback) {
        // Endpoint deleteDormitoryCheckRecords, with recordXlh alone naming the record to remove.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("recordXlh", recordXlh);
        sendRequest(RequestFactory.create(api.buildUrl("deleteDormitoryCheckRecords"), JsonUtil.toJson(bodyParams)), callback);
    }

    /**
     * 添加记录
     */
    public void addRecord(String recordName, ResultCallback<DormitoryCheckRecords> callback) {
        // No recordXlh is sent here; the answer's data is parsed as DormitoryCheckRecords.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("recordName", recordName);
        sendRequest(RequestFactory.create(api.buildUrl("addDormitoryCheckRecords"), JsonUtil.toJson(bodyParams)), callback);
    }

    /**
     * 获取检查详情
     */
    public void getCheckDetail(String recordDetailXlh, ResultCallback resultCallback) {
        // resultCallback is a raw type, so its data type is whatever class it was built with, and
        // nothing here checks it.
        HashMap<String, Object> bodyParams = new HashMap<>();
        // The key is all lowercase, unlike recordDetailXlh in addScoreRecords. Each key is sent
        // exactly as written.
        bodyParams.put("recorddetailxlh", recordDetailXlh);
        sendRequest(RequestFactory.create(api.buildUrl("getCheckDetail"), JsonUtil.toJson(bodyParams)), resultCallback);
    }

    /**
     * 添加检查记录
     */
    public void addCheckRecords(String recordXlh, String ldmc, String qsh, String py, ArrayList<SubmitFileBean> image, ResultCallback<String> callback) {
        // This is a file request, so the fields go into request.params next to the images instead
        // of a JSON body.
        NetRequest request = RequestFactory.create(api.buildUrl("addCheckRecords"), image);
        // request.params is not created here; these calls fill the map the NetRequest already
        // holds, after create has set the files.
        request.params.put("recordXlh", recordXlh);
        request.params.put("ldmc", ldmc);
        request.params.put("qsh", qsh);
        request.params.put("py", py);
        // The four text fields and the images go out in one multipart call.
        sendRequest(request, callback);
    }

    /**
     * 给分
     */
    public void addScoreRecords(String py, String tp, String ztqk, String wsqk, String zjcd, String ydaq, String recordDetailXlh, ResultCallback<String> callback) {
        // Seven keys in one JSON body; recordDetailXlh ties the scores to one record detail.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("py", py);
        bodyParams.put("tp", tp);
        bodyParams.put("ztqk", ztqk);
        bodyParams.put("wsqk", wsqk);
        bodyParams.put("zjcd", zjcd);
        bodyParams.put("ydaq", ydaq);
        bodyParams.put("recordDetailXlh", recordDetailXlh);
        // The answer's data is parsed as a String.
        sendRequest(RequestFactory.create(api.buildUrl("addScoreRecords"), JsonUtil.toJson(bodyParams)), callback);
    }

    /**
     * 查询检查记录列表
     */
    public void queryCheckRecords(ListCallback<CheckRecord> callback) {
        // This request sends no body parameters.
        sendRequest(RequestFactory.create(api.buildUrl("getCheckRecordsList")), callback);
    }

    /**
     * 上传图片文件
     *
     * @param fileBeans 文件列表
     */
    public void uploadPictures(ArrayList<SubmitFileBean> fileBeans, ResultCallback<String> callback) {
        // Uses OpenApi's upload URL, not this module's InspectionApi.
        sendRequest(RequestFactory.create(OpenApi.getUploadPictureUrl(), fileBeans), callback);
    }
}
