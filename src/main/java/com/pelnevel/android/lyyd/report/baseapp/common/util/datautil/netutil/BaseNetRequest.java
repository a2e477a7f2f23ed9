/*
 * Gives request classes two entry points. JSON requests go through HttpClient, with its
 * token-header merge and envelope parsing. Downloads go straight to NetUtil and pass through
 * neither step.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetUtil;

import java.io.File;

/**
 * Base of the request classes: sendRequest hands a NetRequest to HttpClient, whose answer reaches
 * the callback (a ListCallback gets "data" as a list).
 */
public class BaseNetRequest {

    /**
     * The generic T ties the request to the data type the callback expects.
     */
    public <T> void sendRequest(NetRequest request, ResultCallback<T> callback) {
        HttpClient.send(request, callback);
    }

    /**
     * Downloads the request's URL into the folder dir.
     */
    public void download(String dir, NetRequest request, DownloadCallback<File> callback) {
        NetUtil.download(dir, request, callback);
    }
}
