/*
 * Loads the schedule, the grade list, a college's majors and a college's course names through a
 * ScheduleRequest, and passes each result to a TimeTableQueryView. The grade and major requests
 * use ListCallback, which delivers typed entity lists. The schedule and course-name requests
 * deliver strings, and only the course names are parsed here. Each request's onFinish hides the
 * loading indicator, and each request sends its failure to a different view method.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.GradeEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.MajorEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.ScheduleQueryApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.ScheduleRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimeTableQueryView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseCoursePresenter extends BasePresenter {
    private TimeTableQueryView view;
    private ScheduleQueryApi api;

    public ChooseCoursePresenter(TimeTableQueryView view) {
        this.view = view;
        api = new ScheduleRequest();
    }

    /**
     * 加载课表数据
     */
    public void loadSchedule() {
        api.searchSchedule(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, String data, Object tag) {
                // The raw schedule string goes to showEmpty unparsed, whether or not it is empty.
                view.showEmpty(data);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showNotice(msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }

    /**
     * 加载年级列表
     */
    public void loadGrades() {
        api.getGradeList(new ListCallback<GradeEntity>(GradeEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, ArrayList<GradeEntity> data, Object tag) {
                // data is passed on as delivered, including null or empty.
                view.showGrades(data);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showMessage(msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }

    /**
     * 加载专业列表
     */
    public void loadMajors(String collegeId) {
        // collegeId selects which college's majors are requested.
        api.getMajors(collegeId, new ListCallback<MajorEntity>(MajorEntity.class) {
            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String code, String msg, String hint, ArrayList<MajorEntity> data, Object tag) {
                view.showMajors(data);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                // A failure to load majors shows its message through showTitle, not through
                // showMessage.
                view.showTitle(msg);
            }
        });
    }

    /**
     * 加载课程列表
     */
    public void loadCourses(String collegeId, CourseFilter filter, int index) {
        // collegeId, filter and index go to the request unchanged.
        api.getCollegeCourseNames(collegeId, filter, index, new ResultCallback<String>(String.class) {
            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String code, String msg, String hint, String data, Object tag) {
                // Only course names are read: each entity gets kcmc and nothing else. A null or
                // empty list gives an empty result. A parse error, or a kcmc that is not a string,
                // keeps the entities built so far. In both cases the view receives a non-null
                // list.
                List<CourseDetailEntity> courses = new ArrayList<CourseDetailEntity>();
                try {
                    List<Map> subData = JsonUtil.parseList(data);
                    if (subData != null && !subData.isEmpty()) {
                        for (Map<String, Object> map : subData) {
                            CourseDetailEntity entity = new CourseDetailEntity();
                            entity.setKcmc((String) map.get("kcmc"));
                            courses.add(entity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.showCourses(courses);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showTermInfo(code, msg);
            }
        });
    }
}
