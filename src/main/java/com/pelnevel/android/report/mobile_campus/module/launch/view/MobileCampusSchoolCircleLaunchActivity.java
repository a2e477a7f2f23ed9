/*
 * Acts as a pass-through launcher: it opens NewNewsActivity once views are initialised and
 * finishes itself, never showing a screen of its own.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.NewNewsActivity;

public class MobileCampusSchoolCircleLaunchActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        // No layout resource is given, since the page closes in initViews.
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
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
