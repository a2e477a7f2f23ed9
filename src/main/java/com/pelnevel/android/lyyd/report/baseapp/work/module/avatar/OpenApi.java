/*
 * Produces URLs for open common services and for picture upload. The static builders join
 * ServerConfig addresses with fixed paths and do not use the instance overrides. Those overrides
 * pin every getServerUrl call to the LIANYI server and supply the "open" and "common" segments.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.avatar;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class OpenApi extends ApiUrlConfig {
    public static String buildOpenCommonUrl(String clientId, String serviceName, String methodName) {
        StringBuilder sb = new StringBuilder();
        // For client c, service s and method m, the result is the server URL followed by
        // "/mobileapi/open/common/c/s/m". A null argument appears as the text "null".
        sb.append(ServerConfig.getServerUrl())
                .append("/mobileapi/open/common")
                .append("/")
                .append(clientId)
                .append("/")
                .append(serviceName)
                .append("/")
                .append(methodName);
        LogUtil.d(OpenApi.class, sb.toString());
        return sb.toString();
    }
//上传图片
    public static String getUploadPictureUrl() {
        // Built on the school URL, not on the general server URL used by buildOpenCommonUrl.
        return ServerConfig.getSchoolUrl() + "/mobileapi/api/common/upLoadPicture";
    }

    @Override
    protected String getServerUrl(ServerType serverType, String url) {
        return super.getServerUrl(ServerType.LIANYI, url);
    }

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    @Override
    public String getApiSegment() {
        return "open";
    }

    @Override
    public String getModuleSegment() {
        return "common";
    }
}
