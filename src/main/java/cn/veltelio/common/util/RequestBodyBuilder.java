/*
 * Assembles the JSON text of an ad request from the window key, the SDK version and device fields
 * read from android.os.Build.
 */
package cn.veltelio.common.util;

import android.content.Context;
import android.os.Build;

import cn.veltelio.AppContext;
import cn.veltelio.SdkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON bodies of the SDK's requests to the ad server.
 */
public class RequestBodyBuilder {

    /** Asks for the ad of one window key, with the SDK version and the device. */
    public static String buildAdBody(String key) {
        JSONObject body = new JSONObject();
        try {
            // A null key leaves "key" out of the body, because JSONObject.put with a null value
            // removes the name.
            body.put("key", key);
            body.put("sdkVersion", SdkInfo.getVersion());
            body.put("os", "Android");
            body.put("osVersion", Build.VERSION.RELEASE);
            body.put("model", Build.MODEL);
            Context context = AppContext.getContext();
            // The package name is added only when AppContext returns a context; without one, the
            // body has no packageName field.
            if (context != null) {
                body.put("packageName", context.getPackageName());
            }
        } catch (JSONException e) {
            // put only fails for non-finite numbers; none are put here
        }
        return body.toString();
    }
}
