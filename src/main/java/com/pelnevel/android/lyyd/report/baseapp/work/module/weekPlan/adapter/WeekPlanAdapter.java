/*
 * Binds each PlanInfo to a list row, filling in the title, a date range, the location and the
 * people involved.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.PlanInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;

import java.util.List;

public class WeekPlanAdapter extends CommonAdapter<PlanInfo> {


    public WeekPlanAdapter(Context context, List<PlanInfo> data, int type) {
        super(context, data, type);
    }

    @Override
    public void convert(AdapterViewHolder holder, PlanInfo item, int position) {

        ((TextView)holder.findView(AppResources.IdRes.item_title_txt)).setText(item.getBT());

        // Start and end dates are cut to characters 5 to 9, and only when they are at least 10
        // characters long; for a yyyy-MM-dd value this keeps MM-dd. A full-width space separates
        // the start date from KSSJ, which is always appended.
        String date = "";
        if (item.getRq() != null && item.getRq().length()>9)
            date += item.getRq().substring(5, 10) + "　";
        date += item.getKSSJ();
        if (item.getJSRQ() != null && item.getJSRQ().length()>9)
            date += " —— " + item.getJSRQ().substring(5, 10) + " ";
        ((TextView)holder.findView(AppResources.IdRes.item_date_txt)).setText(date);

        ((TextView)holder.findView(AppResources.IdRes.item_pin_txt)).setText(item.getDD());

        // CBDW leads, with a fixed suffix and separator, only when it is non-empty; CYRY always
        // follows.
        String people = "";
        if (item.getCBDW() != null && item.getCBDW().length()>0) people += item.getCBDW()+ "(承办)，";
        people += item.getCYRY();

        ((TextView)holder.findView(AppResources.IdRes.item_people_txt)).setText(people);
    }
}
