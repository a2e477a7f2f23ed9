/*
 * Shows a static about page whose only changing content is the app version, read from NetworkUtil
 * and shown with a "V" prefix; it attaches no listeners, sets the title "关于我们" and accepts any
 * launching intent.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import android.content.Intent;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;

public class AboutAppActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_about;
    }

    @Override
    public void initViews() {
        //设置当前APP版本信息
        ((TextView) findView(MobileCampusResources.IdRes.about_app_tv_app_version)).setText("V" + NetworkUtil.getVersionName());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("关于我们");
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // No extras are read, so every intent is accepted as is.
        return true;
    }

    @Override
    public String getPageName() {
        // Fixed page name reported to the base activity.
        return "about";
    }
}
