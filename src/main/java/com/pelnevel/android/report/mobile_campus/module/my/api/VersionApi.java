/*
 * Asks for the newest app version by sending the current version code and platform as a JSON body;
 * the answer goes to the caller's callback.
 */
package com.pelnevel.android.report.mobile_campus.module.my.api;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查新版本
 */
public class VersionApi extends BaseNetRequest {
    private MyApiUrls urls = new MyApiUrls();

    /**
     * @param versionCode 当前版本号
     * @param platform    平台 (Android)
     */
    public <T> void checkNewestVersion(String versionCode, String platform, ResultCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("versionCode", versionCode);
        params.put("platform", platform);
        // Goes to the LIANYI server, while the other requests of this package use SCHOOL.
        sendRequest(RequestFactory.create(urls.getUrl(ServerType.LIANYI, "version/getNewestVersion"), JsonUtil.toJson(params)), callback);
    }
}
