package cn.veltelio;

import cn.veltelio.advertisement.callback.AdData;
import cn.veltelio.advertisement.callback.AdListener;
import cn.veltelio.advertisement.click.AdClickHandler;
import cn.veltelio.advertisement.feed.AdFeed;
import cn.veltelio.common.model.ad.AdInfo;

/**
 * Shows a third-party ad from its group's display feed: the first feed ad with a creative goes to
 * the listener and is kept for the click.
 */
class ThirdPartyAdLoader {
    private final AdFeed feed;

    ThirdPartyAdLoader(AdFeed feed) {
        this.feed = feed;
    }

    void load(String key, AdListener listener) {
        AdInfo ad = feed.first();
        if (ad == null) {
            listener.onAdFailed("No Ad is on displayFeed!");
            return;
        }
        AdClickHandler.register(key, ad);
        AdData adResult = new AdData();
        adResult.url = ad.url;
        adResult.target = ad.target;
        adResult.code = ad.getCode();
        listener.onAdLoaded(adResult);
    }
}
