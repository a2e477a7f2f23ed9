package cn.veltelio.advertisement.click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.veltelio.common.WebViewFeature;
import cn.veltelio.common.log.Logger;
import cn.veltelio.common.model.ad.AdInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Clicks on third-party ads: the feed ad shown for a window key (registered when it is shown)
 * opens its deep link, or else its landing URL in the web activity.
 */
public class AdClickHandler {
    private static final Map<String, AdInfo> shown = new HashMap<String, AdInfo>();

    public static void register(String key, AdInfo ad) {
        shown.put(key, ad);
    }

    public static void handle(Context context, String key) {
        AdInfo ad = shown.get(key);
        if (ad == null) {
            Logger.debug("no third-party ad shown for key:" + key);
            return;
        }
        if (ad.getDeepLink() != null && ad.getDeepLink().length() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getDeepLink()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                Logger.debug("no activity for deep link, key:" + key);
            }
        }
        if (ad.url != null && ad.url.length() > 0) {
            new WebViewFeature(context, "WebViewActivity").open(key, ad.url);
        }
    }
}
