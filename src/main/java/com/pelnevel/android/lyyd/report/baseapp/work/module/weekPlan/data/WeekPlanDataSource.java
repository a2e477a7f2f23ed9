/*
 * Contract for loading the week plans of a month as a list and the week dates as a single result,
 * each delivered through a callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.DateInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.PlanInfo;

public interface WeekPlanDataSource {

    public void loadPlans(String month, ListCallback<PlanInfo> callback);

    public void loadDates(ResultCallback<DateInfo> callback);
}
