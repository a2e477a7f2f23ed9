/*
 * Abstract base with empty bodies for every step, so a subclass overrides only what it handles;
 * NetClient uses T = String for request and T = File for download.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net;

/**
 * Result of a NetClient call, delivered on the main thread: onStart, then onSuccess (the body as
 * text, or the downloaded file) or onFailure (HTTP code or -3010 for a network error, message,
 * response text), then onFinish. onProgress reports download bytes.
 */
public abstract class DownloadCallback<T> {

    public void onStart(Object tag) {
    }

    public void onSuccess(T result, Object tag) {
    }

    /**
     * code is NetClient.CANCELED (0) for calls stopped by cancelAll; response holds the server's
     * body only when the server answered with an error status.
     */
    public void onFailure(int code, String msg, String response, Object tag) {
    }

    public void onFinish(Object tag) {
    }

    public void onProgress(long currentSize, long totalSize, boolean done, Object tag) {
    }
}
