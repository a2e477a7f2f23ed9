package com.pelnevel.android.report.mobile_campus.module.launch.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.base.base.BaseActivityEx;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.NewNewsActivity;

public class MobileCampusSchoolCircleLaunchActivity extends BaseActivityEx{

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        openActivity(NewNewsActivity.class);
        finish();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean handleIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
