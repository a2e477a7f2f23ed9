/*
 * Builds the SSO endpoint URLs from the configured server URL and mobile API path. The
 * open/appsso/ base serves login and auth, and the api/appsso/ base serves getSignature.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.impl.common;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;

public class SsoUrls {
    /**
     * Computed once when the class loads, so later changes to ServerConfig do not reach these
     * constants.
     */
    public static final String BASE_URL = ServerConfig.getServerUrl() + "/" + MobileApiConstants.mobileApi + "/open/appsso/";
    public static final String LOGIN_URL = BASE_URL + "login";
    public static final String AUTH_URL = BASE_URL + "auth";


    public static final String API_BASE_URL = ServerConfig.getServerUrl() + "/" + MobileApiConstants.mobileApi + "/api/appsso/";
    public static final String SIGNATURE_URL = API_BASE_URL + "getSignature";




}
