package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.util.List;

/**
 * Makes the NetRequests of the request classes: a plain request (params added afterwards), a
 * request with a JSON body, or a multipart upload of files. The other names are the same three.
 */
public class RequestFactory {

    public static NetRequest create(String url) {
        NetRequest request = new NetRequest();
        request.url = url;
        return request;
    }

    public static NetRequest create(String url, String jsonBody) {
        NetRequest request = create(url);
        request.body = jsonBody;
        return request;
    }

    public static NetRequest create(String url, List<SubmitFileBean> files) {
        NetRequest request = create(url);
        request.files = files;
        return request;
    }

    public static NetRequest createRequest(String url) {
        return create(url);
    }

    public static NetRequest createRequest(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest createRequestWithParams(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest createWithParams(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest createWithBody(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest createWithJson(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest createJson(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest createJsonRequest(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest build(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest buildRequest(String url, String jsonBody) {
        return create(url, jsonBody);
    }

    public static NetRequest createWithFiles(String url, List<SubmitFileBean> files) {
        return create(url, files);
    }

    public static NetRequest createMultipart(String url, List<SubmitFileBean> files) {
        return create(url, files);
    }

    public static NetRequest createUploadRequest(String url, List<SubmitFileBean> files) {
        return create(url, files);
    }

    public static NetRequest createRecordUploadRequest(String url, List<SubmitFileBean> files) {
        return create(url, files);
    }

    public static NetRequest createFileRequest(String url, List<SubmitFileBean> files) {
        return create(url, files);
    }
}
