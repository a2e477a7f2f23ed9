/*
 * Picks the app's cache directory and returns its absolute path. It prefers the external cache
 * when allowed and storage is mounted.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储目录
 */
public class StorageUtil {

    /**
     * 缓存目录的路径（不以分隔符结尾）
     *
     * @param internalOnly true 时只用应用内部缓存目录；false 时优先用外部存储（SD 卡）上的缓存目录
     */
    public static String getCacheDirPath(Context context, boolean internalOnly) {
        File dir = null;
        if (!internalOnly && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can still return null, so the internal cache directory is the
        // fallback in every case.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
