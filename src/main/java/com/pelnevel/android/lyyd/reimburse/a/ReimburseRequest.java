/*
 * Issues the four reimbursement calls to the school server. Each method builds a URL from
 * ReimburseNetConfig with one path constant, optionally packs one value into a single-entry map
 * serialized by JsonUtil, and hands the request and the caller's callback to the inherited
 * sendRequest. Results come back only through the callback; nothing is returned or stored here.
 */
package com.pelnevel.android.lyyd.reimburse.a;

import com.pelnevel.android.lyyd.reimburse.ReimburseNetConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

public class ReimburseRequest extends BaseNetRequest
{
    ReimburseNetConfig config = new ReimburseNetConfig();


    /**
     * Sends PROJECT_NUMBER as the only key, and the ListCallback receives the answer as a list.
     */
    public <T> void fetchReimbursed(String projectNumber, ListCallback<T> requestCallback)
    {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("PROJECT_NUMBER", projectNumber);
        sendRequest(RequestFactory.create(config.getSchoolUrl(config.reimbursedPath), JsonUtil.toJson(data)), requestCallback);
    }

    public <T> void fetchUnreimbursed(String projectNumber, ListCallback<T> requestCallback)
    {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("PROJECT_NUMBER", projectNumber);
        sendRequest(RequestFactory.create(config.getSchoolUrl(config.unreimbursedPath), JsonUtil.toJson(data)), requestCallback);
    }

    /**
     * Uses the one-argument create, so no parameters go with this request.
     */
    public <T> void fetchReimbursement(ListCallback<T> requestCallback)
    {
        sendRequest(RequestFactory.create(config.getSchoolUrl(config.reimbursementPath)), requestCallback);
    }

    public <T> void fetchDetail(String subNumber, ResultCallback<T> requestCallback)
    {
        HashMap<String, String> data = new HashMap<String, String>();
        // The sub number is sent under the PROJECT_NUMBER key, the same key the list calls use.
        // ResultCallback takes a single object rather than a list.
        data.put("PROJECT_NUMBER", subNumber);
        sendRequest(RequestFactory.create(config.getSchoolUrl(config.detailPath), JsonUtil.toJson(data)), requestCallback);
    }
}
