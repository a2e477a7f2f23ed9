/*
 * Receives an int failure kind together with a message.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso;

/**
 * 单点登录失败(参数校验不通过等)的回调
 */
public interface SsoFailListener {
    void onFailed(int failType, String message);
}
