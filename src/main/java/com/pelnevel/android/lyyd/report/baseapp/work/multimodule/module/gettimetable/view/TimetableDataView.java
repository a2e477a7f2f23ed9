package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;

import java.util.ArrayList;

/**
 * TimetablePresenter 读出的缓存课表数据
 */
public interface TimetableDataView {

    /**
     * 学期参数和节次；没有缓存时为 null
     */
    void onTermParamsLoaded(TermParamsEntity termParams, ArrayList<CourseSectionsEntity> allSectionsInDay);

    /**
     * 第 week 周（从 1 开始）周一到周日的课程；学期没有课表缓存时为 null
     */
    void onScheduleLoaded(TermParamsEntity termParams, ArrayList<CourseSectionsEntity> allSectionsInDay, int week, ArrayList<SingleDayCourseEntity> smartSchedules);

    /**
     * 第 week 周某一天的课程
     */
    void onCoursesLoaded(TermParamsEntity termParams, ArrayList<CourseSectionsEntity> allSectionsInDay, int week, ArrayList<ScheduleOfTermEntity> schedules);
}
