// Stand-in for ShareSDK (cn.sharesdk), which no registry serves. No share or sign-in service is
// rebuilt: platforms report that their client app is not installed, and the share panel reports
// an error for a chosen platform or a cancel when the user would pick one.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
