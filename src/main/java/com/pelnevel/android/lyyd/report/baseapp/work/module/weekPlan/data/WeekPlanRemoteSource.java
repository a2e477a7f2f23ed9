/*
 * Fetches week plans and week dates from the school server. Each call builds a URL from one shared
 * WeekPlanApi, wraps it with RequestFactory and hands it, with the caller's callback, to the
 * inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.WeekPlanApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.DateInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.PlanInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

public class WeekPlanRemoteSource extends BaseNetRequest implements WeekPlanDataSource {

    private WeekPlanApi api;

    public WeekPlanRemoteSource() {
        api = new WeekPlanApi();
    }

    @Override
    public void loadPlans(String month, ListCallback<PlanInfo> callback) {
        NetRequest request = RequestFactory.create(api.buildSchoolUrl(WeekPlanApi.monthListMethod));
        // The caller's month string goes into the month parameter of the getListByMonth request.
        request.params.put("month", month + "");
        sendRequest(request, callback);
    }

    @Override
    public void loadDates(ResultCallback<DateInfo> callback) {
        // The week request carries no parameters.
        NetRequest request = RequestFactory.create(api.buildSchoolUrl(WeekPlanApi.weekMethod));
        sendRequest(request, callback);
    }
}
