/*
 * Supplies ApiUrlConfig with the base URL key, the "api" segment and the "grade" module segment,
 * and builds school-server URLs from an action name.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 成绩模块接口配置
 */
public class ScoreNetConfig extends ApiUrlConfig {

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
        return "grade";
    }

    public String buildUrl(String action) {
        // Always targets ServerType.SCHOOL; the key and segments above are combined with the
        // action inside ApiUrlConfig.getUrl.
        return super.getUrl(ServerType.SCHOOL, action);
    }

}
