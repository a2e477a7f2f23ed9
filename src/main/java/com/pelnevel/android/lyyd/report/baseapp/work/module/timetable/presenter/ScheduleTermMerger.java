/*
 * Talks to the server in two ways: the term list and the sections go through a TimetableRequest
 * and are saved through TimetableUtils, while the class list and a class's week schedule are
 * fetched with this class's own sendRequest and stored in one BJCache kept as JSON in TimeTableSp.
 * Every cache write reads the whole BJCache, changes its own fields and writes it back, so the
 * class list and the week schedule survive each other's updates. queryTermSchedule never uses the
 * network and returns courses only after queryScheduleOfTerm has cached the same class and week.
 * merge turns raw week rows into term rows with a compact week list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.TimeTableSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.ScheduleUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.BJCache;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk.WeekCourseConverter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.Classes;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfWeekEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.request.TimetableRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Class timetables (班级课表): syncs the term list and the sections, loads the classes and a
 * class's week schedule into the class cache (TimeTableSp.getCacheBJSchedule), reads that cache
 * back as days of courses, and merges week entries of one course into term entries.
 */
public class ScheduleTermMerger extends BaseNetRequest {

    // 班级列表, 班级周课表
    public static final String classesMethod = "getClasses";
    /**
     * Method names that ScheduleUrls.buildSchoolUrl turns into request URLs.
     */
    public static final String classScheduleMethod = "getClassSchedule";

    /**
     * Called synchronously from queryTermSchedule on the caller's thread, with the term exactly as
     * getCurrentTerm returned it, the cached sections and the schedule grouped by day.
     */
    public interface ScheduleCallback {
        void onSuccess(TermParamsEntity term, ArrayList<CourseSectionsEntity> sections, ArrayList<SingleDayCourseEntity> days);
    }

    private final TimetableRequest timetableRequest = new TimetableRequest();
    private final ScheduleUrls scheduleUrls = new ScheduleUrls();

