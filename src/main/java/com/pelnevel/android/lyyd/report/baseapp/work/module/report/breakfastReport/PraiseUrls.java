/*
 * Gives the paths for praise and cancel-praise, resolved against the school server the same way as
 * ReportUrls: the mobileApi base key, an "api" segment, no module segment, and schoolUrl
 * delegating to buildUrl with ServerType.SCHOOL. PraiseRequest combines these paths with
 * schoolUrl.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class PraiseUrls extends ApiUrlConfig {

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

    public String schoolUrl(String path){
        return super.buildUrl(ServerType.SCHOOL, path);
    }


//    参数：broder  参数：phb
    public static String praiseUrl = "rank/breakfast/praise";

    //    参数：broder  参数：phb
    public static String cancelPraiseUrl = "rank/breakfast/cancelPraise";

}
