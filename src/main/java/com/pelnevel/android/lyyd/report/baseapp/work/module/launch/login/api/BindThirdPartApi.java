/*
 * Declares the calls that bind the current user to a mobile number or a third-party openid, and
 * that remove a binding by account type; results arrive through ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.BindThirdPartEntity;

public interface BindThirdPartApi {
    
    // 绑定到手机
    void bindMobile(String mobile, ResultCallback<String> callback);
    
    // 绑定第三方openid
    void bindThirdPart(String accessToken, String openid, String accountType, ResultCallback<BindThirdPartEntity> callback);
    
    // 解除绑定
    void unbind(String accountType, ResultCallback<String> callback);
}
