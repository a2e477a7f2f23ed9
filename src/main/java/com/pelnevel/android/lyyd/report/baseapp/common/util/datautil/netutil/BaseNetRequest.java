package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetUtil;

import java.io.File;

/**
 * Base of the request classes: sendRequest hands a NetRequest to HttpClient, whose answer reaches
 * the callback (a ListCallback gets "data" as a list). The other names are the same call.
 */
public class BaseNetRequest {

    public <T> void sendRequest(NetRequest request, ResultCallback<T> callback) {
        HttpClient.send(request, callback);
    }

    public <T> void sendListRequest(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void sendResultRequest(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void execute(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void send(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void post(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void enqueue(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void enqueueList(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void request(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void requestList(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void requestResult(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void executeForResult(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    public <T> void executeForList(NetRequest request, ResultCallback<T> callback) {
        sendRequest(request, callback);
    }

    /**
     * Downloads the request's URL into the folder dir.
     */
    public void download(String dir, NetRequest request, DownloadCallback<File> callback) {
        NetUtil.download(dir, request, callback);
    }

    public void execute(String dir, NetRequest request, DownloadCallback<File> callback) {
        download(dir, request, callback);
    }
}
