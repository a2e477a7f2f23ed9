/*
 * Connects WeekPlanView to a WeekPlanDataSource. loadWeekDates fetches a DateInfo, and loadPlans
 * fetches the PlanInfo list for one date. Both forward the result to the view, and a failure is
 * reported as a null payload rather than a separate error call, so the view must treat null as
 * "nothing to show".
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.DateInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.PlanInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.data.WeekPlanDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.data.WeekPlanRemoteSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.view.contract.WeekPlanView;

import java.util.ArrayList;

public class WeekPlanPresenter {
    private WeekPlanDataSource model;
    private WeekPlanView view;

    /**
     * The data source is always a new WeekPlanRemoteSource built here. No other implementation can
     * be passed in.
     */
    public WeekPlanPresenter(WeekPlanView view) {
        this.view = view;
        this.model = new WeekPlanRemoteSource();
    }

    /**
     * On failure the view receives showDateInfo(null), which it treats as the empty state.
     * onFinish does nothing, so success and failure each trigger exactly one view call.
     */
    public void loadWeekDates() {
        model.loadDates(new ResultCallback<DateInfo>(DateInfo.class) {
            @Override
            public void onFinish(Object requestCode) {
            }

            @Override
            public void onFailure(String returnCode, String errorCode, String message, Object requestCode) {
                view.showDateInfo(null);
            }

            @Override
            public void onSuccess(String returnCode, String errorCode, String message, DateInfo detail, Object requestCode) {
                view.showDateInfo(detail);
            }
        });
    }

    /**
     * The date is captured as final so that each callback can pass back the date it was requested
     * for. The view compares that date with the day it is waiting on, which lets it drop responses
     * that arrive late for a different day or week. Failure passes a null list for that date.
     */
    public void loadPlans(final String date) {
        model.loadPlans(date, new ListCallback<PlanInfo>(PlanInfo.class) {
            @Override
            public void onFinish(Object requestCode) {
            }

            @Override
            public void onSuccess(String returnCode, String errorCode, String message, ArrayList<PlanInfo> detailList, Object requestCode) {
                view.showPlans(detailList, date);
            }

            @Override
            public void onFailure(String returnCode, String errorCode, String message, Object requestCode) {
                view.showPlans(null, date);
            }
        });
    }

}
