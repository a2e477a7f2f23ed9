/*
 * Loads ads by key and handles clicks on them. loadAd answers at once from ParamStore values when
 * the key is not marked as an ad; otherwise, for keys missing from adCache, it posts a request
 * with an AdResponseCallback. deliverAd turns an AdInfo into either a direct listener call or a
 * third-party load. trackImpression and handleClick look the ad up in adCache by the same key and
 * report through TrackingHelper.
 */
package cn.veltelio;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import cn.veltelio.advertisement.callback.AdData;
import cn.veltelio.advertisement.callback.AdListener;
import cn.veltelio.advertisement.click.AdClickHandler;
import cn.veltelio.advertisement.feed.AdFeed;
import cn.veltelio.common.WebViewFeature;
import cn.veltelio.common.http.HttpRequest;
import cn.veltelio.common.http.Request;
import cn.veltelio.common.http.RequestQueue;
import cn.veltelio.common.http.ResponseCallback;
import cn.veltelio.common.http.StringRequest;
import cn.veltelio.common.model.ad.AdGroup;
import cn.veltelio.common.model.ad.AdInfo;
import cn.veltelio.common.util.ObjectUtils;
import cn.veltelio.common.util.RequestBodyBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AdController {

    /**
     * Ads by key, shared by all callers in the process and reachable from the rest of the package;
     * a plain HashMap with no locking.
     */
    static Map<String, AdInfo> adCache = new HashMap<String, AdInfo>();

    /**
     * True when ParamStoreImpl marks the key as an ad; false sends loads to ParamStore values and
     * clicks to openWindow.
     */
    private static boolean hasCachedAd(String key, Context context) {
        return ParamStoreImpl.getInstance(context).isAd(key);
    }

    private static boolean isNotCached(String key) {

        return !adCache.containsKey(key);
    }

    public static void loadAd(String key, Activity context, AdListener listener) {

        // isDestroyed exists only from API 17, so older versions skip this check; a destroyed
        // Activity gets no callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context != null && context.isDestroyed()) {
            return;
        }
        AdTracker.trackRequest(key);

        if (context == null || ObjectUtils.isEmpty((Object) key) || listener == null) {
            return;
        }

        ParamStore paramStore = ParamStoreProvider.getParamStore(context);

        // Three outcomes: a non-ad key is answered synchronously from ParamStore, an ad key not
        // yet in adCache is fetched, and an ad key already in adCache gets no listener call here.
        if (!hasCachedAd(key, context)) {
            AdData adResult = new AdData();
            adResult.url = paramStore.lookupUrl(key);
            adResult.target = paramStore.lookupTarget(key);
            adResult.code = paramStore.lookupCode(key);
            listener.onAdLoaded(adResult);
        } else if (isNotCached(key)) {
            requestAd(key, context, listener);
        }
    }

    private static void requestAd(String key, Activity context, AdListener listener) {

        final WeakReference<AdListener> listenerHolder = new WeakReference<AdListener>(listener);
        final WeakReference<Activity> contextHolder = new WeakReference<Activity>(context);
        AdResponseCallback callback = new AdResponseCallback(key, contextHolder, listenerHolder, listener);

        postRequest(key, callback);
    }

    private static void postRequest(String key, ResponseCallback callback) {

        final HttpRequest request = new StringRequest(Request.HttpMethod.POST, "https://stats.adlink.example/marketing/v2", callback);

        final String body = RequestBodyBuilder.buildAdBody(key);
        request.setBody(body);

        // The queue is obtained with the application context, not the Activity passed to loadAd.
        RequestQueue.getInstance(AppContext.getContext()).add(request);

    }

    /**
     * Hands a fetched ad to the listener; a null listener or context, or an Activity destroyed on
     * API 17 and later, drops it silently.
     */
    static void deliverAd(String key, final Activity context, final AdListener listener, final AdInfo ad) {

        if (listener == null || context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed()) {
            return;
        }

        // First-party ads are answered straight from the AdInfo fields; third-party ones need an
        // adGroup to load from.
        if (!ad.isThirdParty()) {
            AdData adResult = new AdData();

            adResult.url = ad.url;
            adResult.target = ad.target;
            adResult.code = ad.getCode();

            listener.onAdLoaded(adResult);

            return;
        }

        AdGroup adgroup = ad.adGroup;

        if (null != adgroup) {
            final AdFeed group = new AdFeed(adgroup, adgroup.displayFeed);

            ThirdPartyAdLoader handler = new ThirdPartyAdLoader(group);
            handler.load(key, listener);

        } else {
            listener.onAdFailed("No Ad is on displayFeed!");
        }

    }

    public static void trackImpression(String key) {

        // The key may be absent; reportImpression returns on a null ad.
        final AdInfo ad = adCache.get(key);
        TrackingHelper.reportImpression(ad);
    }

    public static void handleClick(String key, View view) {

        if (view == null || ObjectUtils.isEmpty((Object) key)) {
            return;
        }

        Context context = view.getContext();

        // Keys not marked as ads open a window through ParamStoreImpl instead of an ad action.
        if (!hasCachedAd(key, context)) {
            ParamStoreImpl.getInstance(context).openWindow(context, key);
        } else {
            AdInfo ad = adCache.get(key);

            if (ad == null) {
                return;
            }

            // For first-party ads a deep link wins over the web URL; when neither is set nothing
            // opens, but the click is still reported.
            if (!ad.isThirdParty()) {

                if (ObjectUtils.isNotEmpty(ad.getDeepLink())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getDeepLink()));
                    // NEW_TASK lets the start work when the view's context is not an Activity;
                    // CLEAR_TOP closes activities above an existing instance of the target in its
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles the deep link; the click is still reported.
                    }
                } else if (ObjectUtils.isNotEmpty(ad.getWebUrl())) {
                    String url = ad.getWebUrl();
                    WebViewFeature feature = new WebViewFeature(context, "WebViewActivity");
                    feature.open(key, url);
                }
                TrackingHelper.reportClick(ad);
                return;
            }

            // Third-party clicks are reported and handled only when the ad carries an adGroup;
            // otherwise nothing happens.
            if (null != ad.adGroup) {
                TrackingHelper.reportClick(ad);
                AdClickHandler.handle(context, key);
            }
        }
    }
}
