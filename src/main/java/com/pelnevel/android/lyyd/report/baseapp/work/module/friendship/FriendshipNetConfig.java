/*
 * Gives ApiUrlConfig the mobileApi base-url key and the "api" and "friendShip" path segments;
 * buildUrl turns a relative path into a full address through getUrl with the LIANYI server type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 功能：好友关系模块相关接口地址配置
 */

public class FriendshipNetConfig extends ApiUrlConfig {
    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    public String buildUrl(String url) {
        return super.getUrl(ServerType.LIANYI, url);
    }

    @Override
    public String getApiSegment() {
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return "friendShip";
    }

}
