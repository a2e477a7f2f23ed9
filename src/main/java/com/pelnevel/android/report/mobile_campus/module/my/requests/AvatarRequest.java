/*
 * Sends a new avatar to an avatar API and passes each event of that call (start, success, failure,
 * finish) to one optional listener held in a field. Callers set the listener with setCallback,
 * which returns this for chaining, then call fetchAvatar. The listener is read only when each
 * event arrives, so replacing or clearing it later changes where the events of a pending request
 * go.
 */
package com.pelnevel.android.report.mobile_campus.module.my.requests;

import android.app.Activity;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.AvatarApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.AvatarApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;

public class AvatarRequest {

    private AvatarApi api;
    /**
     * Null means all events are dropped. load stores null here.
     */
    private ResultCallback<AvatarEntity> callback;

    public AvatarRequest() {
        api = new AvatarApiImpl();
    }

    /**
     * Detaches the listener, so events from any request still in flight reach no one; no request
     * is started.
     */
    public void load() {
        setCallback(null);
    }

    public AvatarRequest setCallback(ResultCallback<AvatarEntity> callback) {
        this.callback = callback;
        return this;
    }

    public void fetchAvatar(Activity activity, String name, String filepath) {
        // The name and filepath go to updateAvatar unchanged, and the parsed AvatarEntity reaches
        // the listener as received.
        api.updateAvatar(name, filepath, new ResultCallback<AvatarEntity>(AvatarEntity.class) {

            @Override
            public void onSuccess(String requestTag, String returnCode, String returnText, AvatarEntity result, Object primaryControl) {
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
                // The base class's own finish handling runs before the listener is told.
                super.onFinish(primaryControl);
                if(callback != null) {
                    callback.onFinish(primaryControl);
                }
            }

        });
    }

}
