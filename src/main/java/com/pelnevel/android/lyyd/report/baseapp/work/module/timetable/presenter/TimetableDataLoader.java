/*
 * Reads, never fetches: loadCourses takes the current term from the cache, asks the given provider
 * which week to show and passes the cached courses of that week to the callback on the calling
 * thread; splitIntoGroups then pages a course list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the cached timetable of the current term for the week course widget.
 */
public class TimetableDataLoader {

    /**
     * Picks the week (from 1) to load for the current term.
     */
    public interface WeekNumberProvider {
        int getWeekNumber(TermParamsEntity termParamsEntity);
    }

    public interface CourseLoadCallback {
        /**
         * @param courseData seven days, Monday first
         */
        void onCoursesLoaded(int weekNumber, ArrayList<SingleDayCourseEntity> courseData);
    }

    /**
     * Loads the courses of the chosen week of the current term from the cache. Without a cached
     * term or schedule every day is empty.
     */
    public void loadCourses(WeekNumberProvider weekNumberProvider, CourseLoadCallback callback) {
        TermParamsEntity term = TimetableUtils.getCurrentTerm("", "");
        // The provider is called even when no term is cached, so it must accept a null term.
        int weekNumber = weekNumberProvider.getWeekNumber(term);
        List<ScheduleOfTermEntity> schedule = term == null ? null : TimetableUtils.getSchedule(term.getXn(), term.getXq());
        callback.onCoursesLoaded(weekNumber, TimetableUtils.getWeekCourses(schedule, weekNumber));
    }

    /**
     * Splits the courses into pages of at most groupSize, in order.
     */
    public List<List<ScheduleOfTermEntity>> splitIntoGroups(List<ScheduleOfTermEntity> courses, int groupSize) {
        List<List<ScheduleOfTermEntity>> groups = new ArrayList<>();
        // Steps by groupSize: seven courses with size 3 give pages [0,3), [3,6) and [6,7), of
        // sizes 3, 3 and 1; an empty list gives no pages.
        for (int i = 0; i < courses.size(); i += groupSize) {
            // Each page is copied out of the subList view, so later changes to courses do not
            // reach the pages.
            groups.add(new ArrayList<>(courses.subList(i, Math.min(i + groupSize, courses.size()))));
        }
        return groups;
    }
}
