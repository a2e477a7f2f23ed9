package com.pelnevel.android.report.mobile_campus.module.app.springboard;

import android.content.Intent;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.base.base.BaseActivityEx;

public class TodoLaunchActivity extends BaseActivityEx{

    @Override
    public void initView() {
        navigate(context, ActivityRoutes.TODO, null);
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
