package cn.veltelio.advertisement.callback;

/**
 * Answer of AdController.loadAd for one window key.
 */
public interface AdListener {
    void onAdLoaded(AdData adResult);

    void onAdFailed(String error);
}
