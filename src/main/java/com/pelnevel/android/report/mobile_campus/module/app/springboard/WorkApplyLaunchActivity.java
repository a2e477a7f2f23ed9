package com.pelnevel.android.report.mobile_campus.module.app.springboard;

import android.content.Intent;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.base.base.BaseActivityEx;

/**
 * Shows no screen of its own. It forwards to the work-apply route and finishes, so Back skips it.
 * checkIntent accepts every intent.
 */
public class WorkApplyLaunchActivity extends BaseActivityEx{

    @Override
    public void initView() {
        navigate(context, ActivityRoutes.WORK_APPLY, null);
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
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initListener() {

    }
}
