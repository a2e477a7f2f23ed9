/*
 * Implements AppDataSource by building one NetRequest per call and handing it, with the caller's
 * callback, to BaseNetRequest.sendRequest. Each method puts its arguments into a string map and
 * serializes it to JSON as the request body. The target is the school URL that AppApiUrls builds
 * from the action name. The state change and the unread count set needCacheResponse to false; the
 * two loads keep the request's default.
 */
package com.pelnevel.android.report.mobile_campus.module.app.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.app.AppApiUrls;
import com.pelnevel.android.report.mobile_campus.module.app.entity.UnreadNum;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * AppDataSource on the school server's api/app endpoints; params go as a JSON body.
 */
public class AppDataSourceImpl extends BaseNetRequest implements AppDataSource {

    private AppApiUrls appApiUrls = new AppApiUrls();

    @Override
    public void loadAppList(String dwbz, RequestCallback<YDAPPInfo> callback) {
        Map<String, String> params = new HashMap<>();
        // dwbz is the only key of this body; any value, including null, is passed on unchecked.
        params.put("dwbz", dwbz);
        NetRequest netRequest = RequestFactory.create(appApiUrls.getSchoolUrl("getAppList"), JsonUtil.toJson(params));
        sendRequest(netRequest, callback);
    }

    @Override
    public void loadAppInfo(String appId, String appKey, CommonCallback<YDAPPInfo> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("appKey", appKey);
        NetRequest netRequest = RequestFactory.create(appApiUrls.getSchoolUrl("getAppInfo"), JsonUtil.toJson(params));
        sendRequest(netRequest, callback);
    }

    @Override
    public void updateAppState(String appId, String state, CommonCallback<YDAPPInfo> callback) {
        Map<String, String> params = new HashMap<>();
        // The app id goes under the key yyid here, while loadAppInfo sends it as appId.
        params.put("yyid", appId);
        params.put("state", state);
        NetRequest netRequest = RequestFactory.create(appApiUrls.getSchoolUrl("updateAppState"), JsonUtil.toJson(params));
        // The update turns caching off the same way as loadUnreadNum, so neither call is marked
        // for a cached response.
        netRequest.needCacheResponse = false;
        sendRequest(netRequest, callback);
    }

    @Override
    public void loadUnreadNum(RequestCallback<UnreadNum> callback) {
        // No body and no params: the request carries only the URL of the getUnreadNum action.
        NetRequest netRequest = RequestFactory.create(appApiUrls.getSchoolUrl("getUnreadNum"));
        // 未读数每次都要取最新的
        netRequest.needCacheResponse = false;
        sendRequest(netRequest, callback);
    }
}
