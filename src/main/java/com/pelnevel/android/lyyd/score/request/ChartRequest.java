/*
 * Sends the two chart requests of the score report. Each load method builds a NetRequest for an
 * avgCheck action URL from ScoreReportUrls and hands it, together with the callback held in a
 * field, to the inherited sendRequest. The setters only store the callback and return this for
 * chaining. If a setter was never called, its load method passes null to sendRequest.
 */
package com.pelnevel.android.lyyd.score.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.score.entity.HasSubject;
import com.pelnevel.android.lyyd.score.entity.SubScore;

/**
 * Chart data of the score report: the subject check of the main screen and the per-class scores of
 * the combined chart. Set the callback, then call the load method.
 */
public class ChartRequest extends BaseNetRequest {

    private ResultCallback<HasSubject> subjectCallback;
    private ListCallback<SubScore> subScoreCallback;

    public ChartRequest setSubjectCallback(ResultCallback<HasSubject> callback) {
        this.subjectCallback = callback;
        return this;
    }

    public ChartRequest setSubScoreCallback(ListCallback<SubScore> callback) {
        this.subScoreCallback = callback;
        return this;
    }

    /**
     * Asks how many subjects have scores.
     */
    public void checkSubject() {
        NetRequest request = RequestFactory.create(ScoreReportUrls.build(ScoreReportUrls.CHECK_SUBJECT));
        // The callback is read when checkSubject runs, so replacing it afterwards does not change
        // a request already sent.
        sendRequest(request, subjectCallback);
    }

    /**
     * Loads the class scores of the chart; data is the chart's source (the fragment's "data").
     */
    public void loadSubScores(String data) {
        NetRequest request = RequestFactory.create(ScoreReportUrls.build(ScoreReportUrls.SUB_SCORE));
        // data goes in unchanged as the "data" parameter, and nothing here checks it for null or
        // empty.
        request.params.put("data", data);
        sendRequest(request, subScoreCallback);
    }
}
