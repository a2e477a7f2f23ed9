/*
 * Receives progress, completion and error-text events from a running download.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget;

public interface DownloadCallback {
    void onProgress(int progress);

    void onComplete();

    void onError(String errorInfo);
}
