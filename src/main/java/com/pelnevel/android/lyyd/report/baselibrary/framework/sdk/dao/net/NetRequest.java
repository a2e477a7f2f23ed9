/*
 * Mutable holder of everything NetClient reads to send one call; its fields are public and are set
 * directly or through Builder. The three maps are LinkedHashMaps, so params, commonParams and
 * headers go out in the order they were put. requestType defaults to POST, and files stays null
 * until set; only a non-null list can make the request multipart.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request as the request classes fill it. GET sends params in the query; POST sends the
 * body (JSON unless a Content-Type header says otherwise), or the files with params as form parts,
 * or else params as a form. commonParams always go in the query.
 */
public class NetRequest {
    /**
     * Must be an http or https URL; any other value makes NetClient report NETWORK_ERROR without
     * sending.
     */
    public String url;
    public HttpRequestType requestType = HttpRequestType.POST;
    public Map<String, String> params = new LinkedHashMap<>();
    public Map<String, String> commonParams = new LinkedHashMap<>();
    public Map<String, String> headers = new LinkedHashMap<>();
    /**
     * A non-null body on a POST or WSDL request becomes the request body and moves params into the
     * query.
     */
    public String body;
    public List<SubmitFileBean> files;
    /** Timeout in milliseconds; 0 keeps the client's. */
    public int timeOut;
    /** Adds the user's Access-Token and Unique-Code headers. */
    public boolean needToken = true;
    /** false: always ask the server, never answer from the HTTP cache. */
    public boolean needCacheResponse = true;
    /** false: the response is not stored in the HTTP cache. */
    public boolean cacheable = true;
    /** false: param values go into the query as they are, without URL encoding. */
    public boolean encodeParams = true;
    public boolean showLoading = true;
    /**
     * Handed back unchanged to every DownloadCallback method of this call.
     */
    public Object tag;

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * build returns the same instance every time, so a setter called after build changes the
     * request that was already built.
     */
    public static class Builder {
        private final NetRequest request = new NetRequest();

        public Builder setUrl(String url) {
            request.url = url;
            return this;
        }

        public Builder setRequestType(HttpRequestType requestType) {
            request.requestType = requestType;
            return this;
        }

        public Builder setTimeout(int timeOut) {
            request.timeOut = timeOut;
            return this;
        }

        public Builder setNeedToken(boolean needToken) {
            request.needToken = needToken;
            return this;
        }

        public NetRequest build() {
            return request;
        }
    }
}
