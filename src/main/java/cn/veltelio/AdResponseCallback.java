package cn.veltelio;

import android.app.Activity;
import android.text.TextUtils;

import cn.veltelio.advertisement.callback.AdListener;
import cn.veltelio.common.http.ResponseCallback;
import cn.veltelio.common.log.Logger;
import cn.veltelio.common.model.ad.AdInfo;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * The ad server's answer for one key: {"ad": {...}}; no "ad" means no ad for the key. A found ad
 * is cached under the key and delivered to the activity's listener if both are still there.
 */
class AdResponseCallback implements ResponseCallback<String> {
    final String key;
    final WeakReference<Activity> contextHolder;
    final WeakReference<AdListener> listenerHolder;
    /** Keeps the listener alive until the answer comes. */
    final AdListener listener;

    AdResponseCallback(String key, WeakReference<Activity> contextHolder, WeakReference<AdListener> listenerHolder, AdListener listener) {
        this.key = key;
        this.contextHolder = contextHolder;
        this.listenerHolder = listenerHolder;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        AdInfo ad = null;
        try {
            JSONObject json = new JSONObject(TextUtils.isEmpty(response) ? "{}" : response);
            JSONObject adJson = json.optJSONObject("ad");
            if (adJson != null) {
                ad = new Gson().fromJson(adJson.toString(), AdInfo.class);
            }
        } catch (Exception e) {
            onError(e);
            return;
        }
        if (ad == null) {
            AdListener target = listenerHolder.get();
            if (target != null) {
                target.onAdFailed("No Ad for key:" + key);
            }
            return;
        }
        AdController.adCache.put(key, ad);
        AdController.deliverAd(key, contextHolder.get(), listenerHolder.get(), ad);
    }

    @Override
    public void onError(Exception e) {
        Logger.error("ad request with key:" + key + " failed:" + e.getMessage());
        AdListener target = listenerHolder.get();
        if (target != null) {
            target.onAdFailed(e.getMessage());
        }
    }
}
