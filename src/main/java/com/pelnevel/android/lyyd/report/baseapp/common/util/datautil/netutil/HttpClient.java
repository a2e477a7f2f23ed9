/*
 * Sends a NetRequest through one shared NetClient and adds the token headers when the request asks
 * for them. It then unwraps the JSON envelope and routes the result to the callback's onStart,
 * onSuccess, onFailure, onCancelled and onFinish. Transport failures keep their NetClient code,
 * network errors map to NETWORK_ERROR_CODE, and a cancel goes to onCancelled. init must run before
 * the first request.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.http.WebHeaderUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetClient;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetClientBuilder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

import java.util.Map;

/**
 * The app's client for the school server. Every answer is a JSON envelope
 * {"returnCode": "0", "desc": "...", "sysdate": "...", "data": ...}; returnCode "0" is success and
 * "data" goes to ResultCallback.onSuccess parsed as the callback's type, any other code goes to
 * onFailure. Callbacks run on the main thread.
 */
public class HttpClient {
    public static final String SUCCESS_CODE = "0";
    /** Server not reached (no connection, timeout, no valid URL). */
    public static final String NETWORK_ERROR_CODE = String.valueOf(NetClient.NETWORK_ERROR);
    /** Answer that is not the JSON envelope, or whose data does not fit the callback's type. */
    public static final String BAD_RESPONSE_CODE = "-1";

    /**
     * One client and one Gson serve every request in the process.
     */
    private static final NetClient client = new NetClientBuilder().build();
    private static final Gson gson = new Gson();

    public static void init(Application application) {
        client.init(application);
    }

    public static void clearCache() {
        client.clearCache();
    }

    public static <T> void send(NetRequest request, final ResultCallback<T> callback) {
        // Headers already on the request win: only keys it lacks are copied, so a caller can set
        // its own Access-Token or Unique-Code. With no key or no user, buildHeaders is empty and
        // nothing is added.
        if (request.needToken) {
            for (Map.Entry<String, String> header : WebHeaderUtils.buildHeaders().entrySet()) {
                if (!request.headers.containsKey(header.getKey())) {
                    request.headers.put(header.getKey(), header.getValue());
                }
            }
        }
        client.request(request, new DownloadCallback<String>() {
            @Override
            public void onStart(Object tag) {
                if (callback != null) {
                    callback.onStart(tag);
                }
            }

            @Override
            public void onSuccess(String response, Object tag) {
                if (callback != null) {
                    deliver(response, callback, tag);
                }
            }

            @Override
            public void onFailure(int code, String msg, String response, Object tag) {
                if (callback == null) {
                    return;
                }
                // A cancel goes to onCancelled with the code as text and never to onFailure. Every
                // transport failure passes "" as sysdate, because no envelope was read.
                if (code == NetClient.CANCELED) {
                    callback.onCancelled(String.valueOf(code), tag);
                } else if (code == NetClient.NETWORK_ERROR) {
                    callback.onFailure(NETWORK_ERROR_CODE, msg, "", tag);
                } else {
                    // Any other NetClient code is passed on as its decimal text.
                    callback.onFailure(String.valueOf(code), msg, "", tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (callback != null) {
                    callback.onFinish(tag);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(String response, ResultCallback<T> callback, Object tag) {
        String returnCode;
        String desc;
        String sysdate;
        T data = null;
        try {
            // getAsJsonObject throws IllegalStateException when the body is valid JSON but not an
            // object, such as an array. parseString throws a JsonParseException for text that is
            // not JSON. Both end as BAD_RESPONSE_CODE.
            JsonObject envelope = JsonParser.parseString(response).getAsJsonObject();
            // A numeric 0 also reads as "0" through getAsString, so it counts as success too.
            returnCode = emptyIfAbsent(envelope.get("returnCode"));
            desc = emptyIfAbsent(envelope.get("desc"));
            sysdate = emptyIfAbsent(envelope.get("sysdate"));
            JsonElement dataElement = envelope.get("data");
            // data is parsed only on success and only when present. For example,
            // {"returnCode":"0"} with no data gives onSuccess with null data, and a failing code
            // skips data altogether.
            if (SUCCESS_CODE.equals(returnCode) && dataElement != null && !dataElement.isJsonNull()) {
                // A String callback gets the raw text without Gson, e.g. "abc" as abc, or an
                // object as its JSON text.
                if (callback.getDataType() == String.class) {
                    data = (T) text(dataElement);
                } else {
                    // A value that does not fit the type throws a JsonParseException. So an
                    // envelope whose returnCode is "0" can still end in onFailure with
                    // BAD_RESPONSE_CODE.
                    data = gson.fromJson(dataElement, callback.getDataType());
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            callback.onFailure(BAD_RESPONSE_CODE, e.getMessage(), "", tag);
            return;
        }
        // onSuccess fires only for a returnCode of exactly "0". An absent code becomes "" and goes
        // to onFailure, along with the envelope's desc and sysdate.
        if (SUCCESS_CODE.equals(returnCode)) {
            callback.onSuccess(returnCode, desc, sysdate, data, tag);
        } else {
            callback.onFailure(returnCode, desc, sysdate, tag);
        }
    }

    /**
     * Turns absent values and JSON null into "", so the callback never receives null for
     * returnCode, desc or sysdate.
     */
    private static String emptyIfAbsent(JsonElement element) {
        String value = text(element);
        return value == null ? "" : value;
    }

    // A string value as it is, any other JSON as its text; null when absent.
    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // For example, 12 gives 12, true gives true, and {"a":1} gives {"a":1}.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
