/*
 * Calls a version API's checkNewestVersion with the installed version code and the fixed platform
 * name "Android". It passes the parsed NewestVersioin result and the other lifecycle events to an
 * optional listener. The listener is set through a chainable setter and read as each event
 * arrives.
 */
package com.pelnevel.android.report.mobile_campus.module.my.requests;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.report.mobile_campus.module.my.api.VersionApi;
import com.pelnevel.android.report.mobile_campus.module.my.entity.NewestVersioin;

public class NewestVersionRequest {

    private VersionApi api;
    /**
     * Null drops all events, including the finish event.
     */
    private ResultCallback<NewestVersioin> callback;

    public NewestVersionRequest() {
        api = new VersionApi();
    }

    public NewestVersionRequest setCallback(ResultCallback<NewestVersioin> callback) {
        this.callback = callback;
        return this;
    }

    public void checkVersion(Context context) {
        // The code is read from the given context and sent as text. For example, 42 becomes "42".
        int versionCode = NetworkUtil.getVersionCode(context);
        api.checkNewestVersion(String.valueOf(versionCode), "Android", new ResultCallback<NewestVersioin>(NewestVersioin.class) {

            @Override
            public void onSuccess(String requestTag, String returnCode, String returnText, NewestVersioin result, Object primaryControl) {
                // The result is passed on as parsed, with no comparison against the installed code
                // in this class.
                if (callback != null) {
                    callback.onSuccess(requestTag, returnCode, returnText, result, primaryControl);
                }
            }

            @Override
            public void onFailure(String requestTag, String returnCode, String returnText, Object primaryControl) {
                if (callback != null) {
                    callback.onFailure(requestTag, returnCode, returnText, primaryControl);
                }
            }

            @Override
            public void onStart(Object primaryControl) {
                if (callback != null) {
                    callback.onStart(primaryControl);
                }
            }

            @Override
            public void onFinish(Object primaryControl) {
                // Base finish handling first, then the listener's.
                super.onFinish(primaryControl);
                if(callback != null) {
                    callback.onFinish(primaryControl);
                }
            }

        });
    }

}
