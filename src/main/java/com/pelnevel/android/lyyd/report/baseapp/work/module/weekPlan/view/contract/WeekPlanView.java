/*
 * Contract a presenter calls to show the week plan screen: a list of plans with the current period
 * as text, and the date information for that period.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.DateInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.PlanInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface WeekPlanView extends BaseView{

    void showPlans(List<PlanInfo> plans,String nowPeriod);

    void showDateInfo(DateInfo dateInfo);
}
