/*
 * Receives the token on success, or an error code and message on failure.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.callback;

/**
 * Description: 获取token回调
 */

public interface TokenCallback {
    void onSuccess2(String token);
    void onError2(String code, String msg);
}
