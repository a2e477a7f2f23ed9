// Stand-in for ShareSDK (cn.sharesdk), which no registry serves. No share or sign-in service is
// rebuilt: platforms report that their client app is not installed, and the share panel reports
// an error for a chosen platform or a cancel when the user would pick one.
package cn.sharesdk.framework;

/**
 * Stored account of a platform; empty, since no sign-in succeeds.
 */
public class PlatformDb {

    /**
     * Nothing sets these fields, so every getter returns null, unlike a signed-in ShareSDK
     * account.
     */
    private String token;
    private String userId;
    private String userName;
    private String userIcon;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    void clear() {
        token = null;
        userId = null;
        userName = null;
        userIcon = null;
    }
}
