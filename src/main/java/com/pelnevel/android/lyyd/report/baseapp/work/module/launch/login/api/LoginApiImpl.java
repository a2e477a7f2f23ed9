/*
 * Implements the login, third-party binding and school-side requests. The login and bind methods
 * fill a submit entity and attach the school id read from SchoolInfoSp. They pass the entity
 * through InitSumbitCommonEntity.initSumbitEntity, then serialise it to JSON and post it to an
 * AuthUrls path on the LIANYI server. School configuration, password help and cache clearing go to
 * the SCHOOL server, and password help uses a plain map that skips initSumbitEntity. Every call
 * ends in BaseNetRequest.sendRequest with the caller's ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.AuthUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.InitSumbitCommonEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.LoginByBindSumbitEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.LoginByCASSumbitEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.LoginByMobileSumbitEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.LoginByThirdPartSumbitEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.LoginSumbitEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

public class LoginApiImpl extends BaseNetRequest implements LoginApi {
    
    /**
     * Shared by all methods; the server type is chosen on each call rather than fixed, unlike
     * UserUrls.buildUrl.
     */
    private AuthUrls authUrls = new AuthUrls();
    
    @Override
    public void fetchSchoolConfig(ResultCallback<String> callback) {
        // No request body is passed, only the address.
        NetRequest queryFonsRequest = RequestFactory
                .create(authUrls.getUrl(ServerType.SCHOOL, AuthUrls.schoolConfigPath));
        sendRequest(queryFonsRequest, callback);
    }
    
    // 账号登录
    @Override
    public void loginByPassword(String userId, String passw, ResultCallback<UserEntity> callback) {
        LoginSumbitEntity paramsObj = new LoginSumbitEntity();
        paramsObj.setUserId(userId);
        paramsObj.setPassw(passw);
        // Falls back to an empty school id when getSchoolInfo() returns null; the other login
        // methods below have no such fallback.
        paramsObj.setSchoolId(SchoolInfoSp.getSchoolInfo() == null ? ""
                : SchoolInfoSp.getSchoolInfo().getSchoolId());
        // The cast requires initSumbitEntity to return an instance of the class it received; any
        // other type throws ClassCastException here.
        LoginSumbitEntity signedObj = (LoginSumbitEntity) InitSumbitCommonEntity.initSumbitEntity(paramsObj);
        // 封装网络请求对象
        NetRequest queryFonsRequest = RequestFactory.create(
                authUrls.getUrl(ServerType.LIANYI, AuthUrls.loginPath), JsonUtil.toJson(signedObj));
        sendRequest(queryFonsRequest, callback);
    }
    
    @Override
    public void loginByMobile(String mobile, String vercode, ResultCallback<UserEntity> callback) {
        LoginByMobileSumbitEntity paramsObj = new LoginByMobileSumbitEntity();
        paramsObj.setMobile(mobile);
        paramsObj.setVercode(vercode);
        // Requires stored school info: a null from getSchoolInfo() throws NullPointerException
        // here, and the same holds in loginByThirdPart, bindThirdPart and loginByCas.
        paramsObj.setSchoolId(SchoolInfoSp.getSchoolInfo().getSchoolId());
        LoginByMobileSumbitEntity signedObj = (LoginByMobileSumbitEntity) InitSumbitCommonEntity
                .initSumbitEntity(paramsObj);
        // 封装网络请求对象
        NetRequest queryFonsRequest = RequestFactory.create(
                authUrls.getUrl(ServerType.LIANYI, AuthUrls.loginByMobilePath), JsonUtil.toJson(signedObj));
        sendRequest(queryFonsRequest, callback);
    }
    
    // 第三方登录
    @Override
    public void loginByThirdPart(String accessToken, String openId, String type, ResultCallback<UserEntity> callback) {
        LoginByThirdPartSumbitEntity paramsObj = new LoginByThirdPartSumbitEntity();
        paramsObj.setAccessToken(accessToken);
        paramsObj.setOpenId(openId);
        paramsObj.setType(type);
        paramsObj.setSchoolId(SchoolInfoSp.getSchoolInfo().getSchoolId());
        LoginByThirdPartSumbitEntity signedObj = (LoginByThirdPartSumbitEntity) InitSumbitCommonEntity
                .initSumbitEntity(paramsObj);
        // Posted to loginWithTokenPath, the endpoint that receives the access token, openId and
        // type.
        NetRequest queryFonsRequest = RequestFactory.create(
                authUrls.getUrl(ServerType.LIANYI, AuthUrls.loginWithTokenPath), JsonUtil.toJson(signedObj));
        sendRequest(queryFonsRequest, callback);
    }
    
    @Override
    public void bindThirdPart(String accessToken, String openId, String type, String mobile, String userId,
            String passw, ResultCallback<UserEntity> callback) {
        // Carries both the third-party credentials and the local account (mobile, user id and
        // password) in one entity, which is posted to bindAccountPath.
        LoginByBindSumbitEntity paramsObj = new LoginByBindSumbitEntity();
        paramsObj.setAccessToken(accessToken);
        paramsObj.setOpenId(openId);
        paramsObj.setType(type);
        paramsObj.setSchoolId(SchoolInfoSp.getSchoolInfo().getSchoolId());
        paramsObj.setMobile(mobile);
        paramsObj.setUserId(userId);
        paramsObj.setPassw(passw);
        LoginByBindSumbitEntity signedObj = (LoginByBindSumbitEntity) InitSumbitCommonEntity.initSumbitEntity(paramsObj);
        // 封装网络请求对象
        NetRequest queryFonsRequest = RequestFactory.create(
                authUrls.getUrl(ServerType.LIANYI, AuthUrls.bindAccountPath), JsonUtil.toJson(signedObj));
        sendRequest(queryFonsRequest, callback);
    }
    
    @Override
    public void loginByCas(String userId, ResultCallback<UserEntity> callback) {
        // Only the school id and user id are sent, with no password, and the request goes to
        // casUserPath.
        LoginByCASSumbitEntity paramsObj = new LoginByCASSumbitEntity();
        paramsObj.setSchoolId(SchoolInfoSp.getSchoolInfo().getSchoolId());
        paramsObj.setUserId(userId);
        
        LoginByCASSumbitEntity signedObj = (LoginByCASSumbitEntity) InitSumbitCommonEntity.initSumbitEntity(paramsObj);
        // 封装网络请求对象
        NetRequest queryFonsRequest = RequestFactory.create(
                authUrls.getUrl(ServerType.LIANYI, AuthUrls.casUserPath), JsonUtil.toJson(signedObj));
        sendRequest(queryFonsRequest, callback);
    }
    
    @Override
    public void savePasswordHelp(String userId, String qq, String mobile, ResultCallback<String> callback) {
        // Built as a plain map and posted without passing through initSumbitEntity, to the SCHOOL
        // server rather than LIANYI.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("qq", qq);
        paramsMap.put("mobile", mobile);
        NetRequest sumbitRequest = RequestFactory.create(
                authUrls.getUrl(ServerType.SCHOOL, AuthUrls.savePasswordHelpPath), JsonUtil.toJson(paramsMap));
        sendRequest(sumbitRequest, callback);
    }
    
    @Override
    public void clearCache(ResultCallback<String> callback) {
        // The path is a literal rather than an AuthUrls constant, and the request has no body.
        sendRequest(RequestFactory.create(authUrls.getUrl(ServerType.SCHOOL, "cache/deleteCache")), callback);
    }
}
