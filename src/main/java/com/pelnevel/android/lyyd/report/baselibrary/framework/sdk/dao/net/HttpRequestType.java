/*
 * Three send modes; NetClient tests only for GET, so POST and WSDL take the same path, and
 * download always sends GET.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net;

/**
 * How a NetRequest goes out: GET (params in the query), POST (JSON body, form params or files),
 * WSDL (POST of the raw body, e.g. a SOAP envelope, with the content type from the headers).
 */
public enum HttpRequestType {
    GET,
    POST,
    WSDL
}
