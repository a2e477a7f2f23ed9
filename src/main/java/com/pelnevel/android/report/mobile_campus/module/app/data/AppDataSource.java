/*
 * Declares the app page's remote calls: the app groups by dwbz, one app by id and key, a change of
 * an app's state, and the unread entries. Each call answers through the callback given to it.
 * Calls returning a list use RequestCallback, and calls returning a single result use
 * CommonCallback.
 */
package com.pelnevel.android.report.mobile_campus.module.app.data;

import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.app.entity.UnreadNum;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

/**
 * 应用页的数据：应用分组列表、单个应用、未读数
 */
public interface AppDataSource {

    void loadAppList(String dwbz, RequestCallback<YDAPPInfo> callback);

    void loadAppInfo(String appId, String appKey, CommonCallback<YDAPPInfo> callback);

    void updateAppState(String appId, String state, CommonCallback<YDAPPInfo> callback);

    void loadUnreadNum(RequestCallback<UnreadNum> callback);
}
