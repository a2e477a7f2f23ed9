/*
 * Reports ad impressions and clicks. Each report counts the event in AdTracker by ad id. It
 * submits a TrackEvent of type "i" or "c" when the ad asks for one. For first-party ads it also
 * queues a GET to every tracker URL of that kind.
 */
package cn.veltelio;

import android.util.Log;

import cn.veltelio.common.http.Request;
import cn.veltelio.common.http.RequestQueue;
import cn.veltelio.common.http.SimpleRequest;
import cn.veltelio.common.model.ad.AdInfo;
import cn.veltelio.common.model.event.EventSource;
import cn.veltelio.common.model.event.TrackEvent;
import cn.veltelio.common.util.ObjectUtils;

public class TrackingHelper {

    static void reportImpression(AdInfo ad) {

        // A missing ad, such as a key absent from adCache, is ignored.
        if (ad == null) {
            return;
        }
        AdTracker.trackImpression(ad.id);

        if (ad.shouldReportImpression()) {
            sendReport("i", ad);
        }

        // Tracker URLs are fired only for first-party ads, as one queued GET per URL with no
        // response handling.
        if (!ad.isThirdParty()) {
            if (ObjectUtils.isNotEmpty(ad.trackers) && ObjectUtils.isNotEmpty(ad.trackers.impressionUrls)) {
                for (String url : ad.trackers.impressionUrls) {
                    Log.e("track:", "i:" + url);
                    SimpleRequest request = new SimpleRequest(Request.HttpMethod.GET, url);
                    RequestQueue.getInstance(AppContext.getContext()).add(request);
                }
            }
        }
    }

    static void reportClick(AdInfo ad) {

        if (ad == null) {
            return;
        }
        AdTracker.trackClick(ad.id);

        if (ad.shouldReportClick()) {
            sendReport("c", ad);
        }

        if (!ad.isThirdParty()) {
            if (ObjectUtils.isNotEmpty(ad.trackers) && ObjectUtils.isNotEmpty(ad.trackers.clickUrls)) {
                for (String url : ad.trackers.clickUrls) {
                    Log.e("track:", "c:" + url);
                    SimpleRequest request = new SimpleRequest(Request.HttpMethod.GET, url);
                    RequestQueue.getInstance(AppContext.getContext()).add(request);
                }
            }
        }

    }

    private static void sendReport(String type, AdInfo ad) {

        TrackEvent event = new TrackEvent();

        // A source is attached only when the ad has an id or a name; the source type is copied
        // with them but plays no part in the choice.
        if (ObjectUtils.isNotEmpty(ad.getSourceId()) || ObjectUtils.isNotEmpty(ad.getSourceName())) {

            EventSource window = new EventSource();

            window.id = ad.getSourceId();
            window.name = ad.getSourceName();
            window.type = ad.getSourceType();
            event.source = window;
        }

        event.type = type;

        // The event is submitted under the ad id, the same id passed to AdTracker.
        event.submit(ad.id);
    }
}
