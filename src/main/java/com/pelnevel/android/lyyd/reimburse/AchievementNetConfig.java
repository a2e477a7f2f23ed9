/*
 * Supplies the achievement module's URL settings to the inherited ApiUrlConfig: the mobile API
 * base key and the api and achievement segments. getSchoolUrl builds a school-server URL for a
 * given path through buildUrl.
 */
package com.pelnevel.android.lyyd.reimburse;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class AchievementNetConfig extends ApiUrlConfig
{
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
        return "achievement";
    }

    public String getSchoolUrl(String path)
    {
        return super.buildUrl(ServerType.SCHOOL, path);
    }
}
