package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 考试信息的基类，是AddExamEntity和ComingExamEntity的父类
 */
public class ExamCourseInfo implements IEntity, Serializable {
}
