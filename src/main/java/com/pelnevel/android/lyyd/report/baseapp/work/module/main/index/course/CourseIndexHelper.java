/*
 * Works out which of today's course entries the home schedule should start on, using the clock
 * and, when given, each section's start and end times. getCurrentIndex first looks for a section
 * running now, then for the next one to start, and maps that section number to a list index
 * through findIndexBySection. Without section times it uses fixed hours and sections 5 and 9.
 * filterTodayCourses builds the entry list these searches scan, and parseTime turns "HH:mm"
 * strings into hour and minute.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.course;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.GetSchoolConfigEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.ArrayList;

/**
 * 课程表工具类
 */

public class CourseIndexHelper {
    /**
     * 获取学校配置的背景
     */
    public static String getSchoolBackground() {
        GetSchoolConfigEntity schoolImageEntity = LoginPageHelper.getSchoolConfig();
        // Returns "" when there is no config or it has no background, so callers never get null.
        if (schoolImageEntity != null && schoolImageEntity.getBackground() != null) {
            return schoolImageEntity.getBackground();
        } else {
            return "";
        }
    }

    /**
     * 当前显示课程表课程position
     */
    public int getCurrentIndex(ArrayList<CourseSectionsEntity> currentShowingCourseSections, ArrayList<ScheduleOfTermEntity> entities) {
        if (currentShowingCourseSections != null && currentShowingCourseSections.size() > 0) {
            //判断当前节次，如果在课程中的某个节次，那么就显示该节次，否则进入下一个节次
            //如果当前时间是最后一个节次了，那么显示最后一个节次
            int realSections = findActiveSectionIndex(currentShowingCourseSections);
            if (realSections != -1) {
                return findIndexBySection(realSections, entities);
            } else {
                realSections = findUpcomingSectionIndex(currentShowingCourseSections);
                if (-1 == realSections) {
                    // With no running and no upcoming section, the last entry is chosen; an empty
                    // list gives -1 here.
                    return entities.size() - 1;
                }
                return findIndexBySection(realSections, entities);
            }
        } else {
            int currentHour = TimeUtil.getCurrentHour();
            // Without section times, the choice goes by hour. Before noon it is index 0. From 12
            // to 17 it is the first entry at or after section 5, and from 18 on the first at or
            // after section 9.
            if (currentHour < 12) {
                return 0;
            } else if (currentHour < 18) {
                return findIndexOrFirst(5, entities);
            } else {
                int result = findIndexOrFirst(9, entities);
                // A result of 0 counts as no match here and the section-5 search runs instead,
                // even when index 0 really covers section 9.
                return result == 0 ? findIndexOrFirst(5, entities) : result;
            }
        }
    }

    /**
     * 根据layout对应的课程节次在data中寻找对应的课程索引
     */
    public int findIndexBySection(int section, ArrayList<ScheduleOfTermEntity> entities) {
        // Picks the first entry, in list order, whose range contains the section or starts after
        // it. For ranges 1-2, 3-4 and 7-8 with section 5, the first two fail and index 2 is
        // returned.
        for (int i = 0; i < entities.size(); i++) {
            ScheduleOfTermEntity entity = entities.get(i);
            if (entity != null) {
                // Entries whose bounds are not all digits, such as "-1" placeholders, are skipped
                // because '-' fails isDigitsOnly.
                if (!TextUtils.isEmpty(entity.getKsjc())
                        && !TextUtils.isEmpty(entity.getJsjc())
                        && TextUtils.isDigitsOnly(entity.getKsjc())
                        && TextUtils.isDigitsOnly(entity.getJsjc())) {
                    int startSection = Integer.parseInt(entity.getKsjc());
                    int endSection = Integer.parseInt(entity.getJsjc());
                    if (section >= startSection && section <= endSection) {
                        return i;
                    } else if (section <= startSection) {
                        return i;
                    }
                }
            }
        }
        // No entry at or after the section gives the last index: section 9 with the ranges above
        // returns 2.
        return entities.size() - 1;
    }

    /**
     * 获取首页列表数据源
     *
     * @param currentDay 当前周的weekNum显示课表
     */
    public ArrayList<ScheduleOfTermEntity> filterTodayCourses(ArrayList<SingleDayCourseEntity> currentDay) {
        ArrayList<ScheduleOfTermEntity> entities = new ArrayList<>();
        // Only the first day whose day-of-week equals today is used; the break ends the scan there
        // even if that day has no courses.
        for (SingleDayCourseEntity entity : currentDay) {
            if (entity.getCurDayOfWeek() == TimetableUtils.getCurrentDayOfWeek()) {
                if (entity.getCourseList() != null && entity.getCourseList().size() > 0) {
                    for (ScheduleOfTermEntity so : entity.getCourseList()) {
                        // Entries rejected by TimetableUtils.isCourseValid are left out, so
                        // indexes elsewhere refer to this filtered list.
                        if (TimetableUtils.isCourseValid(so)) {
                            entities.add(so);
                        }
                    }
                }
                break;
            }
        }
        return entities;
    }

