/*
 * Write-only submit body. The four sign-on values are set one by one and have no getters here.
 * They are added on top of whatever SumbitCommonEntity carries.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.impl.common;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.SumbitCommonEntity;

/**
 * 单点登录提交的数据 (open/appsso/login)
 */
public class CommonLoginBySSOSumbitEntity extends SumbitCommonEntity {
    private String userId;
    private String appId;
    private String token;
    /**
     * Stored as given; nothing in this class computes or checks the signature.
     */
    private String signature;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
