/*
 * Springboard with no layout that opens the work-apply route and at once finishes itself, leaving
 * only that screen.
 */
package com.pelnevel.android.report.mobile_campus.module.app.springboard;

import android.content.Intent;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

public class WorkApplyLaunchActivity extends BaseActivity{

    @Override
    public void initViews() {
        openActivity(context, ActivityRoutes.WORK_APPLY, null);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts every intent; its extras are not forwarded, since the route is opened with null.
        return true;
    }

    @Override
    public void initListeners() {

    }
}
