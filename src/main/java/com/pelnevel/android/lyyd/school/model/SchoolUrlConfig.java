/*
 * Supplies the three path parts (base URL key, api and school) that the inherited getUrl joins for
 * the school overview and photo wall calls of IndexLoader and PhotoUploader.
 */
package com.pelnevel.android.lyyd.school.model;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

/**
 * 校园概况、校园风光接口地址: school URL + /mobileapi/api/school/method.
 */
class SchoolUrlConfig extends ApiUrlConfig {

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
        return "school";
    }
}
