/*
 * Opens the to-do main screen through the router and closes itself right away, so it serves only
 * as an entry point. It supplies layout id 0 and accepts any intent.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

public class TodoLaunchActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }
    @Override
    public void initViews() {
        // 跳转到主界面
        openActivity(context, RouterPaths.ROUTE_MAIN, null);
        finish();
    }


    @Override
    public void initListeners() {

    }


    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }
}
