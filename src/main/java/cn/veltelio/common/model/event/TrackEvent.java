/*
 * Builds a JSON event body from the ad id, the event type, the SDK version and an optional source,
 * then queues it as a POST on the shared RequestQueue. The StringRequest has a null callback, so
 * neither the reply nor an error reaches the caller. Set type, and source if wanted, before
 * calling submit.
 */
package cn.veltelio.common.model.event;

import cn.veltelio.AppContext;
import cn.veltelio.SdkInfo;
import cn.veltelio.common.http.HttpRequest;
import cn.veltelio.common.http.Request;
import cn.veltelio.common.http.RequestQueue;
import cn.veltelio.common.http.StringRequest;
import cn.veltelio.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An impression ("i") or click ("c") event, sent to the ad server's event endpoint. The answer is
 * not read.
 */
public class TrackEvent {
    private static final String EVENT_URL = "https://stats.adlink.example/marketing/v2/event";

    public String type;
    public EventSource source;

    public void submit(String adId) {
        JSONObject body = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null adId or type leaves that key out
            // of the body. The same holds for the source fields.
            body.put("adId", adId);
            body.put("type", type);
            body.put("sdkVersion", SdkInfo.getVersion());
            // Without a source, the body has no "source" key at all rather than a null one.
            if (source != null) {
                JSONObject window = new JSONObject();
                window.put("id", source.id);
                window.put("name", source.name);
                window.put("type", source.type);
                body.put("source", window);
            }
        } catch (JSONException e) {
            // If the body cannot be built, the event is dropped after the log line, and nothing is
            // queued.
            Logger.error("track event not built: " + e.getMessage());
            return;
        }
        HttpRequest request = new StringRequest(Request.HttpMethod.POST, EVENT_URL, null);
        request.setBody(body.toString());
        RequestQueue.getInstance(AppContext.getContext()).add(request);
    }
}
