// Stand-in for JPush's cn.jpush.android.api.CustomPushNotificationBuilder: a notification drawn
// from the app's own layout (icon, title and text views).
package cn.jpush.android.api;

import android.content.Context;

/**
 * The layout and view ids are only stored; no notification is drawn from them.
 */
public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {
    public int layoutIconDrawable;
    public String developerArg0;

    private int layout;
    private int iconViewId;
    private int titleViewId;
    private int textViewId;

    public CustomPushNotificationBuilder(Context context, int layout, int iconViewId, int titleViewId, int textViewId) {
        super(context);
        this.layout = layout;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }
}
