/*
 * Front end to the image SDK. It builds ImageOptions and forwards display, cache and lookup calls
 * to one shared ImageSdk instance. init should run once before any display call; otherwise sdk()
 * creates an uninitialised instance and keeps it until init replaces it. loadBitmap combines the
 * memory and disk lookups. compressImage works only through BitmapFactory and FileUtil, separate
 * from the SDK, and shrinks photos into new JPEG files.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageLoadListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageSdk;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.universal.UniversalImageSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片加载配置的创建，以及通过图片 SDK（UniversalImageLoader）显示、缓存和压缩图片
 * sourceType：1 为 content，2 为 assets，3 为 drawable，4 为 file，其他值直接使用 uri。
 */
public class ImageOptionsFactory {

    /**
     * 圆形图片用的半径，不小于任何头像边长的一半
     */
    public static final int ROUND_RADIUS = 1000;

    /**
     * 压缩后图片的最长边（像素）及 JPEG 质量
     */
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static final int COMPRESS_QUALITY = 80;

    /**
     * Shared by every call; it is written by init and, when still null, by sdk().
     */
    private static ImageSdk imageSdk;

    /**
     * 初始化图片 SDK，应用启动时调用一次
     */
    public static void init(Application application) {
        ImageSdk sdk = new UniversalImageSdk();
        sdk.init(application);
        imageSdk = sdk;
    }

    private static ImageSdk sdk() {
        if (imageSdk == null) {
            // 未初始化时 SDK 不加载图片，只记日志
            LogUtil.d(ImageOptionsFactory.class, "image sdk is not initialised");
            // The fallback is stored, so the log line appears only on the first uninitialised
            // call, and a later init replaces it.
            imageSdk = new UniversalImageSdk();
        }
        return imageSdk;
    }

    // ---- 加载配置 ----

    /**
     * @param displayerRadius 正数为圆形/圆角半径（像素），负数为四角弧度，0 不处理
     * @param loadingResId    加载中的图片，null 或 0 不显示
     * @param failResId       加载失败的图片
     * @param emptyUriResId   地址为空时的图片
     * @param cacheOnDisk     是否缓存到磁盘
     */
    public static ImageOptions buildImageOptions(Integer displayerRadius, Integer loadingResId, Integer failResId,
                                                 Integer emptyUriResId, boolean cacheOnDisk) {
        return new ImageOptions(displayerRadius, loadingResId, failResId, emptyUriResId, cacheOnDisk);
    }

    /**
     * 默认配置：无占位图，缓存到磁盘
     *
     * @param round true 时显示为圆形（如头像）
     */
    public static ImageOptions getDisplayOptions(boolean round) {
        // A round image uses ROUND_RADIUS, large enough for the corners to meet in a circle; other
        // images get 0, meaning no shaping.
        return buildImageOptions(round ? ROUND_RADIUS : 0, null, null, null, true);
    }

    // ---- 显示网络/本地图片 ----

    public static void displayImage(int sourceType, String uri, ImageView imageView, ImageOptions options) {
        displayImage(sourceType, uri, imageView, options, null);
    }

    /**
     * 按配置显示图片，加载情况回调给 listener（可为 null）
     */
    public static void displayImage(int sourceType, String uri, ImageView imageView, ImageOptions options,
                                    ImageLoadListener listener) {
        // A fade duration of 0 means no fade-in.
        sdk().displayImage(options, 0, sourceType, uri, imageView, listener, null);
    }

    /**
     * 加载完成后用 fadeDuration 毫秒淡入
     */
    public static void displayImage(int sourceType, String uri, ImageView imageView, ImageOptions options,
                                    int fadeDuration) {
        sdk().displayImage(options, fadeDuration, sourceType, uri, imageView, null, null);
    }

    // ---- 显示资源图片或本地照片 ----

    /**
     * 有资源 id 时显示资源图片，否则按 uri 显示本地照片
     *
     * @param fullScreenDisplay   是否全屏（按比例完整显示）
     * @param errorDrawableResId  加载失败的图片，null 或 0 用默认图
     * @param thumbnailMultiplier 缩略图倍数
     */
    public static void displayImage(Context context, Integer drawableResId, String uri, ImageView imageView,
                                    boolean fullScreenDisplay, Integer errorDrawableResId, float thumbnailMultiplier) {
        sdk().displayLocalImage(context, drawableResId, uri, imageView, fullScreenDisplay, errorDrawableResId,
                thumbnailMultiplier);
    }

    // ---- 缓存 ----

    /**
     * 丢弃该图片在内存和磁盘中的缓存，同一地址的新图片下次显示时重新读取
     */
    public static void cacheImage(int sourceType, String uri) {
        // Both caches are dropped, memory first and then disk, so neither can serve the old
        // picture.
        sdk().removeMemoryCache(sourceType, uri);
        sdk().removeDiskCache(sourceType, uri);
    }

    /**
     * 清空内存和磁盘中的全部图片缓存
     */
    public static void clearImageCache() {
        sdk().clearMemoryCache();
        sdk().clearDiskCache();
    }

    /**
     * 磁盘缓存中的图片文件，没有时为 null
     */
    public static File getPictureFile(int sourceType, String uri) {
        return sdk().getDiskCachedFile(sourceType, uri);
    }

    /**
     * 已缓存的图片：先找内存，再解码磁盘缓存文件；都没有时为 null
     */
    public static Bitmap loadBitmap(int sourceType, String uri) {
        Bitmap bitmap = sdk().getCachedBitmap(sourceType, uri);
        if (bitmap != null) {
            return bitmap;
        }
        File file = getPictureFile(sourceType, uri);
        // The disk file is decoded at full size, with no sampling.
        return file == null || !file.exists() ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    // ---- 压缩 ----

    /**
     * 把照片压缩（最长边不超过 1280 像素，JPEG 质量 80）后保存到 dir，返回新文件路径；
     * 无法解码或保存时返回原路径
     */
    public static String compressImage(String path, String dir) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the size is read, so a large photo costs no pixel memory
        // here; an unreadable file leaves the size not positive, and the path is returned
        // unchanged.
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        // The sample doubles while halving once more still leaves the long side at least 1280. For
        // a 4000-wide photo, 4000/2 = 2000 gives sample 2, then 4000/4 = 1000 stops the loop, so
        // decoding yields about 2000 pixels. A 2560-wide photo stops at sample 2 with exactly
        // 1280.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Power-of-two sampling can leave the long side up to twice the limit, so this scale
        // finishes the job; for example, 2000x1500 times 0.64 gives 1280x960.
        if (longSide > COMPRESS_MAX_SIDE) {
            float scale = COMPRESS_MAX_SIDE / (float) longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File outDir = FileUtil.createDir(dir);
        if (outDir == null) {
            return path;
        }
        // The timestamp and the hash of the source name give each call a new name, so earlier
        // outputs in dir are not overwritten.
        File out = new File(outDir, "compress_" + System.currentTimeMillis() + "_" + new File(path).getName().hashCode() + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e(ImageOptionsFactory.class, "compressImage() " + e);
            return path;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
