/*
 * Fills the timetable cache through a chain of requests: term params, then class periods, then the
 * term schedule. Each step saves its list before the next one starts, so later steps can read the
 * earlier cache. loadTerm alone stops after the periods and asks the view to reload with
 * TYPE_TERM. loadTimetable runs the term chain first when no term list is cached, passing
 * requestSchedule as the continuation. Each failure stops the chain and is reported through
 * onTimetableFailed with its step's type. Every view call is guarded, because view may be null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.TimeTableSp;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.request.TimetableRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableCallback;

import java.util.ArrayList;

/**
 * 向服务端请求学期参数、节次和学期课表并存入缓存，完成后让 TimetableCallback 重新读取缓存。
 * view 可以为 null（启动时只更新缓存）。
 */
public class TermPresenter {
    /**
     * Tells the view which step finished or failed: TYPE_TERM for terms or periods, TYPE_SCHEDULE
     * for the schedule.
     */
    public static final int TYPE_TERM = 1;
    public static final int TYPE_SCHEDULE = 2;

    private TimetableCallback view;
    private TimetableRequest request;

    public TermPresenter(TimetableCallback view) {
        this.view = view;
        request = new TimetableRequest();
    }

    /**
     * 请求学期列表和节次
     */
    public void loadTerm() {
        // With a null continuation, the chain ends at loadSections with
        // onReloadRequested(TYPE_TERM, "", "").
        loadTerm(null);
    }

    /**
     * 请求学期课表；needRefresh 为 false 且已有缓存时不请求。没有学期列表时先请求学期列表。
     */
    public void loadTimetable(final String xn, final String xq, final boolean needRefresh) {
        // Checks only the cached term list. An earlier empty answer leaves it empty, so the terms
        // are fetched again.
        if (TimetableUtils.getTermList().isEmpty()) {
            loadTerm(new Runnable() {
                @Override
                public void run() {
                    requestSchedule(xn, xq, needRefresh);
                }
            });
        } else {
            requestSchedule(xn, xq, needRefresh);
        }
    }

    private void loadTerm(final Runnable next) {
        request.getTermParams(new ListCallback<TermParamsEntity>(TermParamsEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, ArrayList<TermParamsEntity> terms, Object tag) {
                // A null answer is saved as an empty list, so the cache always holds a list.
                TimetableUtils.saveTermList(terms == null ? new ArrayList<TermParamsEntity>() : terms);
                // Periods are requested only after the terms are saved. A term failure never
                // reaches this step.
                loadSections(next);
            }

            @Override
            public void onFailure(String code, String msg, String sysdate, Object tag) {
                if (view != null) {
                    view.onTimetableFailed(TYPE_TERM, msg);
                }
            }
        });
    }

    private void loadSections(final Runnable next) {
        request.getCourseSections(new ListCallback<CourseSectionsEntity>(CourseSectionsEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, ArrayList<CourseSectionsEntity> sections, Object tag) {
                TimetableUtils.saveCourseSections(sections == null ? new ArrayList<CourseSectionsEntity>() : sections);
                // A continuation takes priority: on the loadTimetable path the view gets no
                // TYPE_TERM reload, and the schedule step reports instead.
                if (next != null) {
                    next.run();
                } else if (view != null) {
                    // Empty codes are passed because no term was chosen on this path.
                    view.onReloadRequested(TYPE_TERM, "", "");
                }
            }

            @Override
            public void onFailure(String code, String msg, String sysdate, Object tag) {
                if (view != null) {
                    view.onTimetableFailed(TYPE_TERM, msg);
                }
            }
        });
    }

    private void requestSchedule(final String xn, final String xq, boolean needRefresh) {
        final TermParamsEntity term = TimetableUtils.getCurrentTerm(xn, xq);
        // No matching cached term ends the request with a TYPE_SCHEDULE failure, without touching
        // the network.
        if (term == null) {
            if (view != null) {
                view.onTimetableFailed(TYPE_SCHEDULE, "没有学期信息");
            }
            return;
        }
        // The network is skipped only when all three hold: no forced refresh, a recorded fetch
        // time for this term, and a cached schedule. For example, a recorded time with no cached
        // schedule still sends the request. When the request is skipped the view gets no callback,
        // so the caller must read the cache itself.
        if (!needRefresh && !TextUtils.isEmpty(TimeTableSp.getGetCourseListTimeForXNXQ2(term.getXn(), term.getXq()))
                && TimetableUtils.getSchedule(term.getXn(), term.getXq()) != null) {
            return;
        }
        // The request uses the resolved term's codes, which can differ from the xn and xq that
        // were passed in.
        request.getScheduleOfTerm(term.getXn(), term.getXq(), new ListCallback<ScheduleOfTermEntity>(ScheduleOfTermEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, ArrayList<ScheduleOfTermEntity> schedule, Object tag) {
                // A null answer is saved as an empty list, keyed by the resolved term's codes.
                TimetableUtils.saveSchedule(term.getXn(), term.getXq(),
                        schedule == null ? new ArrayList<ScheduleOfTermEntity>() : schedule);
                if (view != null) {
                    // Passes back the caller's own xn and xq, not the resolved term's, so the view
                    // reloads with the arguments it asked for.
                    view.onReloadRequested(TYPE_SCHEDULE, xn, xq);
                }
            }

            @Override
            public void onFailure(String code, String msg, String sysdate, Object tag) {
                if (view != null) {
                    view.onTimetableFailed(TYPE_SCHEDULE, msg);
                }
            }
        });
    }
}
