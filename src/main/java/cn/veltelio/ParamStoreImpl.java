package cn.veltelio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import cn.veltelio.common.http.HttpRequest;
import cn.veltelio.common.http.Request;
import cn.veltelio.common.http.RequestQueue;
import cn.veltelio.common.http.StringRequest;
import cn.veltelio.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The window parameters saved in the SDK's preferences, by window key: whether the window is an
 * ad, its url, target, code (creative), link and window type. Opening a window is reported to the
 * ad server; the answer is not read.
 */
public class ParamStoreImpl implements ParamStore {
    public static final String PREFS_NAME = "veltelio_params";
    private static final String OPEN_URL = "https://stats.adlink.example/marketing/v2/open";

    private static ParamStoreImpl instance;

    private final Context context;

    private ParamStoreImpl(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized ParamStoreImpl getInstance(Context context) {
        if (instance == null) {
            instance = new ParamStoreImpl(context);
        }
        return instance;
    }

    private String read(String key, String field) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key + "." + field, null);
    }

    public boolean isAd(String key) {
        return "1".equals(read(key, "isAd"));
    }

    @Override
    public String lookupCode(String url) {
        return read(url, "code");
    }

    @Override
    public String lookupUrl(String url) {
        return read(url, "url");
    }

    @Override
    public String lookupTarget(String url) {
        return read(url, "target");
    }

    public String getLink(String windowKey) {
        return read(windowKey, "link");
    }

    public String getWindowType(String windowKey) {
        return read(windowKey, "type");
    }

    /** Opens the window's stored url, if it has one. */
    public void openWindow(Context context, String key) {
        String url = lookupUrl(key);
        if (TextUtils.isEmpty(url)) {
            Logger.debug("window with key:" + key + " has no url");
            return;
        }
        startView(context, url);
        reportOpen(key);
    }

    /** Opens the builder's resolved link (stored encoded), or else the window itself. */
    public void launch(LinkBuilder builder) {
        if (TextUtils.isEmpty(builder.link)) {
            openWindow(builder.context, builder.windowKey);
            return;
        }
        startView(builder.context, Uri.decode(builder.link));
        reportOpen(builder.windowKey);
    }

    private void startView(Context from, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            from.startActivity(intent);
        } catch (RuntimeException e) {
            Logger.error("can not open " + uri + ": " + e.getMessage());
        }
    }

    private void reportOpen(String key) {
        JSONObject body = new JSONObject();
        try {
            body.put("key", key);
            body.put("sdkVersion", SdkInfo.getVersion());
        } catch (JSONException e) {
            return;
        }
        HttpRequest request = new StringRequest(Request.HttpMethod.POST, OPEN_URL, new NoOpStringCallback(this));
        request.setBody(body.toString());
        RequestQueue.getInstance(AppContext.getContext()).add(request);
    }
}
