/*
 * Reads the cached term parameters, section list and term schedule through TimetableUtils and
 * passes each result straight to the TimetableDataView given at construction. The presenter keeps
 * no data of its own. The caller holds on to the term and sections that onTermParamsLoaded
 * delivers and passes them back into loadWeekSchedule and loadDayCourses, so loadTermParams has to
 * run first. Every load calls the view before it returns, on the calling thread.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从缓存读取学期参数、节次和课表，结果交给 TimetableDataView
 */
public class TimetablePresenter {

    /**
     * The only state; every load reports to this view, and it is never replaced.
     */
    private TimetableDataView view;

    public TimetablePresenter(TimetableDataView view) {
        this.view = view;
    }

    /**
     * 读取学期参数和节次；xn、xq 为空时取当前学期
     */
    public void loadTermParams(String xn, String xq) {
        TermParamsEntity term = TimetableUtils.getCurrentTerm(xn, xq);
        ArrayList<CourseSectionsEntity> sections = TimetableUtils.getCourseSectionList();
        // An empty section list is reported as null, so the view has a single value to check for
        // no cached sections.
        view.onTermParamsLoaded(term, sections.isEmpty() ? null : sections);
    }

    /**
     * 读取第 week 周（从 1 开始）的课程
     */
    public void loadWeekSchedule(TermParamsEntity term, ArrayList<CourseSectionsEntity> sections, int week) {
        // A null term skips the cache read entirely, and a term with no cached schedule also gives
        // null; either way onScheduleLoaded receives null days.
        List<ScheduleOfTermEntity> schedule = term == null ? null : TimetableUtils.getSchedule(term.getXn(), term.getXq());
        ArrayList<SingleDayCourseEntity> days = schedule == null ? null : TimetableUtils.getWeekCourses(schedule, week);
        view.onScheduleLoaded(term, sections, week, days);
    }

    /**
     * 读取第 week 周星期 dayOfWeek（1 为周一）的课程
     */
    public void loadDayCourses(TermParamsEntity term, ArrayList<CourseSectionsEntity> sections, int week, int dayOfWeek) {
        // Never null: with a null term the view gets an empty list. Otherwise the courses of every
        // returned day entry are appended in order.
        ArrayList<ScheduleOfTermEntity> courses = new ArrayList<>();
        if (term != null) {
            // The week goes in as its decimal string, so week 3 becomes "3".
            for (SingleDayCourseEntity day : TimetableUtils.getCourses(term.getXn(), term.getXq(), String.valueOf(week), dayOfWeek)) {
                courses.addAll(day.getCourseList());
            }
        }
        view.onCoursesLoaded(term, sections, week, courses);
    }
}
