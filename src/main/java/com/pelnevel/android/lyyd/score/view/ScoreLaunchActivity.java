/*
 * Opens the SCORE_MAIN screen through its route and finishes at once, so this activity does not
 * stay on the back stack and pressing back on the main screen does not return to it.
 */
package com.pelnevel.android.lyyd.score.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;

public class ScoreLaunchActivity extends BaseActivity {
    @Override
    public void initViews() {
        openActivity(context, ActivityRoutes.SCORE_MAIN, null);
        finish();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initListeners() {

    }
}
