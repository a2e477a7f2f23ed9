package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;

/**
 * 用户资料接口地址
 */
public class UserInfoUrls {
    /**
     * 查询某个用户的资料，JSON 参数 targetSchoolId、targetUserId、targetUserType、type
     */
    public static String userInfoUrl = ServerConfig.getServerUrl() + "/" + MobileApiConstants.mobileApi + "/api/user/getUserInfo";
}
