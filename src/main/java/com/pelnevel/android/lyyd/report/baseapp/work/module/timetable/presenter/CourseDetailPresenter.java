/*
 * Fetches one course's details by two routes for CourseDetailView: a timetable course by its xlh
 * through a single-result callback, or an audit course by id through a list callback. Both wrap
 * the request in showLoading and hideLoading and report failure as a toast of the server message;
 * the CourseDetailRequest service is built once in the constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseDetailRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseDetailService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseDetailView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

import java.util.ArrayList;

/**
 * Loads the details of a course of the timetable, or of an audit (free) course, for
 * CourseDetailView.
 */
public class CourseDetailPresenter extends BasePresenter {
    private CourseDetailView view;
    private CourseDetailService service;

    public CourseDetailPresenter(CourseDetailView view) {
        this.view = view;
        service = new CourseDetailRequest();
    }

    /**
     * 课表课程详情（按序列号）
     */
    public void loadCourseDetail(String xlh) {
        view.showLoading();
        service.loadCourseDetailInfo(xlh, new ResultCallback<CourseDetailEntity>(CourseDetailEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, CourseDetailEntity data, Object tag) {
                // A success with no course shows nothing, so the page keeps whatever it showed
                // before and only the loading state is cleared.
                if (data != null) {
                    view.showCourseDetail(data);
                }
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                // The server's msg is toasted as is; the code and hint are not used.
                view.showToast(msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }

    /**
     * 旁听课程详情：the server answers a list, the first entry is shown
     */
    public void loadAuditCourseDetail(String courseId) {
        view.showLoading();
        service.loadCourseDetail(courseId, new ListCallback<CourseDetailEntity>(CourseDetailEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, ArrayList<CourseDetailEntity> data, Object tag) {
                // A null or empty list shows nothing; with several entries, say three, only index
                // 0 is shown and the other two are dropped.
                if (data != null && !data.isEmpty()) {
                    view.showCourseDetail(data.get(0));
                }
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
}
