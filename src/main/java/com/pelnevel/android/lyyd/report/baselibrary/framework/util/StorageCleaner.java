/*
 * Empties the app's files and cache directories through FileUtil.deleteContents, keeping the
 * directories themselves.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;

import java.io.File;

/**
 * 退出登录时清空应用的存储目录
 */
public class StorageCleaner {

    /**
     * 删除应用存储目录（外部 files 目录，没有时为内部 files 目录）和缓存目录中的内容，目录本身保留
     */
    public static void clearAll(Context context) {
        File storageDir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage isn't available, and the internal
        // files directory is cleared instead.
        if (storageDir == null) {
            storageDir = context.getFilesDir();
        }
        FileUtil.deleteContents(storageDir);
        FileUtil.deleteContents(context.getCacheDir());
        FileUtil.deleteContents(context.getExternalCacheDir());
    }
}
