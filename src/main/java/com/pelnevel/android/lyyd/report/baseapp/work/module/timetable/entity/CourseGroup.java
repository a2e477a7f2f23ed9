/*
 * Pairs a title with a course list; both fields start null and are package-private, and title has
 * no getter.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import java.util.List;

public class CourseGroup {
    String title;
    List<CourseDetailEntity> courses;

    public List<CourseDetailEntity> getCourses() {
        return courses;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCourses(List<CourseDetailEntity> courses) {
        this.courses = courses;
    }
}
