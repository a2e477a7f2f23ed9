/*
 * Supplies the URL parts for the docNum module: the mobileApi base-URL key, the "api" segment and
 * the "docNum" module segment, for use by the ApiUrlConfig base class.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

public class TodoDocNumUrl extends ApiUrlConfig{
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
        return "docNum";
    }
}
