/*
 * Sends the three list requests behind the student score sheets. Each load method builds a
 * NetRequest from its ScoreReportUrls action, adds its one parameter where it has one, and passes
 * the request to the inherited sendRequest with the callback its setter stored. The setters chain
 * by returning this and must run before the matching load, or that load passes a null callback.
 */
package com.pelnevel.android.lyyd.score.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.score.entity.ClassAndId;
import com.pelnevel.android.lyyd.score.entity.StudentEntity;
import com.pelnevel.android.lyyd.score.entity.StudentMessage;

/**
 * Lists of the student score sheets: the teacher's classes, the students of a class (bjid) and a
 * student's scores (xh). Set the callback, then call the load method.
 */
public class ScoreDataRequest extends BaseNetRequest {

    /**
     * One callback per kind of list. The same instance answers every later load of that kind until
     * its setter replaces it.
     */
    private ListCallback<ClassAndId> classCallback;
    private ListCallback<StudentEntity> studentCallback;
    private ListCallback<StudentMessage> scoreCallback;

    public ScoreDataRequest setClassCallback(ListCallback<ClassAndId> callback) {
        this.classCallback = callback;
        return this;
    }

    public ScoreDataRequest setStudentCallback(ListCallback<StudentEntity> callback) {
        this.studentCallback = callback;
        return this;
    }

    public ScoreDataRequest setScoreCallback(ListCallback<StudentMessage> callback) {
        this.scoreCallback = callback;
        return this;
    }

    public void loadClasses() {
        NetRequest request = RequestFactory.create(ScoreReportUrls.build(ScoreReportUrls.CLASS_LIST));
        sendRequest(request, classCallback);
    }

    public void loadStudents(String bjid) {
        NetRequest request = RequestFactory.create(ScoreReportUrls.build(ScoreReportUrls.STUDENT_LIST));
        // bjid here, and xh in loadScores, are sent as given, with no check for null or empty.
        request.params.put("bjid", bjid);
        sendRequest(request, studentCallback);
    }

    public void loadScores(String xh) {
        NetRequest request = RequestFactory.create(ScoreReportUrls.build(ScoreReportUrls.STUDENT_SCORE));
        request.params.put("xh", xh);
        sendRequest(request, scoreCallback);
    }
}
