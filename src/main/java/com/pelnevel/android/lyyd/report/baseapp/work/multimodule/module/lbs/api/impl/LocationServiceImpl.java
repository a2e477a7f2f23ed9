/*
 * Wraps the Baidu location SDK for one-shot fixes. start(Context) creates and configures a
 * LocationClient once. start(LocationCallback) then registers a listener, starts the client if
 * needed and requests a location. Each result first stops the client and unregisters the listener,
 * then reaches the callback as a BDLocationEntity when it passes isValidLocation, or as onFailed
 * otherwise. The client persists across requests, while stop() clears the listener so the next
 * request builds a fresh one.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.api.impl;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.api.LocationService;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.callback.LocationCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.entity.BDLocationEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.entity.LocationEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class LocationServiceImpl implements LocationService {
    private LocationClient locationClient = null;
    private BDLocationListener clientListener;

    /**
     * Holds the last valid fix; a failed fix leaves the previous value in place.
     */
    private LocationEntity locationEntity;
    private LocationEntity cachedEntity = null;

    @Override
    public void start(Context context) {
        // Returning here leaves locationClient null, and start(LocationCallback) needs the client
        // built below.
        if (context == null) {
            LogUtil.e(getClass(), "method initLBS()：context = null.");
            return;
        }
        // Exceptions are logged and swallowed, so the caller cannot tell that setup failed;
        // isStarted() then stays false.
        try {
            // Built only once; later calls keep the existing client and the options set on it.
            if (locationClient == null) {
                locationClient = new LocationClient(context);
                initLocation();
            }
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "-initLBS()---百度定位SDK" + getClientInfo() + "初始化失败--->" + e.toString());
        }
    }

    /**
     * 初始化百度地图的地图定位信息
     */
    private void initLocation() {
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型
        locationOption.setCoorType("bd09ll");
        // Addresses are requested because isValidLocation rejects any fix whose address string is
        // empty.
        locationOption.setIsNeedAddress(true);
        locationOption.setOpenGps(true);
        locationOption.setLocationNotify(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIsNeedLocationPoiList(true);

        locationOption.setIgnoreKillProcess(false);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setEnableSimulateGps(false);
        locationClient.setLocOption(locationOption);
    }

    private void registerListener(final LocationCallback listener) {
        // A listener is built only when none exists. stop() nulls this field, so after a delivered
        // fix the next call creates a new listener that captures the new callback.
        if (clientListener == null) {
            clientListener = new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopping first makes each request deliver one result; stop() also
                    // unregisters this listener.
                    stop();
                    if (isValidLocation(location)) {
                        locationEntity = new BDLocationEntity(location);
                        if (listener != null) {
                            listener.onLocated(locationEntity);
                        }
                    }else{
                        if (listener != null) {
                            listener.onFailed();//定位失败
                        }
                    }
                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {

                }
            };
        }
        // Runs on every call, including when an existing listener is reused.
        locationClient.registerLocationListener(clientListener);
    }

    @Override
    public void start(LocationCallback listener) {
        // Expects start(Context) to have created locationClient; with a null client, registration
        // fails here.
        registerListener(listener);
        // The client is started only when idle, but a location is requested either way.
        if (!isStarted()) {
            locationClient.start();
        }
        requestLocation();
    }

    @Override
    public void stop() {
        // Does nothing when the client is not running or was never created, and in that case the
        // listener is neither unregistered nor cleared.
        if (isStarted()) {
            locationClient.stop();
            if (clientListener != null) {
                locationClient.unRegisterLocationListener(clientListener);
            }
            clientListener = null;
        }
    }

    /**
     * 验证百度定位数据是否有效
     */
    private boolean isValidLocation(BDLocation location) {
        // Valid only when the address is non-empty and neither latitude nor longitude equals exactly
        // 0.0.
        return !(TextUtils.isEmpty(location.getAddrStr()) || location.getLatitude() == 0.0 || location.getLongitude() == 0.0);
    }

    private String getClientInfo() {
        // Used only in the setup failure log; it reports "null" when the client constructor itself
        // failed.
        return locationClient == null ? "null" : locationClient.getVersion();
    }

    @Override
    public boolean isStarted() {
        // False before start(Context) has built a client and after stop().
        return locationClient != null && locationClient.isStarted();
    }

    public void requestLocation() {
        // Public and unguarded, so calling it before start(Context) fails on the null client.
        locationClient.requestLocation();
    }
}