    /**
     * 同步学期列表（存入缓存）；callback 可为 null
     */
    public void queryTermParams(final ResultCallback<String> callback) {
        timetableRequest.getTermParams(new ListCallback<TermParamsEntity>(TermParamsEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, ArrayList<TermParamsEntity> terms, Object tag) {
                // A null list is saved as an empty one; the callback then gets null data, so
                // callers must read the terms back from the cache.
                TimetableUtils.saveTermList(terms == null ? new ArrayList<TermParamsEntity>() : terms);
                if (callback != null) {
                    callback.onSuccess(code, msg, sysdate, null, tag);
                }
            }

            @Override
            public void onFailure(String code, String msg, String sysdate, Object tag) {
                // On failure nothing is saved, so the previously cached term list stays in use.
                if (callback != null) {
                    callback.onFailure(code, msg, sysdate, tag);
                }
            }
        });
    }

    /**
     * 同步学期的节次（存入缓存），课表和标题随后从缓存读出；callback 可为 null
     */
    public void queryTermTitle(final ResultCallback<String> callback) {
        timetableRequest.getCourseSections(new ListCallback<CourseSectionsEntity>(CourseSectionsEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, ArrayList<CourseSectionsEntity> sections, Object tag) {
                // Same pattern as queryTermParams: a null answer is saved as an empty section list
                // and the callback only learns that the sync succeeded.
                TimetableUtils.saveCourseSections(sections == null ? new ArrayList<CourseSectionsEntity>() : sections);
                if (callback != null) {
                    callback.onSuccess(code, msg, sysdate, null, tag);
                }
            }

            @Override
            public void onFailure(String code, String msg, String sysdate, Object tag) {
                if (callback != null) {
                    callback.onFailure(code, msg, sysdate, tag);
                }
            }
        });
    }

    /**
     * 当前学期可查询的班级；结果也存入班级缓存
     */
    public void queryClasses(final ListCallback<Classes> callback) {
        NetRequest request = RequestFactory.create(scheduleUrls.buildSchoolUrl(classesMethod));
        // Empty xn and xq are passed to getCurrentTerm; when it returns null the request goes out
        // without xn and xq.
        TermParamsEntity term = TimetableUtils.getCurrentTerm("", "");
        if (term != null) {
            request.params.put("xn", term.getXn());
            request.params.put("xq", term.getXq());
        }
        sendRequest(request, new ListCallback<Classes>(Classes.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, ArrayList<Classes> classes, Object tag) {
                // Read-modify-write: only classes changes, so a cached week schedule with its
                // class and week stays intact.
                BJCache cache = readCache();
                cache.classes = classes;
                saveCache(cache);
                // Unlike the term queries, callback is not checked for null here and must be
                // given.
                callback.onSuccess(code, msg, sysdate, classes, tag);
            }

            @Override
            public void onFailure(String code, String msg, String sysdate, Object tag) {
                callback.onFailure(code, msg, sysdate, tag);
            }

            @Override
            public void onFinish(Object tag) {
                callback.onFinish(tag);
            }
        });
    }

    /**
     * 班级 bj 第 week 周的课表；存入班级缓存，回调得到按课程合并后的学期课程
     */
    public void queryScheduleOfTerm(String xn, String xq, final String bj, final String week, final ListCallback<ScheduleOfTermEntity> callback) {
        NetRequest request = RequestFactory.create(scheduleUrls.buildSchoolUrl(classScheduleMethod));
        request.params.put("xn", xn);
        request.params.put("xq", xq);
        request.params.put("bjmc", bj);
        request.params.put("week", week);
        sendRequest(request, new ListCallback<ScheduleOfWeekEntity>(ScheduleOfWeekEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, ArrayList<ScheduleOfWeekEntity> schedule, Object tag) {
                // A null answer becomes an empty list, so both the cache and merge always get a
                // list.
                List<ScheduleOfWeekEntity> weekSchedule = schedule == null ? new ArrayList<ScheduleOfWeekEntity>() : schedule;
                BJCache cache = readCache();
                cache.scheduleOfWeekEntities = weekSchedule;
                // The class name and week string are saved as the key of the cached schedule;
                // queryTermSchedule compares against exactly these values.
                cache.cacheBJMC = bj;
                cache.cacheWeek = week;
                saveCache(cache);
                // The cache keeps the raw week rows while the callback gets them merged into term
                // rows.
                callback.onSuccess(code, msg, sysdate, merge(weekSchedule), tag);
            }

            @Override
            public void onFailure(String code, String msg, String sysdate, Object tag) {
                callback.onFailure(code, msg, sysdate, tag);
            }

            @Override
            public void onFinish(Object tag) {
                callback.onFinish(tag);
            }
        });
    }

    /**
     * 从缓存读出班级 bj 第 week 周的课表，按星期分成七天（周一在前）；缓存不是这个班级和周时每天为空
     */
    public void queryTermSchedule(String xn, String xq, int week, String bj, ScheduleCallback callback) {
        TermParamsEntity term = TimetableUtils.getCurrentTerm(xn, xq);
        BJCache cache = readCache();
        List<ScheduleOfWeekEntity> weekSchedule = new ArrayList<>();
        // The cache is used only when it holds rows for the same class and week; week is compared
        // as text, so week 3 matches a cached "3" but not "03", and any mismatch leaves the empty
        // list.
        if (cache.scheduleOfWeekEntities != null && TextUtils.equals(bj, cache.cacheBJMC)
                && TextUtils.equals(String.valueOf(week), cache.cacheWeek)) {
            weekSchedule = cache.scheduleOfWeekEntities;
        }
        callback.onSuccess(term, TimetableUtils.getCourseSectionList(), WeekCourseConverter.groupByDay(weekSchedule));
    }

    /**
     * Merges the week entries of one course at one time (same xlh, weekday and sections) into one
     * term entry whose qsjsz lists their weeks, e.g. weeks 1, 2, 3 and 5 give "1-3,5".
     */
    public ArrayList<ScheduleOfTermEntity> merge(List<ScheduleOfWeekEntity> weekEntities) {
        // LinkedHashMap keeps the courses in the order their first row appears; the weeks map uses
        // the same keys.
        Map<String, ScheduleOfTermEntity> courses = new LinkedHashMap<>();
        Map<String, TreeSet<Integer>> weeks = new LinkedHashMap<>();
        for (ScheduleOfWeekEntity weekEntity : weekEntities) {
            // Rows of the same xlh on another weekday or other sections stay separate entries; a
            // null field joins the key as the text null.
            String key = weekEntity.xlh + "|" + weekEntity.xqj + "|" + weekEntity.ksjc + "|" + weekEntity.jsjc;
            if (!courses.containsKey(key)) {
                // Only the first row of a group supplies the course fields; later rows add just
                // their week.
                courses.put(key, WeekCourseConverter.toTermEntity(weekEntity));
                weeks.put(key, new TreeSet<Integer>());
            }
            // Only a plain digit djz counts: an empty or non-numeric week is skipped, and a group
            // whose rows all lack one gets an empty qsjsz. The TreeSet sorts the weeks and drops
            // repeats, so weeks 5, 1, 1 are kept as 1, 5.
            if (!TextUtils.isEmpty(weekEntity.djz) && TextUtils.isDigitsOnly(weekEntity.djz)) {
                weeks.get(key).add(Integer.parseInt(weekEntity.djz));
            }
        }
        ArrayList<ScheduleOfTermEntity> result = new ArrayList<>();
        for (Map.Entry<String, ScheduleOfTermEntity> entry : courses.entrySet()) {
            entry.getValue().setQsjsz(joinWeeks(weeks.get(entry.getKey())));
            result.add(entry.getValue());
        }
        return result;
    }

    /**
     * Walks the sorted weeks, extending the current run while each week is the last plus one and
     * flushing the run on a gap. For 1, 2, 3, 5: 1 starts a run, 2 and 3 extend it, 5 flushes
     * "1-3" and starts a new run, and the final flush adds ",5". An empty set gives "".
     */
    private static String joinWeeks(TreeSet<Integer> weeks) {
        StringBuilder sb = new StringBuilder();
        Integer start = null;
        Integer last = null;
        for (Integer week : weeks) {
            if (last != null && week == last + 1) {
                last = week;
                continue;
            }
            appendRange(sb, start, last);
            start = week;
            last = week;
        }
        appendRange(sb, start, last);
        return sb.toString();
    }

    /**
     * A null start means no run yet and writes nothing; a run of one week is written without a
     * dash, as 5 rather than 5-5.
     */
    private static void appendRange(StringBuilder sb, Integer start, Integer end) {
        if (start == null) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(",");
        }
        sb.append(start);
        if (!start.equals(end)) {
            sb.append("-").append(end);
        }
    }

    /**
     * A parse exception or a null result yields a fresh BJCache, so callers never get null and the
     * next save replaces an unreadable cache.
     */
    private static BJCache readCache() {
        BJCache cache = null;
        try {
            cache = JsonUtil.fromJson(TimeTableSp.getCacheBJSchedule(), BJCache.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cache == null ? new BJCache() : cache;
    }

    private static void saveCache(BJCache cache) {
        TimeTableSp.setCacheBJSchedule(JsonUtil.toJson(cache));
    }
}
