/*
 * Sends the user-info lookup. The four arguments go into a map under fixed keys, with the person
 * type under "type". The map is turned into JSON, and the base class posts it to the user-info
 * URL, with the typed callback receiving the outcome.
 */
package com.pelnevel.android.report.mobile_campus.module.my.getuserinfo.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.report.mobile_campus.module.my.getuserinfo.UserInfoUrls;
import com.pelnevel.android.report.mobile_campus.module.my.getuserinfo.entity.MobileCampusUserInfo;

import java.util.HashMap;

public class UserInfoRequest extends BaseNetRequest {
    /**
     * 获取用户信息
     */
    public void requestUserInfo(String schoolCode, String userId, String userType, String personType, ResultCallback<MobileCampusUserInfo> responseCallBack) {
        // HashMap keeps no key order, so the order of fields in the JSON body is not fixed.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("targetSchoolId", schoolCode);
        paramMap.put("targetUserId", userId);
        paramMap.put("targetUserType", userType);
        paramMap.put("type", personType);
        sendRequest(RequestFactory.create(UserInfoUrls.GET_USER_INFO, JsonUtil.toJson(paramMap)), responseCallBack);
    }
}
