/*
 * Turns ScheduleOfWeekEntity records into ScheduleOfTermEntity records and sorts them into seven
 * day buckets keyed by the xqj strings "1" to "7". groupByDay is the main path. It converts each
 * record through toTermEntity and fills the buckets in day order. It then runs assignColors, which
 * gives the courses a colour index that keeps counting across all seven days and flags courses
 * that share a start section. The course objects are shared, so the colour and overlay values set
 * in assignColors also appear in the lists that groupByDay returns.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfWeekEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class WeekCourseConverter {
    /**
     * Keeps only records whose xqj equals weekday exactly, in input order, and converts each one;
     * a record with a null xqj throws NullPointerException.
     */
    public static ArrayList<ScheduleOfTermEntity> filterByWeekday(List<ScheduleOfWeekEntity> schedules, String weekday) {
        ArrayList<ScheduleOfTermEntity> result = new ArrayList<>();
        for (ScheduleOfWeekEntity entity : schedules) {
            if (entity.xqj.equals(weekday)) {
                result.add(toTermEntity(entity));
            }
        }
        return  result;
    }

    /**
     * Always returns seven entries, day 1 at index 0 through day 7 at index 6, each holding a list
     * even when it is empty; the widget indexes this list by a 0-based day.
     */
    public static ArrayList<SingleDayCourseEntity> groupByDay(List<ScheduleOfWeekEntity> entities) {
        ArrayList<SingleDayCourseEntity> result = new ArrayList<>();
        SingleDayCourseEntity first = new SingleDayCourseEntity();
        first.setCurDayOfWeek(1);
        SingleDayCourseEntity second = new SingleDayCourseEntity();
        second.setCurDayOfWeek(2);
        SingleDayCourseEntity third = new SingleDayCourseEntity();
        third.setCurDayOfWeek(3);
        SingleDayCourseEntity four = new SingleDayCourseEntity();
        four.setCurDayOfWeek(4);
        SingleDayCourseEntity fifth = new SingleDayCourseEntity();
        fifth.setCurDayOfWeek(5);
        SingleDayCourseEntity six = new SingleDayCourseEntity();
        six.setCurDayOfWeek(6);
        SingleDayCourseEntity seven = new SingleDayCourseEntity();
        seven.setCurDayOfWeek(7);
        ArrayList<ScheduleOfTermEntity> s1 = new ArrayList<>();
        ArrayList<ScheduleOfTermEntity> s2 = new ArrayList<>();
        ArrayList<ScheduleOfTermEntity> s3 = new ArrayList<>();
        ArrayList<ScheduleOfTermEntity> s4 = new ArrayList<>();
        ArrayList<ScheduleOfTermEntity> s5 = new ArrayList<>();
        ArrayList<ScheduleOfTermEntity> s6 = new ArrayList<>();
        ArrayList<ScheduleOfTermEntity> s7 = new ArrayList<>();
        for (ScheduleOfWeekEntity entity : entities) {
            // Records whose xqj is anything other than "1" to "7" match no case and are dropped; a
            // null xqj makes the string switch throw NullPointerException.
            switch (entity.xqj) {
                case "1":
                    s1.add(toTermEntity(entity));
                    break;
                case "2":
                    s2.add(toTermEntity(entity));
                    break;
                case "3":
                    s3.add(toTermEntity(entity));
                    break;
                case "4":
                    s4.add(toTermEntity(entity));
                    break;
                case "5":
                    s5.add(toTermEntity(entity));
                    break;
                case "6":
                    s6.add(toTermEntity(entity));
                    break;
                case "7":
                    s7.add(toTermEntity(entity));
                    break;
            }
        }
        first.setCourseList(s1);
        second.setCourseList(s2);
        third.setCourseList(s3);
        four.setCourseList(s4);
        fifth.setCourseList(s5);
        six.setCourseList(s6);
        seven.setCourseList(s7);
        result.add(first);
        result.add(second);
        result.add(third);
        result.add(four);
        result.add(fifth);
        result.add(six);
        result.add(seven);

        // Run for the colorIndex and overlay values it writes onto the course objects held in
        // these buckets; the buckets themselves still hold every course.
        assignColors(result);
        return result;
    }

    /**
     * Field-by-field copy. classid, dsz and qsjsz have no source in the week record and are set to
     * empty strings, and skls is stored as skdx.
     */
    public static ScheduleOfTermEntity toTermEntity(ScheduleOfWeekEntity weekEntity) {
        ScheduleOfTermEntity entity = new ScheduleOfTermEntity();
        entity.setBjmc(weekEntity.bjmc);
        entity.setClassid("");
        entity.setDjz(weekEntity.djz);
        entity.setDsz("");
        entity.setKsjc(weekEntity.ksjc);
        entity.setJsjc(weekEntity.jsjc);
        entity.setKcmc(weekEntity.kcmc);
        entity.setSkdx(weekEntity.skls);
        entity.setXlh(weekEntity.xlh);
        entity.setSkdd(weekEntity.skdd);
        entity.setXqj(weekEntity.xqj);
        entity.setQsjsz("");
        entity.setKcdm(weekEntity.kcdm);
        return  entity;
    }

    /**
     * Builds a new list per day, merging a course into the last kept one when they start at the
     * same section. Only the previous course is compared, so overlaps are found only in start
     * order. Example: 1-2, 1-4, 5-6 gives 1-2 colour 0. Then 1-4 replaces it with colour 0 and
     * overlay set. Then 5-6 gets colour 2, because the counter also advanced for the replaced
     * course.
     */
    public static ArrayList<SingleDayCourseEntity> assignColors(ArrayList<SingleDayCourseEntity> entities) {
        ArrayList<SingleDayCourseEntity> result = new ArrayList<>();
        // Shared by all seven days, so colours keep rising from the first day's courses to the
        // last day's instead of restarting each day.
        int curColorIndex = 0;
        for (SingleDayCourseEntity entity : entities) {
            ArrayList<ScheduleOfTermEntity> courseList = entity.getCourseList();
            ArrayList<ScheduleOfTermEntity> entityList = new ArrayList<>();
            int prevJsjc = -1;
            int prevKsjc = -1;
            for (ScheduleOfTermEntity tentity : courseList) {
                // Sections are stored as strings; a non-numeric value throws NumberFormatException
                // and ends the whole pass.
                int ksjc = Integer.parseInt(tentity.getKsjc());
                int jsjc = Integer.parseInt(tentity.getJsjc());
                if ((ksjc == -1 && jsjc == -1) || ksjc > prevJsjc) {
                    tentity.setColorIndex(curColorIndex);
                    entityList.add(tentity);
                    curColorIndex++;
                } else if (ksjc == prevKsjc && jsjc > prevJsjc) {
                    // same start but ends later: replaces the previous course and keeps its color
                    tentity.setColorIndex(entityList.get(entityList.size() - 1).getColorIndex());
                    tentity.setOverlay(true);
                    entityList.set(entityList.size() - 1, tentity);
                    curColorIndex++;
                } else if (ksjc == prevKsjc && jsjc <= prevJsjc) {
                    // covered by the previous course: only mark that one as overlaid
                    entityList.get(entityList.size() - 1).setOverlay(true);
                    curColorIndex++;
                    continue;
                }
                // A course that starts no later than the previous end, but at a different section,
                // matches no branch and is left out of the list, yet it still becomes the
                // reference here.
                prevKsjc = ksjc;
                prevJsjc = jsjc;
            }
            SingleDayCourseEntity sentity = new SingleDayCourseEntity();
            sentity.setCurDayOfWeek(entity.getCurDayOfWeek());
            sentity.setCourseList(entityList);
            result.add(sentity);
        }
        return result;
    }
}
