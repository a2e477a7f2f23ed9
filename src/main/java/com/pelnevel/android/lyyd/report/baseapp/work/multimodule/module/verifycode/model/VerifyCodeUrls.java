/*
 * Supplies the three URL parts that ApiUrlConfig joins: base key mobileApi, api segment "open" and
 * module segment "verifycode". The two path constants form the last segment, and VerifyCodeRequest
 * passes them to buildUrl.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.model;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

/**
 * 验证码接口地址：LIANYI 服务下 mobileApi/open/verifycode/
 */
public class VerifyCodeUrls extends ApiUrlConfig {
    /**
     * Must match the server's endpoint names exactly, since they are appended to the built path.
     */
    public static final String sendVerifyCodePath = "sendVerifyCode";
    public static final String checkVerifyCodePath = "checkVerifyCode";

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
        return "verifycode";
    }
}