    /**
     * 在课表界面查寻对应节次的item
     *
     * @param section 节次
     */
    private int findIndexOrFirst(int section, ArrayList<ScheduleOfTermEntity> entities) {
        // Same search as findIndexBySection, but a miss returns 0 instead of the last index, which
        // getCurrentIndex uses to detect the miss for section 9.
        for (int i = 0; i < entities.size(); i++) {
            ScheduleOfTermEntity entity = entities.get(i);
            if (entity != null) {
                if (!TextUtils.isEmpty(entity.getKsjc())
                        && !TextUtils.isEmpty(entity.getJsjc())
                        && TextUtils.isDigitsOnly(entity.getKsjc())
                        && TextUtils.isDigitsOnly(entity.getJsjc())) {
                    int startSection = Integer.parseInt(entity.getKsjc());
                    int endSection = Integer.parseInt(entity.getJsjc());
                    if (section >= startSection && section <= endSection) {
                        return i;
                    } else if (section <= startSection) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 获取当前时间所在的节次
     */
    private int findActiveSectionIndex(ArrayList<CourseSectionsEntity> courseSectionsEntities) {
        int currentHour = TimeUtil.getCurrentHour();
        int currentMinute = TimeUtil.getCurrentMinute();
        for (CourseSectionsEntity entity : courseSectionsEntities) {
            // Sections with missing or unparseable times are skipped. Both ends are inclusive: a
            // section from 08:00 to 08:45 is active at 08:00 and at 08:45.
            int[] startTimes = parseTime(entity.getSksj());
            int[] finishTimes = parseTime(entity.getXksj());
            if (startTimes == null || finishTimes == null) {
                continue;
            }
            boolean flag1 = currentHour > startTimes[0] || (currentHour == startTimes[0] && currentMinute >= startTimes[1]);
            boolean flag2 = currentHour < finishTimes[0] || (currentHour == finishTimes[0] && currentMinute <= finishTimes[1]);
            if (flag1 && flag2) {
                // 取该节次的序号
                if (!TextUtils.isEmpty(entity.getDjj()) && TextUtils.isDigitsOnly(entity.getDjj())) {
                    // Returns the section number from getDjj, not a list position; getCurrentIndex
                    // converts it with findIndexBySection.
                    return Integer.parseInt(entity.getDjj());
                }
                // The first matching section ends the search. If its number is not digits the
                // result is -1, even if a later section also matches.
                break;
            }
        }
        return -1;
    }

    /**
     * 正在上课的课之后最近的课
     */
    private int findUpcomingSectionIndex(ArrayList<CourseSectionsEntity> courseSectionsEntities) {
        int currentHour = TimeUtil.getCurrentHour();
        int currentMinute = TimeUtil.getCurrentMinute();
        for (CourseSectionsEntity entity : courseSectionsEntities) {
            int[] startTimes = parseTime(entity.getSksj());
            if (startTimes == null) {
                continue;
            }
            // Takes the first section in list order that starts now or later; a start equal to the
            // current minute counts as upcoming.
            boolean flag1 = currentHour < startTimes[0] || (currentHour == startTimes[0] && currentMinute <= startTimes[1]);
            if (flag1) {
                // 取该节次的序号
                if (!TextUtils.isEmpty(entity.getDjj()) && TextUtils.isDigitsOnly(entity.getDjj())) {
                    return Integer.parseInt(entity.getDjj());
                }
                break;
            }
        }
        return -1;
    }

    /**
     * 根据时间格式{00:00}获取时间（时，分）
     */
    private int[] parseTime(String time) {
        int[] results = new int[]{0, 0};
        // Null or empty input gives null, and the callers skip such sections.
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String[] times = time.split(":");
        // "08:05" and "8:5" both give {8, 5}, and extra parts such as seconds are ignored.
        // Anything without two digit-only parts, like "08" or "8:a", gives null.
        if (times != null && times.length >= 2 && !TextUtils.isEmpty(times[0]) && !TextUtils.isEmpty(times[1])
                && TextUtils.isDigitsOnly(times[0]) && TextUtils.isDigitsOnly(times[1])) {
            results[0] = Integer.parseInt(times[0]);
            results[1] = Integer.parseInt(times[1]);
        } else {
            return null;
        }
        return results;
    }
}
