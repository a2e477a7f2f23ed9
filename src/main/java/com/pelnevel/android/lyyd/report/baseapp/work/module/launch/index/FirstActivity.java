/*
 * Decides where the app goes at launch and then closes itself. On a first run it opens the guide
 * page. Otherwise it forwards to LaunchActivity, passing on the "uri" and "jpush_extra"
 * parcelables that parseIntent read, unless another activity is on top, in which case it only
 * finishes. initViews depends on parseIntent having filled both fields first.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.FirstRunSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.guidepage.GuidePageActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

/**
 * 入口Activity，处理入口界面的跳转方向
 */

public class FirstActivity extends BaseActivity{
    private Uri uri;
    private Parcelable jpushExtra;

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // With no extras both fields stay null; true is returned whether or not extras were
        // present.
        if(intent.getExtras() != null){
            uri = intent.getExtras().getParcelable("uri");
            jpushExtra = intent.getExtras().getParcelable("jpush_extra");
        }
        return true;
    }

    @Override
    public void initViews() {
        // The first-run path skips LaunchActivity entirely, and the finish() at the end closes
        // this activity on every path that reaches it.
        if(FirstRunSp.isFirstRunUp()){
           openActivity(GuidePageActivity.class);
        }else{
            // A null top activity also fails the equality test, so it closes this activity too.
            Activity activity = BaseApplication.getApplication().getTopActivity();
            //本activity不在最顶部时直接关闭，不再继续跳转
            if(!equals(activity)){
                finish();
                // The return skips the trailing finish(), since finish() has already been called.
                return;
            }
            // The URI and a tapped push message are passed on to LaunchActivity under the same keys.
            if(uri != null || jpushExtra != null){
                Intent intent = new Intent(context, LaunchActivity.class);
                intent.putExtra("uri",uri);
                intent.putExtra("jpush_extra",jpushExtra);
                openActivity(intent);
            }else {
                openActivity(LaunchActivity.class);
            }
        }
        finish();
    }

}
