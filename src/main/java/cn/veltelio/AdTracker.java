package cn.veltelio;

import cn.veltelio.common.log.Logger;

/**
 * The SDK's own record of ad requests, impressions and clicks (the debug log).
 */
class AdTracker {

    static void trackRequest(String key) {
        Logger.debug("ad request, key:" + key);
    }

    static void trackImpression(String adId) {
        Logger.debug("ad impression, id:" + adId);
    }

    static void trackClick(String adId) {
        Logger.debug("ad click, id:" + adId);
    }
}
