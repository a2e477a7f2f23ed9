/*
 * Holds one record with two strings, a list of course entities and an int tjcs. It only stores and
 * returns values and does no checks, so each field stays null or 0 until its setter runs.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 学院实体类
 */

public class AcademyEntity implements IEntity, Serializable {

     private String xydm;
     private String xymc;
     private List<CourseDetailEntity> courseList;
     private int tjcs;

     public String getXydm() {
          return xydm;
     }

     public String getXymc() {
          return xymc;
     }

     /**
      * Returns the stored list itself, so adding or removing items through it changes this
      * record's list too.
      */
     public List<CourseDetailEntity> getCourseList() {
          return courseList;
     }

     public int getTjcs() {
          return tjcs;
     }

     public void setXydm(String xydm) {
          this.xydm = xydm;
     }

     public void setXymc(String xymc) {
          this.xymc = xymc;
     }

     public void setCourseList(List<CourseDetailEntity> courseList) {
          this.courseList = courseList;
     }

     public void setTjcs(int tjcs) {
          this.tjcs = tjcs;
     }
}
