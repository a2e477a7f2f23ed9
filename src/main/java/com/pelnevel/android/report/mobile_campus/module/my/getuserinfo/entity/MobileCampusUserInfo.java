package com.pelnevel.android.report.mobile_campus.module.my.getuserinfo.entity;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

/**
 * 用户资料接口返回的用户资料
 */
public class MobileCampusUserInfo extends UserInfo {
}
