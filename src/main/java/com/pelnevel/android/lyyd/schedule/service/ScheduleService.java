/*
 * Sends the schedule screens' requests to the school server and passes each answer through a
 * GuardedCallback. One callback field, set by any of the with... methods, is shared by every later
 * call until it is replaced, so set it right before each call. A request's wrapper reads the
 * volatile cancelled flag at each event, so cancel() also silences requests already in flight.
 * loadSectionTimes instead stores its result in the timetable cache and never uses the field.
 */
package com.pelnevel.android.lyyd.schedule.service;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.request.TimetableRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;

import java.util.ArrayList;

/**
 * Calls of the schedule screens. A callback is set first with one of the with... methods and
 * answers the next call: service.withCallback(cb).getCurrentDay(). After cancel() no answer
 * reaches a callback any more.
 */
public class ScheduleService extends BaseNetRequest {

    private final ScheduleApiUrls urls = new ScheduleApiUrls();
    /**
     * Wildcard type so one field can hold string, list and object callbacks; the three setters
     * differ only in the type they accept.
     */
    private ResultCallback<?> callback;
    /**
     * volatile so the write in cancel() is seen when the wrappers read it on any thread.
     */
    private volatile boolean cancelled;

    public ScheduleService withCallback(ResultCallback<?> callback) {
        this.callback = callback;
        return this;
    }

    public ScheduleService withStringCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public ScheduleService withListCallback(ListCallback<?> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 当前日期和周数（CurrentDay）
     */
    public void getCurrentDay() {
        send(RequestFactory.create(urls.buildSchoolUrl(ScheduleApiUrls.currentDayMethod)));
    }

    /**
     * 当前学期参数，data 为一个 TermParamsEntity 的 JSON
     */
    public void getTermParams() {
        send(RequestFactory.create(urls.buildSchoolUrl(ScheduleApiUrls.termParamsMethod)));
    }

    /**
     * 某周的日程（ScheduleItem 列表）
     *
     * @param week  第几周
     * @param colum 与本周相差的周数
     */
    public void getWeekSchedule(String week, String colum) {
        // Parameters are added before send, which must come last because send hands the request
        // off.
        NetRequest request = RequestFactory.create(urls.buildSchoolUrl(ScheduleApiUrls.weekScheduleMethod));
        request.params.put("week", week);
        request.params.put("colum", colum);
        send(request);
    }

    /**
     * 修改课程；data 为 "true" 时成功
     *
     * @param qsjsz 周数，如 "1,2,3"
     * @param djj   节次，如 "3-4"
     * @param xqj   星期几
     */
    public void editCourse(String xlh, String kcmc, String qsjsz, String djj, String xqj, String skdd) {
        // All six values go in one request; xlh is passed through as given.
        NetRequest request = RequestFactory.create(urls.buildSchoolUrl(ScheduleApiUrls.editCourseMethod));
        request.params.put("xlh", xlh);
        request.params.put("kcmc", kcmc);
        request.params.put("qsjsz", qsjsz);
        request.params.put("djj", djj);
        request.params.put("xqj", xqj);
        request.params.put("skdd", skdd);
        send(request);
    }

    /**
     * 节次时间，存入课表缓存（TimetableUtils.getCourseSectionList 读取）
     */
    public void loadSectionTimes() {
        // Uses its own ListCallback rather than the callback field, so a callback set with a
        // with... method stays for the next call.
        new TimetableRequest().getCourseSections(new ListCallback<CourseSectionsEntity>(CourseSectionsEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, ArrayList<CourseSectionsEntity> data, Object tag) {
                // Null or empty lists and answers after cancel() are dropped, so the cached
                // section times are only ever replaced by a non-empty list.
                if (!cancelled && data != null && !data.isEmpty()) {
                    TimetableUtils.saveCourseSections(data);
                }
            }
        });
    }

    /**
     * 之后到达的应答不再交给回调
     */
    public void cancel() {
        // Setting the flag first means a wrapper that reads it between the two writes already
        // drops the answer; clearing callback makes later calls send without any callback.
        cancelled = true;
        callback = null;
    }

    private void send(NetRequest request) {
        // A null callback is passed on unwrapped; otherwise each request gets its own wrapper
        // around the callback current at send time, so a later with... call does not redirect it.
        sendRequest(request, callback == null ? null : guard(callback));
    }

    /**
     * Generic helper that keeps the wildcard callback's type parameter intact for the wrapper.
     */
    private <T> ResultCallback<T> guard(ResultCallback<T> target) {
        return new GuardedCallback<>(target);
    }

    /**
     * Hands answers to the target until cancel().
     */
    private class GuardedCallback<T> extends ResultCallback<T> {
        private final ResultCallback<T> target;

        GuardedCallback(ResultCallback<T> target) {
            // Passes on the target's data type so the reply is parsed exactly as the target
            // expects.
            super(target.getDataType());
            this.target = target;
        }

        @Override
        public void onStart(Object tag) {
            // Each event checks the flag when it fires, not when the request was sent.
            if (!cancelled) {
                target.onStart(tag);
            }
        }

        @Override
        public void onSuccess(String returnCode, String desc, String sysdate, T data, Object tag) {
            if (!cancelled) {
                target.onSuccess(returnCode, desc, sysdate, data, tag);
            }
        }

        @Override
        public void onFailure(String returnCode, String desc, String sysdate, Object tag) {
            if (!cancelled) {
                target.onFailure(returnCode, desc, sysdate, tag);
            }
        }

        @Override
        public void onCancelled(String returnCode, Object tag) {
            if (!cancelled) {
                target.onCancelled(returnCode, tag);
            }
        }

        @Override
        public void onFinish(Object tag) {
            if (!cancelled) {
                target.onFinish(tag);
            }
        }
    }
}
