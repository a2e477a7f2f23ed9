/*
 * Builds the two SMS code calls. Each puts three string fields into a map, serializes it to a JSON
 * body and sends it to a path that VerifyCodeUrls builds under the LIANYI server type. The answer
 * comes back as a String through the caller's ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.model;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

/**
 * 验证码的网络请求
 */
public class VerifyCodeRequest extends BaseNetRequest {
    /**
     * Shared URL builder; the path constant passed to buildUrl picks the endpoint.
     */
    private VerifyCodeUrls urls = new VerifyCodeUrls();

    /**
     * 发送验证码到手机。type: "0" 手机号登录，"1" 绑定手机，"2" 修改密码
     */
    public void sendVerifyCode(String userId, String mobile, String type, ResultCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mobile", mobile);
        // type is sent exactly as given; nothing here limits it to the three listed values.
        params.put("type", type);
        sendRequest(RequestFactory.create(urls.buildUrl(ServerType.LIANYI, VerifyCodeUrls.sendVerifyCodePath),
                JsonUtil.toJson(params)), callback);
    }

    /**
     * 校验手机收到的验证码
     */
    public void checkVerifyCode(String userId, String mobile, String vercode, ResultCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mobile", mobile);
        // The code goes under the key vercode, next to the same userId and mobile keys as the send
        // call.
        params.put("vercode", vercode);
        sendRequest(RequestFactory.create(urls.buildUrl(ServerType.LIANYI, VerifyCodeUrls.checkVerifyCodePath),
                JsonUtil.toJson(params)), callback);
    }
}
