/*
 * Opens the reading main route with no extras and finishes at once, so this activity never stays
 * on screen and isn't left in the back stack. Its layout id is 0 and it sets no listeners.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

/**
 * 图书馆<br>
 * 专门用于跳转的容器，不显示页面
 */
public class MobileCampusReadingLaunchActivity extends BaseActivity {

    @Override
    public void initViews() {
        openActivity(context, ActivityRoutes.READING_MAIN, null);
        finish();
    }

    @Override
    public boolean parseIntent(Intent savedInstanceState) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String getTitleText() {
        return null;
    }
}
