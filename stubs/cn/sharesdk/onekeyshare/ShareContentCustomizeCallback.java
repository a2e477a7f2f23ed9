// Stand-in for ShareSDK (cn.sharesdk), which no registry serves. No share or sign-in service is
// rebuilt: platforms report that their client app is not installed, and the share panel reports
// an error for a chosen platform or a cancel when the user would pick one.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
