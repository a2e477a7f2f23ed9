/*
 * Creates a NetClient around a new OkHttpClient on every build, so two builds share no client, no
 * cache and no cancel tag.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Builds the NetClient that NetUtil shares: an OkHttp client with 15-second timeouts.
 */
public class NetClientBuilder {
    private static final int DEFAULT_TIMEOUT_SECONDS = 15;

    public NetClient build() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Connect, read and write each get 15 seconds; a NetRequest whose timeOut is above 0
        // overrides all three for that call only.
        okHttpClient.setConnectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return new NetClient(okHttpClient);
    }
}
