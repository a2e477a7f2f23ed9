/*
 * The screen sets its callbacks with the chained setters, then calls urge or download. Each
 * request gets a new wrapper callback that reads the current field on every event and forwards to
 * it when it is set. Because the field is read at event time, a callback set after the call still
 * gets later events, and cancel silences both calls by clearing the fields without touching the
 * requests.
 */
package com.pelnevel.android.lyyd.oa.workapply.service;

import com.pelnevel.android.lyyd.oa.todo.TodoApi;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoFileCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

import java.io.File;

/**
 * Calls of the application detail screen: urging the current handler and downloading an
 * attachment. Answers go to the callbacks set last; cancel drops them.
 */
public class WorkApplyService extends BaseNetRequest {
    private TodoApi api = new TodoApi();
    private ResultCallback<String> callback;
    private TodoFileCallback fileCallback;

    public WorkApplyService setCallback(ResultCallback<String> callback) {
        this.callback = callback;
        // Returns this so both setters can be chained before a call.
        return this;
    }

    public WorkApplyService setFileCallback(TodoFileCallback callback) {
        this.fileCallback = callback;
        return this;
    }

    /** Sends the urge message (JSON: type, yhid, data) with the share text (JSON: title, content). */
    public void urge(String urgeParams, String shareContent) {
        NetRequest request = RequestFactory.create(api.getUrl("urge"));
        // Both strings are sent as given; nothing here parses or checks them.
        request.params.put("urgeParams", urgeParams);
        request.params.put("shareContent", shareContent);
        sendRequest(request, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, String data, Object o) {
                // Each event checks the field on its own, so a cancel between onStart and onFinish
                // drops only the later events.
                if (null != callback) callback.onSuccess(resCode, msg, result, data, o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if (null != callback) callback.onFailure(resCode, msg, t, o);
            }

            @Override
            public void onStart(Object o) {
                if (null != callback) callback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                if (null != callback) callback.onFinish(o);
            }
        });
    }

    /** Downloads url to filePath. */
    public void download(String filePath, String url) {
        // url is used as the full address, not as a name resolved through api.
        NetRequest request = RequestFactory.create(url);
        download(filePath, request, new DownloadCallback<File>() {
            @Override
            public void onStart(Object o) {
                if (null != fileCallback) fileCallback.onStart(o);
            }

            @Override
            public void onSuccess(File file, Object o) {
                if (null != fileCallback) fileCallback.onSuccess(file, o);
            }

            @Override
            public void onFailure(int code, String msg, String response, Object o) {
                if (null != fileCallback) fileCallback.onFailure(code, msg, response, o);
            }

            @Override
            public void onFinish(Object o) {
                if (null != fileCallback) fileCallback.onFinish(o);
            }

            @Override
            public void onProgress(long currentSize, long totalSize, boolean done, Object o) {
                if (null != fileCallback) fileCallback.onProgress(currentSize, totalSize, done, o);
            }
        });
    }

    public void cancel() {
        // Only the forwarding stops; a running urge or download goes on, and the null checks drop
        // its events.
        callback = null;
        fileCallback = null;
    }
}
