/*
 * Turns three server requests into calls on ClassmateView: the ClassmateRequest service built in
 * the constructor does the network work, and each method hands it an anonymous callback that
 * routes success, failure and the finish step to matching view methods. The two list requests
 * share showClassmateError and onRequestFinished and show no loading state of their own, while the
 * user-info request opens a loading state itself and closes it in onFinish. The view and the
 * service are held for the presenter's whole life.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.ClassmateRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.ClassmateService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.ClassmateView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

import java.util.ArrayList;

/**
 * Loads the classmates of a course, the top scorers of a course and a classmate's user info for
 * ClassmateView.
 */
public class ClassmatePresenter extends BasePresenter {
    private ClassmateView view;
    private ClassmateService service;

    public ClassmatePresenter(ClassmateView view) {
        this.view = view;
        service = new ClassmateRequest();
    }

    /**
     * 同课同学列表
     */
    public void requestClassmates(String xn, String xq, String dm) {
        // Both list requests pass xn and xq straight through, and the list is handed on without a
        // null or empty check, so the view must cope with either.
        service.loadClassmates(xn, xq, dm, new ListCallback<ClassmateEntity>(ClassmateEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, ArrayList<ClassmateEntity> data, Object tag) {
                view.showClassmates(data);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                // A failure passes the server code and message on; clearing a waiting state
                // belongs in onRequestFinished, which both list requests share.
                view.showClassmateError(code, msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 历史最高分同学列表
     */
    public void requestTopScorers(String xn, String xq, String kcmc, String zgfzscj) {
        service.loadCourseClassmates(xn, xq, kcmc, zgfzscj, new ListCallback<ClassmateEntity>(ClassmateEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, ArrayList<ClassmateEntity> data, Object tag) {
                // Top scorers go to showClassmateList rather than showClassmates, so the view can
                // tell the two lists apart while sharing their error and finish handling.
                view.showClassmateList(data);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showClassmateError(code, msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 同学信息: the answer goes to showUserInfo, null when the user never signed in.
     */
    public void requestUserInfo(String schoolId, String userId, String userType) {
        // Loading is shown before the request and hidden only in onFinish, not in onSuccess or
        // onFailure.
        view.showLoading();
        loadUserInfo(schoolId, userId, userType, new ResultCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, UserInfo data, Object tag) {
                view.showUserInfo(data);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showToast(msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }

    /**
     * Public so a caller can get user info with its own callback and no view calls; the fourth
     * service argument is always the empty string here.
     */
    public void loadUserInfo(String schoolId, String userId, String userType, ResultCallback<UserInfo> callback) {
        service.loadUserInfo(schoolId, userId, userType, "", callback);
    }
}
