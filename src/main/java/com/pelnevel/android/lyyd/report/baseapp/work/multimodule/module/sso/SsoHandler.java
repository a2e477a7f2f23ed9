/*
 * handle takes the activity and intent of one sign-on request. Failures found before login go to
 * the SsoFailListener, while the login outcome goes to the ResultCallback, so each callback
 * reports a different stage.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

/**
 * 处理一次单点登录请求：失败交给 SsoFailListener，登录结果交给 ResultCallback
 */
public interface SsoHandler {
    void handle(BaseActivity activity, Intent intent, SsoFailListener mSsoFailListener, ResultCallback mResultCallback);
}
