/*
 * Opens the school overview screen through the shared route table during view setup, then finishes
 * right away. It has no layout of its own, so its layout id is 0.
 */
package com.pelnevel.android.lyyd.school.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;

public class SchoolSituationLaunchActivity extends BaseActivity {

    @Override
    public boolean parseIntent(Intent savedInstanceState) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        // Finishing right after the route starts keeps this screen off the back stack, so Back
        // from the overview returns past it.
        openActivity(context, ActivityRoutes.SCHOOL_SITUATION, null);
        finish();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String getPageName() {
        return null;
    }
}
