/*
 * Holds the endpoint names of the mobile API's message module, and tells ApiUrlConfig which base
 * URL key and which path segments to use. An endpoint name such as MESSAGE_LIST is combined with
 * these to give the path in the class comment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

/**
 * 消息接口地址: mobileApi/api/message/
 */
public class MessageUrls extends ApiUrlConfig {
    /**
     * Endpoint names. Each one goes after the "api" and "message" segments.
     */
    public static final String MESSAGE_INFO = "getMessageInfo";
    public static final String MESSAGE_LIST = "getMessageList";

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
        return "message";
    }
}
