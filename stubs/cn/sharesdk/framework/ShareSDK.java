// Stand-in for ShareSDK (cn.sharesdk), which no registry serves. No share or sign-in service is
// rebuilt: platforms report that their client app is not installed, and the share panel reports
// an error for a chosen platform or a cancel when the user would pick one.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();

    /**
     * Does nothing here, whereas ShareSDK sets itself up at this call.
     */
    public static void initSDK(Context context) {
    }

    /**
     * One platform object per name, as in the real SDK.
     */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
