/*
 * Front for app-related network calls: callers register callbacks through chainable setters, then
 * trigger a load, and each load hands the callback held at that moment to AppDataSourceImpl.
 * Because the field is read at call time, a setter must run before its load, and a callback set
 * after a request starts is not the one passed for it. clearCallbacks nulls every field, so loads
 * made afterwards pass null to the data source.
 */
package com.pelnevel.android.report.mobile_campus.module.app.request;

import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.app.data.AppDataSource;
import com.pelnevel.android.report.mobile_campus.module.app.data.AppDataSourceImpl;
import com.pelnevel.android.report.mobile_campus.module.app.entity.UnreadNum;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDXYBannerInfo;

public class AppRequest {

    private AppDataSource dataSource = new AppDataSourceImpl();
    private RequestCallback<YDAPPInfo> appListCallback;
    private CommonCallback<YDAPPInfo> appInfoCallback;
    private CommonCallback<String> stringCallback;
    private RequestCallback<UnreadNum> unreadNumCallback;

    @Deprecated
    private CommonCallback<Object> objectCallback;
    private RequestCallback<YDXYBannerInfo> bannerCallback;

    /**
     * Drops every registered listener so this request no longer references any of them, for
     * example when the owning screen goes away.
     */
    public void clearCallbacks() {
        setUnreadNumCallback(null);
        setAppListCallback(null);
        setBannerCallback(null);
        setAppInfoCallback(null);
        setStringCallback(null);
        setObjectCallback(null);
    }


    /**
     * Shared by loadAppInfo and updateAppState, so both results arrive at the same callback.
     */
    public AppRequest setAppInfoCallback(CommonCallback<YDAPPInfo> appInfoCallback) {
        this.appInfoCallback = appInfoCallback;
        return this;
    }

    public AppRequest setAppListCallback(RequestCallback<YDAPPInfo> appListCallback) {
        this.appListCallback = appListCallback;
        return this;
    }

    /**
     * 已废弃
     */
    @Deprecated
    public AppRequest setObjectCallback(CommonCallback<Object> objectCallback) {
        this.objectCallback = objectCallback;
        return this;
    }

    public AppRequest setStringCallback(CommonCallback<String> stringCallback) {
        this.stringCallback = stringCallback;
        return this;
    }

    /**
     * 已废弃
     */
    @Deprecated
    public AppRequest setBannerCallback(RequestCallback<YDXYBannerInfo> bannerCallback) {
        this.bannerCallback = bannerCallback;
        return this;
    }

    /**
     * Passes dwbz through unchanged; results go to the list callback, not the app info one.
     */
    public void loadAppList(String dwbz) {
        dataSource.loadAppList(dwbz, appListCallback);
    }

    public void loadAppInfo(String appId, String appKey) {
        dataSource.loadAppInfo(appId, appKey, appInfoCallback);
    }

    /**
     * Sets an app's state (e.g. "2" takes it off the home page); the answer, through the app
     * info callback, is the app's group with the app in it.
     */
    public void updateAppState(String appId, String state) {
        dataSource.updateAppState(appId, state, appInfoCallback);
    }

    public AppRequest setUnreadNumCallback(RequestCallback<UnreadNum> unreadNumCallback) {
        this.unreadNumCallback = unreadNumCallback;
        return this;
    }

    /**
     * Uses whichever unread-count callback is set at call time, which may be null.
     */
    public void loadUnreadNum() {
        dataSource.loadUnreadNum(unreadNumCallback);
    }
}
