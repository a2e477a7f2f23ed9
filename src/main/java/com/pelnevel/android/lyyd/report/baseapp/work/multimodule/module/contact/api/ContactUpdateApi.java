/*
 * Posts the user's contact numbers as a JSON body to the school's updateContact endpoint and hands
 * verify-code sends to VerifyCodeRequest. Both methods pass the callback field's current value, so
 * setCallback must come first. A later setCallback cannot change the argument an earlier call
 * already passed. Without setCallback the callback passed is null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.contact.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.ContactApiServer;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.model.VerifyCodeRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

/**
 * 更新自己在通讯录里的联系方式（手机、短号、其他号码），以及换绑手机时取验证码。
 * 只持有一个回调：每次请求前由调用方 setCallback。
 */
public class ContactUpdateApi extends BaseNetRequest {

    private ContactApiServer apiServer = new ContactApiServer();
    private VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
    private ResultCallback<String> callback;

    /**
     * Returns this so it can be chained, as in setCallback(cb).updateContact(...).
     */
    public ContactUpdateApi setCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 提交联系方式；号码变更时带上验证码
     */
    public void updateContact(String mobile, String cornet, String otherMobile, String schoolId, String userId, String vercode) {
        // All six keys are always put, even when a value is null. How a null is written out is up
        // to JsonUtil.toJson.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("cornet", cornet);
        params.put("otherMobile", otherMobile);
        params.put("schoolId", schoolId);
        params.put("userId", userId);
        params.put("vercode", vercode);
        sendRequest(RequestFactory.create(apiServer.getSchoolUrl("updateContact"), JsonUtil.toJson(params)), callback);
    }

    /**
     * 发送验证码；type 同 VerifyCodeRequest（"1" 绑定手机）
     */
    public void getVerifyCode(String userId, String mobile, String type) {
        verifyCodeRequest.sendVerifyCode(userId, mobile, type, callback);
    }
}
