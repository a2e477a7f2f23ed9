package cn.veltelio.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.veltelio.common.log.Logger;

/**
 * Opens a web URL in the app's own web activity, found by its simple class name among the
 * activities the app declares; without one the URL goes to the system browser.
 */
public class WebViewFeature {
    private final Context context;
    private final String activityName;

    public WebViewFeature(Context context, String activityName) {
        this.context = context;
        this.activityName = activityName;
    }

    public void open(String key, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ComponentName component = findActivity();
        if (component != null) {
            intent.setComponent(component);
            intent.putExtra("url", url);
            intent.putExtra("windowKey", key);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Logger.error("can not open " + url + " for key:" + key + ": " + e.getMessage());
        }
    }

    private ComponentName findActivity() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.endsWith("." + activityName)) {
                        return new ComponentName(context.getPackageName(), activity.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("package not found: " + e.getMessage());
        }
        return null;
    }
}
