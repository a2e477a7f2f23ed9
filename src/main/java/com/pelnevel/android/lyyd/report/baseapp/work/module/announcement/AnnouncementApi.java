/*
 * Configures announcement endpoints. The static method names are passed to getSchoolUrl, which
 * asks ApiUrlConfig for a URL on the SCHOOL server, and the overrides supply the base URL key and
 * the "api" and "announcement" segments.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class AnnouncementApi extends ApiUrlConfig {
    //服务相关method
    public static String typeListMethod = "getTypeList";
    public static String listByTypeMethod = "getListByType";
    public static String listByTitleMethod = "getListByTitle";
    public static String detailMethod = "getDetail";

    public String getSchoolUrl(String item) {
        return super.getServerUrl(ServerType.SCHOOL, item);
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
        return "announcement";
    }
}
