/*
 * Builds the NetRequest objects the request classes send. The two richer overloads start from
 * create(url) and set one more field: body for a JSON string, or files for a multipart upload.
 * Every other field keeps NetRequest's defaults.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.util.List;

/**
 * Makes the NetRequests of the request classes: a plain request (params added afterwards), a
 * request with a JSON body, or a multipart upload of files.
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

    /**
     * Only files is set here. Text fields for the same upload are added to request.params
     * afterwards, as InspectionRequest.addCheckRecords does.
     */
    public static NetRequest create(String url, List<SubmitFileBean> files) {
        NetRequest request = create(url);
        request.files = files;
        return request;
    }
}
