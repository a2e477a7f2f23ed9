/*
 * Writes timetable changes to the school server. saveCourseDetail copies the entity's fields into
 * a map, adds the WeekSpan's values under n_-prefixed keys, and posts the map as JSON to the
 * save-personal-course endpoint. submitCourseQuery builds a similar map from a WeekPattern and
 * posts it to the save-custom-course endpoint.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.ScheduleUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekPattern;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekSpan;

import java.util.HashMap;
import java.util.Map;

public class CourseEditRequest extends BaseNetRequest implements CourseSaveService {

    private ScheduleUrls scheduleUrls = new ScheduleUrls();

    @Override
    public void saveCourseDetail(CourseDetailEntity detailEntity, WeekSpan weekSpan,
                                 boolean override, ResultCallback<CourseDetailEntity> callback) {

        // The four WeekSpan values below reuse four of these keys with an n_ prefix.
        Map<String, String> map = new HashMap<>();
        map.put("xlh", detailEntity.getXlh());
        map.put("kcdm", detailEntity.getKcdm());
        map.put("kcmc", detailEntity.getKcmc());
        map.put("kcxz", detailEntity.getKcxz());
        map.put("kcfl", detailEntity.getKcfl());
        map.put("xf", detailEntity.getXf());
        map.put("xn", detailEntity.getXn());
        map.put("xq", detailEntity.getXq());
        map.put("qsjsz", detailEntity.getQsjsz());
        map.put("dsz", detailEntity.getDsz());
        map.put("djj", detailEntity.getDjj());
        map.put("xqj", detailEntity.getXqj());
        map.put("skdd", detailEntity.getSkdd());
        map.put("skls", detailEntity.getSkls());
        map.put("gh", detailEntity.getGh());

        map.put("n_skdd", weekSpan.getLabel());
        // Only a dirty span sends end and step, joined by a dash: end 3 and step 2 give "3-2".
        // Otherwise the value is an empty string.
        map.put("n_djj", weekSpan.isDirty() ? weekSpan.getEnd() + "-" + weekSpan.getStep() : "");
        StringBuilder builder = new StringBuilder();
        // An uninitialized span skips the loop and sends an empty n_qsjsz. For weeks 1, 3 and 5
        // the loop builds "1,3,5,", and the trailing comma is removed below.
        if (weekSpan.isInitialized()) {
            for (Integer i : weekSpan.getWeeks()) {
                builder.append(i.intValue());
                builder.append(",");
            }
            // Guards the delete, which would throw on an empty builder when the span has no weeks.
            if (!TextUtils.isEmpty(builder)) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        map.put("n_qsjsz", builder.toString());
        map.put("n_xqj", String.valueOf(weekSpan.getStart()));

        // The force key is added only when override is true; otherwise it is absent rather than
        // "0".
        if (override) {
            map.put("force", "1");
        }
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.savePersonalCourseMethod), JsonUtil.toJson(map)), callback);
    }

    @Override
    public void submitCourseQuery(WeekPattern pattern, ResultCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("kcmc", pattern.getName());
        StringBuilder builder = new StringBuilder();
        // Same comma join as above: a week set of 2 and 4 becomes "2,4", and an empty set becomes
        // "".
        for (Integer i : pattern.getWeekSet()) {
            builder.append(i.intValue());
            builder.append(",");
        }
        if (!TextUtils.isEmpty(builder)) {
            builder.deleteCharAt(builder.length() - 1);
        }
        map.put("qsjsz", builder.toString());
        map.put("xqj", String.valueOf(pattern.getStart()));
        map.put("djj", pattern.getEnd() + "-" + pattern.getStep());
        // skls is always sent as an empty string.
        map.put("skls", "");
        map.put("skdd", pattern.getCode());
        sendRequest(RequestFactory.create(scheduleUrls.buildSchoolUrl(ScheduleUrls.saveCustomCourseMethod), JsonUtil.toJson(map)), callback);
    }
}
