/*
 * Implements the binding calls by putting each argument into a string map, serialising it to JSON
 * with JsonUtil and posting it to the matching UserUrls path on the LIANYI server. Every method
 * follows the same build-then-sendRequest sequence and shares one UserUrls instance.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.UserUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.BindThirdPartEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

public class BindThirdPartApiImpl extends BaseNetRequest implements BindThirdPartApi {
    
    private UserUrls userUrls = new UserUrls();
    
    @Override
    public void bindMobile(String mobile, ResultCallback<String> callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The body is a single-key JSON object, for example {"mobile":"13800000000"}.
        paramsMap.put("mobile", mobile);
        NetRequest bindMobileRequest = RequestFactory.create(userUrls.buildUrl(UserUrls.bindMobilePath),
                JsonUtil.toJson(paramsMap));
        sendRequest(bindMobileRequest, callback);
    }
    
    @Override
    public void bindThirdPart(String accessToken, String openid, String accountType,
            ResultCallback<BindThirdPartEntity> callback) {
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("accessToken", accessToken);
        // Only openid is replaced by an empty string when null; accessToken and type are put in as
        // given, so a missing id is sent as {"openid":""}.
        paramMap.put("openid", openid == null ? "" : openid);
        paramMap.put("type", accountType);
        
        NetRequest bindOpenidRequest = RequestFactory.create(userUrls.buildUrl(UserUrls.bindOpenIdPath),
                JsonUtil.toJson(paramMap));
        sendRequest(bindOpenidRequest, callback);
    }
    
    @Override
    public void unbind(String type, ResultCallback<String> callback) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Only the type is sent; the request carries no openid or token.
        paramsMap.put("type", type);
        NetRequest unbindRequest = RequestFactory.create(userUrls.buildUrl(UserUrls.unbindPath),
                JsonUtil.toJson(paramsMap));
        sendRequest(unbindRequest, callback);
    }
    
}
