/*
 * Holds the user details returned by a third-party authorization as a plain mutable bean: the
 * platform it came from, a token, an avatar URL and a nickname. Every field starts null, and
 * nothing checks that the fields are set together, so readers must handle any of them being
 * missing.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk;

/**
 * 第三方授权得到的用户信息
 */
public class ThirdPartyInfo {

    private ShareUtil.ThirdParty thirdParty;
    /**
     * 只有微信授权时有值
     */
    private String openId;
    private String token;
    private String avatarUrl;
    private String nickname;

    public ShareUtil.ThirdParty getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(ShareUtil.ThirdParty thirdParty) {
        this.thirdParty = thirdParty;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
