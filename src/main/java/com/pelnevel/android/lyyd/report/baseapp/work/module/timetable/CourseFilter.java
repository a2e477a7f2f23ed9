/*
 * A plain serializable holder for the conditions of a course search, filled through its setters
 * and read back through its getters with no checks: time takes any int although only 0 and 1 carry
 * a meaning, and every field starts as null, false or 0. Java serialization of the whole object
 * succeeds only when the grade and major objects, when not null, are themselves Serializable.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.GradeEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.MajorEntity;

import java.io.Serializable;

/**
 * Conditions of a course search: the search key (a typed key or a picked course name), the
 * period (0 all periods, 1 free periods) and the grade and major. Passed between screens as an
 * intent extra.
 */
public class CourseFilter implements Serializable {

    /**
     * Read together with isCustomSearchKey; stays null until a key is set.
     */
    private String searchKey;

    // true when the key was typed by the user, false when it is a picked course name (kcmc)
    private boolean isCustomSearchKey;

    // 0 全时段, 1 空闲时段
    private int time;

    private GradeEntity grade;

    private MajorEntity major;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public boolean isCustomSearchKey() {
        return isCustomSearchKey;
    }

    public void setIsCustomSearchKey(boolean isCustomSearchKey) {
        this.isCustomSearchKey = isCustomSearchKey;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public GradeEntity getGrade() {
        return grade;
    }

    public void setGrade(GradeEntity grade) {
        this.grade = grade;
    }

    public MajorEntity getMajor() {
        return major;
    }

    public void setMajor(MajorEntity major) {
        this.major = major;
    }
}
