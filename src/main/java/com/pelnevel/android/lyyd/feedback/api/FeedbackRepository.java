/*
 * Wraps a FeedbackApi so screens can load feedback types, load a user's past feedback records, and
 * submit new feedback with image files. A caller registers a listener with one of the chained
 * setters and then starts the matching request. Each request hands the API an inner callback. That
 * callback forwards start, success, failure and finish events to whichever listener is in the
 * field when the event arrives. Because the field is read at event time, a listener replaced after
 * a request starts gets that request's remaining events, and a null listener means the events are
 * dropped.
 */
package com.pelnevel.android.lyyd.feedback.api;

import com.pelnevel.android.lyyd.feedback.entity.FeedbackRecord;
import com.pelnevel.android.lyyd.feedback.entity.FeedbackTypes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import com.pelnevel.android.lyyd.feedback.remote.FeedbackApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackRepository {
    /**
     * Receives the outcome of submitFeedback; it may stay null, in which case submit events are
     * ignored.
     */
    private ResultCallback<Boolean> submitCallback;
    private FeedbackApi api;
    private ListCallback<FeedbackTypes> typesCallback;
    private ListCallback<FeedbackRecord> recordCallback;

    /**
     * Returns this so the listener can be set and the request started in one chained expression,
     * as the activities do.
     */
    public FeedbackRepository setSubmitCallback(ResultCallback<Boolean> callback) {
        submitCallback = callback;
        return this;
    }

    public FeedbackRepository setTypesCallback(ListCallback<FeedbackTypes> callback) {
        typesCallback = callback;
        return this;
    }

    public FeedbackRepository setRecordCallback(ListCallback<FeedbackRecord> callback) {
        recordCallback = callback;
        return this;
    }

    /**
     * One API instance per repository; all three requests go through it.
     */
    public FeedbackRepository() {
        api = new FeedbackApi();
    }

    /**
     * Results are delivered only through typesCallback, so set it first or the parsed list is
     * discarded.
     */
    public void loadFeedbackTypes() {
        api.getFeedbackTypes(new ListCallback<FeedbackTypes>(FeedbackTypes.class) {
            @Override
            public void onSuccess(String code, String message, String data, ArrayList<FeedbackTypes> list, Object tag) {
                if (typesCallback != null) {
                    typesCallback.onSuccess(code, message, data, list, tag);
                }
            }

            @Override
            public void onFailure(String code, String message, String data, Object tag) {
                if (typesCallback != null) {
                    typesCallback.onFailure(code, message, data, tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (typesCallback != null) {
                    typesCallback.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                // Runs the base start handling before forwarding, as submitFeedback does too.
                super.onStart(tag);
                if (typesCallback != null) {
                    typesCallback.onStart(tag);
                }
            }
        });
    }

    /**
     * Each entry of imgs is taken as a local file path. The list must not be null since it is
     * iterated directly; an empty list sends no files.
     */
    public void submitFeedback(String uid, String name, String schoolId, String content, String tel, String typeId, String imei, List<String> imgs) {

        ArrayList<SubmitFileBean> submitFileBeans = new ArrayList<>();
        // Builds one upload part per path, all under the same form key "imgs". The file name is
        // the last path segment, e.g. a path ending in /DCIM/a.jpg gives a.jpg.
        for (String s : imgs) {
            File file = new File(s);
            SubmitFileBean bean = new SubmitFileBean();
            bean.setFilePath(s);
            bean.setFileName(file.getName());
            bean.setKeyName("imgs");
            submitFileBeans.add(bean);
        }

        // The value passed as imei is sent along with the user and form fields; the Boolean result
        // tells whether the server accepted the feedback.
        api.submitFeedback(uid, name, schoolId, content, tel, typeId, imei, submitFileBeans, new ResultCallback<Boolean>(Boolean.class) {
            @Override
            public void onSuccess(String code, String message, String data, Boolean result, Object tag) {
                if (submitCallback != null) {
                    submitCallback.onSuccess(code, message, data, result, tag);
                }
            }

            @Override
            public void onFailure(String code, String message, String data, Object tag) {
                if (submitCallback != null) {
                    submitCallback.onFailure(code, message, data, tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (submitCallback != null) {
                    submitCallback.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                if (submitCallback != null) {
                    submitCallback.onStart(tag);
                }
            }
        });
    }

    /**
     * Records are scoped by both user id and school id, and results reach only recordCallback.
     */
    public void loadFeedbackRecords(String uid, String schoolId) {
        api.getFeedbackRecords(uid, schoolId, new ListCallback<FeedbackRecord>(FeedbackRecord.class) {
            @Override
            public void onSuccess(String code, String message, String data, ArrayList<FeedbackRecord> list, Object tag) {
                if (recordCallback != null) {
                    recordCallback.onSuccess(code, message, data, list, tag);
                }
            }

            @Override
            public void onFailure(String code, String message, String data, Object tag) {
                if (recordCallback != null) {
                    recordCallback.onFailure(code, message, data, tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (recordCallback != null) {
                    recordCallback.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (recordCallback != null) {
                    recordCallback.onStart(tag);
                }
            }
        });
    }
}
