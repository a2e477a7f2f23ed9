/*
 * Small filesystem helpers: creating directories, measuring and recursively deleting trees, saving
 * bitmaps as JPEG, and resolving a file or content Uri to a filesystem path. deleteFile and
 * deleteContents call each other to walk a tree depth first. getPathFromUri falls back to
 * copyToCache when the media store gives no path. Streams are closed through the quiet close
 * helper, so a close error never replaces a method's result.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件及目录操作
 */
public class FileUtil {

    /**
     * 创建目录（含上级目录）；已存在时直接返回，创建失败时为 null
     */
    public static File createDir(String path) {
        File dir = new File(path);
        // isDirectory is tested first so an existing directory returns without calling mkdirs; if
        // a plain file sits at the path, both tests fail and null is returned.
        if (dir.isDirectory() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }

    public static boolean fileExists(String dir, String fileName) {
        return new File(dir, fileName).exists();
    }

    /**
     * 目录下所有文件的大小，单位 KB；目录不存在时为 0
     */
    public static double getFolderSize(String path) {
        // sizeOf counts bytes, so the division gives fractional KB; for example, 1536 bytes gives
        // 1.5.
        return sizeOf(new File(path)) / 1024.0;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be listed, and such a directory then
        // counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * 在后台线程删除目录中的内容（目录本身保留），完成后给 handler 发 what = 0 的消息
     */
    public static void deleteFolder(final String path, final Handler handler) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // The message is sent after the walk no matter what was actually deleted, so it
                // signals completion, not success.
                deleteContents(new File(path));
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * 删除文件；是目录时连同其中内容一起删除
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            // Children are deleted first because File.delete fails on a non-empty directory; only
            // the final delete of this file decides the result.
            deleteContents(file);
        }
        return file.delete();
    }

    /**
     * 删除目录中的内容，目录本身保留
     */
    public static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Failures on single children are not reported, so the loop goes on with the rest.
                deleteFile(child);
            }
        }
    }

    /**
     * 以 JPEG（质量 100）保存图片，上级目录不存在时先创建
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A failure to open the file arrives in the catch as FileNotFoundException; compress
            // reports its own failure through its return value.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtil.e(FileUtil.class, "saveBitmap() " + e);
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * Uri 对应的文件路径：file 直接取路径；content 先查 _data 列，查不到时复制到缓存目录后返回副本路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated as a plain path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The _data column can be absent or null for documents from other providers, which
                // then go on to the copy below.
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Query failures are logged only at debug level, because the copy below can still
            // produce a usable path.
            LogUtil.d(FileUtil.class, "getPathFromUri() query " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // The timestamp name gives each call a new file, so repeated calls leave separate
            // copies in the cache directory.
            File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis());
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            LogUtil.e(FileUtil.class, "getPathFromUri() copy " + e);
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
