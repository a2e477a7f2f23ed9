/*
 * Supplies the URL parts for the phone directory module to ApiUrlConfig: the base URL key, the api
 * segment "open" and the module segment "yellowPage". getSchoolUrl passes an action name to the
 * inherited buildUrl with the SCHOOL server type, which combines these parts into a full request
 * URL.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * @description 一页通常用电话模块配置类
 */
public class YellowPageModule extends ApiUrlConfig {
    private final String moduleName;

    public YellowPageModule() {
        this.moduleName = "yellowPage";
    }

    public String getSchoolUrl(String action) {
        return super.buildUrl(ServerType.SCHOOL, action);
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
        return moduleName;
    }
}
