package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;

/**
 * 登录相关接口
 * 
 * 
 */
public interface LoginApi {
    
    // 获取学校配置信息
    void fetchSchoolConfig(ResultCallback<String> callback);
    
    // 账号登录
    void loginByPassword(String userId, String password, ResultCallback<UserEntity> callback);
    
    // 手机号登录
    void loginByMobile(String mobile, String vercode, ResultCallback<UserEntity> callback);
    
    // 第三方登录
    void loginByThirdPart(String accesstoken, String openid, String type, ResultCallback<UserEntity> callback);
    
    // 绑定第三方帐号
    void bindThirdPart(String accessToken, String openid, String accountType, String mobile, String userId,
            String password, ResultCallback<UserEntity> callback);
    
    // CAS登录
    void loginByCas(String userId, ResultCallback<UserEntity> callback);
    
    // 保存找回密码用户信息
    void savePasswordHelp(String userId, String qq, String mobile, ResultCallback<String> callback);
    
    // 清除缓存
    void clearCache(ResultCallback<String> callback);
}
