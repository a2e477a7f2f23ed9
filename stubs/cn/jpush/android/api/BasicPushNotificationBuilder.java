// Stand-in for JPush's cn.jpush.android.api.BasicPushNotificationBuilder (not served by any
// registry): how a pushed notification looks (status bar icon, flags, sound/vibrate defaults).
package cn.jpush.android.api;

import android.content.Context;

/**
 * The fields are only held; nothing builds a notification from them.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    protected Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
