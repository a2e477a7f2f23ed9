/*
 * Packs the four query values into a string map, serializes it with JsonUtil and sends it as the
 * body of a request to UserInfoUrls.userInfoUrl. The parsed UserInfo, or the failure, is delivered
 * through the given ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.repository;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.UserInfoUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 以 JSON 请求体向 UserInfoUrls.userInfoUrl 查询用户资料
 */
public class UserInfoRepositoryImpl extends BaseNetRequest implements UserInfoRepository {

    @Override
    public void fetchUserInfo(String targetSchoolId, String targetUserId, String targetUserType, String type, ResultCallback<UserInfo> callback) {
        // All four keys are always sent, even when a value is empty. For example, type goes out as
        // "" when there is no query type.
        Map<String, String> params = new HashMap<>();
        params.put("targetSchoolId", targetSchoolId);
        params.put("targetUserId", targetUserId);
        params.put("targetUserType", targetUserType);
        params.put("type", type);
        sendRequest(RequestFactory.create(UserInfoUrls.userInfoUrl, JsonUtil.toJson(params)), callback);
    }
}
