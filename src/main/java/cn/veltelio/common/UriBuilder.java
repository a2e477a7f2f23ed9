package cn.veltelio.common;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Adds parameters to a uri as query parameters.
 */
public class UriBuilder {
    /** mode: a parameter the uri already has is kept. */
    public static final int KEEP_EXISTING = 1;

    public static String build(String uri, JSONObject params, int mode) {
        if (uri == null) {
            return "";
        }
        if (params == null || params.length() == 0) {
            return uri;
        }
        Uri parsed = Uri.parse(uri);
        Uri.Builder builder = parsed.buildUpon();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            if (mode == KEEP_EXISTING && parsed.isHierarchical() && parsed.getQueryParameter(name) != null) {
                continue;
            }
            builder.appendQueryParameter(name, params.optString(name));
        }
        return builder.build().toString();
    }
}
