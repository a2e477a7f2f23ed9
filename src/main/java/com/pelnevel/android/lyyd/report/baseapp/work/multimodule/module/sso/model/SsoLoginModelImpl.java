/*
 * Sends the caller's NetRequest unchanged through BaseNetRequest.sendRequest. The URL, body and
 * result handling all come from the request and the untyped ResultCallback passed in.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

public class SsoLoginModelImpl extends BaseNetRequest implements SsoLoginModel {
    @Override
    public void requestLogin(NetRequest request, ResultCallback callback) {
        sendRequest(request, callback);
    }
}
