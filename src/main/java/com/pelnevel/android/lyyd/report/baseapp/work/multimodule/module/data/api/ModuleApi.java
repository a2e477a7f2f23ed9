package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.data.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

/**
 * 手机验证码：发送与校验
 */
public interface ModuleApi {
    /**
     * 向手机发送验证码
     *
     * @param type "1" 绑定手机，"4" 设备验证
     */
    void fetch(String userId, String mobile, String type, ResultCallback<String> callback);

    /**
     * 校验手机收到的验证码
     */
    void post(String userId, String mobile, String code, ResultCallback<String> callback);
}
