/*
 * Each subclass names three path segments, and buildUrl picks the server address and joins the
 * segments with the method. getUrl, getServerUrl, buildServerUrl and composeUrl all delegate to
 * buildUrl, so they return the same string.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant;

import android.text.TextUtils;

/**
 * Base of the URL configs: a URL is the server address of the ServerType followed by the base
 * key (mobileApi), the api segment ("api"/"open"), the module segment and the method, each
 * joined with '/'. Empty segments are left out.
 * Example: SCHOOL, "getGradeList" with mobileapi/api/schedule gives
 * school URL + "/mobileapi/api/schedule/getGradeList".
 */
public abstract class ApiUrlConfig {

    public abstract String getBaseUrlKey();

    public abstract String getApiSegment();

    public abstract String getModuleSegment();

    public String buildUrl(ServerType serverType, String method) {
        StringBuilder sb = new StringBuilder();
        // Any value other than SCHOOL, including null, takes the central server address, because
        // the comparison is a plain identity check.
        sb.append(serverType == ServerType.SCHOOL ? ServerConfig.getSchoolUrl() : ServerConfig.getServerUrl());
        appendSegment(sb, getBaseUrlKey());
        appendSegment(sb, getApiSegment());
        appendSegment(sb, getModuleSegment());
        appendSegment(sb, method);
        return sb.toString();
    }

    // The same URL under the other names the subclasses call it by.
    public String getUrl(ServerType serverType, String method) {
        return buildUrl(serverType, method);
    }

    protected String getServerUrl(ServerType serverType, String method) {
        return buildUrl(serverType, method);
    }

    public String buildServerUrl(ServerType serverType, String method) {
        return buildUrl(serverType, method);
    }

    public String composeUrl(ServerType serverType, String method) {
        return buildUrl(serverType, method);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a subclass can return either to drop a
     * segment. For example, segments "mobileapi", "" and "score" with method "list" give the
     * address plus "/mobileapi/score/list".
     */
    private static void appendSegment(StringBuilder sb, String segment) {
        if (!TextUtils.isEmpty(segment)) {
            sb.append('/').append(segment);
        }
    }
}
