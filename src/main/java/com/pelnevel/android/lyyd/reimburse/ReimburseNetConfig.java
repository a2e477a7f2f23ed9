/*
 * Supplies the reimbursement module's URL settings to the inherited ApiUrlConfig, with project as
 * its module segment. It also holds the endpoint path names that ReimburseRequest passes to
 * getSchoolUrl to reach the school server.
 */
package com.pelnevel.android.lyyd.reimburse;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class ReimburseNetConfig extends ApiUrlConfig
{
    /**
     * These paths are public, static and not final, so code that reassigns one changes the URL of
     * every later request built from it.
     */
    public static String reimbursementPath = "reimbursement";//获取报销项目列表
    public static String unreimbursedPath = "unreimbursed";//获取未报销列表
    public static String reimbursedPath = "reimbursed";//获取已报销列表
    public static String detailPath = "detail";//报销详情


    @Override
    public String getBaseUrlKey()
    {
        return MobileApiConstants.mobileApi;
    }

    @Override
    public String getApiSegment()
    {
        return "api";
    }

    @Override
    public String getModuleSegment()
    {
        return "project";
    }

    public String getSchoolUrl(String path)
    {
        return super.buildUrl(ServerType.SCHOOL, path);
    }
}
