/*
 * Callbacks for one image load, each given the image URI and the target view. Completion hands
 * over the decoded Bitmap, failure gives a text reason, and cancellation reports a load that was
 * given up.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 图片加载情况的监听
 */
public interface ImageLoadListener {

    void onLoadingStarted(String imageUri, View view);

    /**
     * @param failReason 失败类型及原因
     */
    void onLoadingFailed(String imageUri, View view, String failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    void onLoadingCancelled(String imageUri, View view);
}
