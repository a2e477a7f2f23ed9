package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image;

import android.view.View;

/**
 * 图片下载进度的监听
 */
public interface ImageProgressListener {

    /**
     * @param current 已下载字节数
     * @param total   总字节数
     */
    void onProgress(String imageUri, View view, int current, int total);
}
