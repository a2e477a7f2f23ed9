package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.fragment;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;

import java.util.ArrayList;

/**
 *
 * 课程表至视图 基类
 */
public abstract class TimeTableBaseFragment extends BaseFragment {

    /**
     * 设置课程单
     */
    public abstract void setTimetableData(TermParamsEntity termParams, int weekIndex, ArrayList<CourseSectionsEntity> sections, ArrayList<SingleDayCourseEntity> dayCourses, int maxSection);
}
