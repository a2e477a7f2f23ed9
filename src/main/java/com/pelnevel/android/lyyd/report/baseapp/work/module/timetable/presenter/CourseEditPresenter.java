/*
 * Sends course changes to the server through a CourseEditRequest built in the constructor and
 * reports back to CourseInfoView. modifyCourse may be called twice for one change: first with
 * force false, then, after the view got the conflicting span, with force true. Neither method
 * shows a loading state, and neither callback overrides onFinish.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekPattern;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekSpan;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseEditRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseSaveService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseInfoView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

/**
 * Saves an edited course (place, weeks, day and sections) or a new custom course for
 * CourseInfoView.
 */
public class CourseEditPresenter extends BasePresenter {
    private CourseInfoView view;
    private CourseSaveService service;

    public CourseEditPresenter(CourseInfoView view) {
        this.view = view;
        service = new CourseEditRequest();
    }

    /**
     * 调课: the saved course goes to showCourse. An answer without a course means the new time
     * conflicts with another course: the span goes to showData so the user may force it.
     */
    public void modifyCourse(CourseDetailEntity course, final WeekSpan weekSpan, final boolean force) {
        // weekSpan and force are final because the anonymous callback reads them after the request
        // returns.
        service.saveCourseDetail(course, weekSpan, force, new ResultCallback<CourseDetailEntity>(CourseDetailEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, CourseDetailEntity data, Object tag) {
                // Three outcomes on success: a course is shown; no course with force false hands
                // the same weekSpan back to showData as a conflict; no course with force true
                // shows the server message through showData instead.
                if (data != null) {
                    view.showCourse(data);
                } else if (!force) {
                    view.showData(weekSpan);
                } else {
                    view.showData(msg);
                }
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showData(msg);
            }
        });
    }

    /**
     * 自定义课程: on success the view's hideLoading closes the page.
     */
    public void addCustomCourse(WeekPattern pattern) {
        service.submitCourseQuery(pattern, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, String data, Object tag) {
                // The returned data is ignored; hideLoading is the only signal of success.
                view.hideLoading();
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                // Failure goes to showStatus, not to showData as in modifyCourse.
                view.showStatus(msg);
            }
        });
    }
}
