/*
 * Sends a single sign-on request that the caller has already built. The result goes to the
 * callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

/**
 * 单点登录的网络请求
 */
public interface SsoLoginModel {
    void requestLogin(NetRequest request, ResultCallback callback);
}
