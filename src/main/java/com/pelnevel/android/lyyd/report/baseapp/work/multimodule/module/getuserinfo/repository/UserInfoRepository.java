package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.repository;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

/**
 * 用户资料的获取
 */
public interface UserInfoRepository {
    /**
     * 查询某个用户的资料
     *
     * @param type 查询类型，没有时传空串
     */
    void fetchUserInfo(String targetSchoolId, String targetUserId, String targetUserType, String type, ResultCallback<UserInfo> callback);
}
