/*
 * One entry fills one group of StudentScoreAdapter: xq goes on the group row, and the kcmc and cj
 * of each CourseScore go on its child rows. All fields are public and start null.
 */
package com.pelnevel.android.lyyd.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.ArrayList;

/**
 * A student's scores of one term: a group of the expandable score list, its courses the children.
 */
public class StudentMessage implements IEntity {
    public String xq;//学期
    public ArrayList<CourseScore> cjList;//课程成绩

    public static class CourseScore implements IEntity {
        public String kcmc;//课程名称
        public String cj;//成绩
    }
}
