/*
 * A plain bean that Gson serializes by field name, so the JSON keys are userId, userType,
 * sessionKey and xxdm. Renaming a field changes the key the server receives.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

/**
 * The user fields sent, as JSON, in the Access-Token header.
 */
public class HeadParamsEntity {
    private String userId;
    private String userType;
    private String sessionKey;
    /**
     * Filled from UserEntity.getSchoolId in WebHeaderUtils.buildHeaders.
     */
    private String xxdm; // 学校代码

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getXxdm() {
        return xxdm;
    }

    public void setXxdm(String xxdm) {
        this.xxdm = xxdm;
    }
}
