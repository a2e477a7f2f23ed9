/*
 * Loads and changes subscriptions through MyApiImpl and reports to a SubscriptionView. Loading the
 * lesson subscription also stores two warning flags in ClassWarnSp. Loading social notices,
 * submitting a new title and url entry, and changing a notice each map success to a view method
 * with data, and failure to a toast plus a null. Every onFinish calls onRequestFinished when a
 * view is present.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LessonSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LinkEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.SocialSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.SubscriptionView;

/**
 * 描述:订阅页面P层
 */
public class SubscriptionPresenter {
    private SubscriptionView view;
    private MyApi repository;

    public SubscriptionPresenter(SubscriptionView view) {
        this.view = view;
        repository = new MyApiImpl();
    }

    /**
     * 课程订阅
     */
    public void loadLessonSubscription() {
        repository.getSubscriptions(new ResultCallback<LessonSubscriptionEntity>(LessonSubscriptionEntity.class) {
            @Override
            public void onSuccess(String subscribe, String message, String s1, LessonSubscriptionEntity entity, Object extra) {
                if (entity != null) {
                    // Each flag is true only when its field equals "0": getLesson "0" gives true,
                    // while "1" or null gives false. The flags are stored even when view is null.
                    ClassWarnSp.setWarnHaveClassFlag("0".equals(entity.getLesson()));
                    ClassWarnSp.setWarnWatchHaveClassFlag("0".equals(entity.getWatchLesson()));
                    if (view != null) {
                        view.showLessonSubscriptions(entity);
                    }
                } else {
                    if (view != null) {
                        view.showToast("");
                    }
                }
            }

            @Override
            public void onFailure(String subscribe, String message, String s1, Object extra) {
                if (view != null) {
                    view.showToast(message);
                    // After the toast, null is passed so the view can show an empty or failed
                    // state.
                    view.showLessonSubscriptions(null);
                }

            }

            @Override
            public void onFinish(Object o1) {
                if (view != null) {
                    view.onRequestFinished();
                }

            }
        });
    }

    /**
     * 社会生活信息订阅
     */
    public void loadSocialSubscription() {
        repository.getNotice(new ResultCallback<SocialSubscriptionEntity>(SocialSubscriptionEntity.class) {
            @Override
            public void onSuccess(String s, String message, String s1, SocialSubscriptionEntity entity, Object extra) {
                if (entity != null) {
                    if (view != null) {
                        view.showSocialSubscriptions(entity);
                    }
                } else {
                    if (view != null) {
                        view.showToast("");
                    }
                }
            }

            @Override
            public void onFailure(String subscribe, String message, String s1, Object extra) {
                if (view != null) {
                    view.showToast(message);
                    view.showSocialSubscriptions(null);
                }
            }

            @Override
            public void onFinish(Object o1) {
                if (view != null) {
                    view.onRequestFinished();
                }

            }
        });
    }

    /**
     * 社会生活信息订阅提交
     */
    public void submitEntry(final String title, final String url) {
        repository.subscribeMessage(title, url, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String s, String message, String s1, String result, Object extra) {
                // The view receives a LinkEntity built from the submitted title and url, not from
                // the server result.
                LinkEntity linkEntity = new LinkEntity();
                linkEntity.setTitle(title);
                linkEntity.setUrl(url);
                view.showSubscriptionStatus(linkEntity);
            }

            @Override
            public void onFailure(String subscribe, String message, String s1, Object extra) {
                if (view != null) {
                    view.showToast(message);
                }
                view.showSubscriptionStatus(null);
            }

            @Override
            public void onFinish(Object o1) {
                if (view != null) {
                    view.onRequestFinished();
                }

            }
        });
    }

    /**
     * 取消订阅
     */
    public void updateSocialSubscription(final SocialSubscriptionEntity entity) {
        repository.changeNotice(entity, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String s, String message, String s1, String result, Object extra) {
                // Only the exact string "true" counts as a successful change, and result must be
                // non-null; any other value passes null, just as a failure does.
                if (result.equals("true")) {
                    view.cancelSocialSubscription(entity);
                } else {
                    view.cancelSocialSubscription(null);
                }
            }

            @Override
            public void onFailure(String subscribe, String message, String s1, Object extra) {
                if (view != null) {
                    view.showToast(message);
                }
                // A failure toasts the message, then reports null, the same value an unsuccessful
                // result gives.
                view.cancelSocialSubscription(null);
            }

            @Override
            public void onFinish(Object o1) {
                if (view != null) {
                    view.onRequestFinished();
                }

            }
        });
    }
}
