/*
 * Describes where document-send endpoints live: it supplies the base-URL key and the "api" and
 * "documentSend" path segments to ApiUrlConfig, and getSchoolUrl asks buildUrl for a school-server
 * URL for one of the four method names below.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class DocumentSendApi extends ApiUrlConfig {
    /**
     * Each of these names is passed to getSchoolUrl as the method part of the URL.
     */
    public static String typeListMethod = "getTypeList"; // 发文类型列表
    public static String listByTypeMethod = "getListByType"; // 根据类型获取发文列表
    public static String listByTitleMethod = "getListByTitle"; // 根据标题获取发文列表
    public static String detailMethod = "getDetail"; // 发文详情

    public String getSchoolUrl(String method) {
        return super.buildUrl(ServerType.SCHOOL, method);
    }

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    @Override
    public String getApiSegment() {
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return "documentSend";
    }
}
