// Stand-in for ShareSDK (cn.sharesdk), which no registry serves. No share or sign-in service is
// rebuilt: platforms report that their client app is not installed, and the share panel reports
// an error for a chosen platform or a cancel when the user would pick one.
package cn.sharesdk.wechat.friends;

/**
 * Unlike ShareSDK's Wechat, this is not a Platform subclass.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
