/*
 * Runs two requests against one API object. subscribeMessage reports success as a link entity
 * built from the title and url it was given. getSubscriptions writes two class-warning flags
 * before it hands the result on. Each request has its own listener field, set through chainable
 * setters and read as each event arrives, and clear detaches both at once so late responses reach
 * no one. A null subscriptions result is turned into a failure carrying a localized loading-error
 * text.
 */
package com.pelnevel.android.report.mobile_campus.module.my.requests;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LessonSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LinkEntity;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;

public class LessonSubscriptionRequest {

    private MyApi api;
    private ResultCallback<LessonSubscriptionEntity> lessonCallback;
    private ResultCallback<LinkEntity> itemCallback;

    public LessonSubscriptionRequest() {
        api = new MyApiImpl();
    }

    /**
     * Requests started before or after this still run and still update the stored flags, but no
     * listener hears about them.
     */
    public void clear() {
        setLessonCallback(null);
        setItemCallback(null);
    }

    public LessonSubscriptionRequest setItemCallback(ResultCallback<LinkEntity> callback) {
        this.itemCallback = callback;
        return this;
    }

    public LessonSubscriptionRequest setLessonCallback(ResultCallback<LessonSubscriptionEntity> callback) {
        this.lessonCallback = callback;
        return this;
    }

    public void requestItem(final Context context, final String title, final String url) {
        // On success the server's string result is not passed on. The listener instead receives a
        // new LinkEntity holding the same title and url given to this method.
        api.subscribeMessage(title, url, new ResultCallback<String>(String.class) {

            @Override
            public void onSuccess(String requestTag, String returnCode, String returnText, String result, Object primaryControl) {
                LinkEntity linkEntity = new LinkEntity();
                linkEntity.setTitle(title);
                linkEntity.setUrl(url);
                if (itemCallback != null) {
                    itemCallback.onSuccess(requestTag, returnCode, returnText, linkEntity, primaryControl);
                }
            }

            @Override
            public void onFailure(String requestTag, String returnCode, String returnText, Object primaryControl) {
                if (itemCallback != null) {
                    itemCallback.onFailure(requestTag, returnCode, returnText, primaryControl);
                }
            }

            @Override
            public void onStart(Object primaryControl) {
                if (itemCallback != null) {
                    itemCallback.onStart(primaryControl);
                }
            }

            @Override
            public void onFinish(Object primaryControl) {
                if(itemCallback != null) {
                    itemCallback.onFinish(primaryControl);
                }
            }

        });
    }

    /**
     * The context is only needed to load the error string when the result is null.
     */
    public void loadLesson(final Context context) {
        api.getSubscriptions(new ResultCallback<LessonSubscriptionEntity>(LessonSubscriptionEntity.class) {

            @Override
            public void onFinish(Object primaryControl) {
                // Base finish handling runs before the listener's onFinish.
                super.onFinish(primaryControl);
                if(lessonCallback != null) {
                    lessonCallback.onFinish(primaryControl);
                }
            }

            @Override
            public void onSuccess(String requestTag, String returnCode, String returnText, LessonSubscriptionEntity result, Object primaryControl) {
                // A null result is reported as a failure, so the listener's onSuccess only ever
                // sees a non-null entity.
                if (result != null) {
                    // Each flag becomes true only when its field is exactly "0". For example, "0"
                    // stores true, while "1" or null stores false. The flags are written even when
                    // no listener is set.
                    ClassWarnSp.setWarnHaveClassFlag("0".equals(result.getLesson()));
                    ClassWarnSp.setWarnWatchHaveClassFlag("0".equals(result.getWatchLesson()));
                    if (lessonCallback != null) {
                        lessonCallback.onSuccess(requestTag, returnCode, returnText, result, primaryControl);
                    }
                } else {
                    if (lessonCallback != null) {
                        // The resource text goes in the returnCode slot and returnText is null, so
                        // a listener receives the message as the code, with no text.
                        lessonCallback.onFailure(requestTag, context.getString(MobileCampusResources.StringRes.mobile_campus_logding_error), null, primaryControl);
                    }
                }
            }

            @Override
            public void onFailure(String requestTag, String returnCode, String returnText, Object primaryControl) {
                if (lessonCallback != null) {
                    lessonCallback.onFailure(requestTag, returnCode, returnText, primaryControl);
                }
            }

            @Override
            public void onStart(Object primaryControl) {
                if (lessonCallback != null) {
                    lessonCallback.onStart(primaryControl);
                }
            }

        });
    }

}
