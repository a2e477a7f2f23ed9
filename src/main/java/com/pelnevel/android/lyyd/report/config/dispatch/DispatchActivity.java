/*
 * Writes a fixed school configuration to SchoolInfoSp and then opens the first page. No layout or
 * listeners are set up, and the activity finishes itself once the first page is opened.
 */
package com.pelnevel.android.lyyd.report.config.dispatch;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.config.LaunchTargets;

public class DispatchActivity extends BaseActivity {

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        setSchoolInfo();
        return true;
    }

    private void setSchoolInfo() {
        // 空串时登录地址置为 null
        String loginUrl = TextUtils.isEmpty("") ? null : "";

        SchoolEntity schoolEntity = new SchoolEntity();
        schoolEntity.setSchoolUrl("http://campus.example:8080");
        schoolEntity.setSchoolId("SRSF");
        schoolEntity.setLoginUrl(loginUrl);
        schoolEntity.setSchoolName("");
        schoolEntity.setStatus(0);

        Log.e("输出学校配置信息", JsonUtil.toJson(schoolEntity));
        Log.e("app_scan_id", getString(R.string.scan_login_appid));
        // The entity is logged as JSON above, then saved as the school info for the rest of the
        // app to read.
        SchoolInfoSp.setSchoolInfo(schoolEntity);
    }

    @Override
    public void initViews() {
        //打开首页
        openFirstPage();
        // Finishing right after opening the first page removes this activity from the back stack,
        // so Back does not return to it.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initListeners() {

    }

    private void openFirstPage() {
        openActivity(LaunchTargets.firstPage);
    }
}
