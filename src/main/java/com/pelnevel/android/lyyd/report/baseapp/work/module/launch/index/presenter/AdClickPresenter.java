/*
 * Sits between the calling code and AdClickModel. reportClick sends a click report and relays each
 * stage of the result (start, failure, success and finish) to the callback field, but only when
 * that field is non-null. With no callback set, the report is still sent and its outcome is
 * dropped.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.model.AdClickModel;

public class AdClickPresenter {

    private AdClickModel model;
    private ResultCallback<String> callback;

    public AdClickPresenter() {
        model = new AdClickModel();
    }

    public void reportClick(String planId) {

        // String.class matches the String result type declared by ResultCallback<String>.
        model.reportAdClick(planId, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object o) {
                // Each stage checks the field again when it runs, so every relay depends on the
                // field's value at that moment, not at the call to reportClick.
                if (callback != null) {
                    callback.onStart(o);
                }
            }

            @Override
            public void onFailure(String s, String s1, String s2, Object o) {
                if (callback != null) {
                    callback.onFailure(s, s1, s2, o);
                }
            }

            @Override
            public void onSuccess(String s, String s1, String s2, String s3, Object o) {
                if (callback != null) {
                    callback.onSuccess(s, s1, s2, s3, o);
                }
            }

            @Override
            public void onFinish(Object o) {
                if (callback != null) {
                    callback.onFinish(o);
                }
            }
        });
    }
}
