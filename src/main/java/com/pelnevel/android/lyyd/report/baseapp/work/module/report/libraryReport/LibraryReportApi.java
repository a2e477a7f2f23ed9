/*
 * Builds request URLs for the library ranking's term-info, praise and cancel-praise services.
 * buildUrl resolves each service path against the school server type. The overrides of
 * ApiUrlConfig supply the base URL key, the "api" segment and a null module segment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 *功能描述：图书馆排行榜Api
 */

public final class LibraryReportApi extends ApiUrlConfig {




    //获取学年学期信息
    public static String TERM_INFO_URL = "schedule/termInfo";

    //图书馆排行榜点赞
    public static String PRAISE_URL = "rank/libraryReport/praise";
    //图书馆排行榜取消点赞
    public static String CANCEL_PRAISE_URL = "rank/libraryReport/cancelPraise";



    /**
     * LibraryReportRepository passes TERM_INFO_URL, PRAISE_URL and CANCEL_PRAISE_URL through here.
     */
    public String buildUrl(String service) {
        return buildServerUrl(ServerType.SCHOOL, service);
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
        return null;
    }

}
