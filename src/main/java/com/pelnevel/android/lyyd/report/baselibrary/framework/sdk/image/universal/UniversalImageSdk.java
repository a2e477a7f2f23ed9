/*
 * Implements ImageSdk with two libraries: Universal Image Loader for uri loading and caching, and
 * Glide for local or resource images. init must run first because it builds the shared static
 * ImageLoader; until then displayImage does nothing and the cache methods return null or do
 * nothing. Each uri method first runs the same buildImageUri step, so one sourceType and uri pair
 * names one cache entry across display, lookup and removal. For each displayImage call,
 * ImageOptions sets the placeholders, the corner shape and disk caching.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.universal;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageLoadListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageProgressListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageSdk;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.StorageUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * UniversalImageLoader框架SDK
 */
public class UniversalImageSdk implements ImageSdk {
    /**
     * Filled once, when the class loads, by the static block below.
     */
    private static BaselibarayApplication application = null;
    /**
     * UniversalImageLoader ImageLoader
     */
    private static ImageLoader imageLoader = null;

    static {
        application = BaselibarayApplication.getApplication();
    }

    public UniversalImageSdk() {
    }

    /**
     * 1、获取缓存目录，该目录优先使用SD卡目录
     */
    public String getImageDirPath(Context context) {
        // The result is a directory path with a trailing separator; init asks FileUtil.createDir
        // to create it and falls back to getDefaultCacheDir when that returns null.
        String sdCardDir = StorageUtil.getCacheDirPath(context, false);
        return (sdCardDir + File.separator + "image" + File.separator);
    }

    /**
     * 1、获取应用内部缓存目录下的image目录
     */
    public File getDefaultCacheDir(Context context) {
        // Used only when the preferred directory can't be created; the leading slash still
        // resolves to an image folder inside the app cache directory.
        return new File(context.getCacheDir(), "/image");
    }

    /**
     * 初始化UniversalImageSDK
     */
    @Override
    public void init(Context context) {
        File cacheDir = FileUtil.createDir(getImageDirPath(context));
        if (cacheDir == null) cacheDir = getDefaultCacheDir(context);
        DiskCache diskCache;
        try {
            // Prefers a bounded cache of 100 MB (100 * 1024 * 1024 = 104,857,600 bytes) holding at
            // most 100 files, with MD5-hashed file names; if it throws IOException, an unbounded
            // cache in the same directory replaces it.
            diskCache = new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 100 * 1024 * 1024, 100);
        } catch (IOException e) {
            diskCache = new UnlimitedDiskCache(cacheDir);
        }
        // 配置ImageLoaderConfiguration
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCache(new WeakMemoryCache()) // 使用弱引用缓存的内存缓存
                .diskCache(diskCache) // 设置自定义的缓存目录
                .denyCacheImageMultipleSizesInMemory() // 同一图像在内存中不缓存多个尺寸
                .diskCacheFileNameGenerator(new Md5FileNameGenerator()) // 命名生成器（默认值HashCodeFileNameGenerator）
                .diskCacheSize(100 * 1024 * 1024) // 最大磁盘缓存100MB
                .diskCacheFileCount(100) // 最大磁盘缓存文件个数
                .threadPoolSize(3) // 线程池
                .threadPriority(Thread.NORM_PRIORITY - 2) // 线程优先级
                .tasksProcessingOrder(QueueProcessingType.LIFO) // 任务队列的处理顺序：LIFO（栈）
                .imageDownloader(new BaseImageDownloader(context, 60000, 60000)) // 网络相关的超时
                .build();

        // 创建ImageLoader单例对象
        imageLoader = ImageLoader.getInstance();
        // 初始化ImageLoader配置
        imageLoader.init(config);
    }

    /**
     * 1、显示本地照片
     *
     * @param context             上下文
     * @param drawableResId       资源文件ID
     * @param uri                 图片路径
     * @param imageView           图片视图
     * @param fullScreenDisplay   全屏显示
     * @param errorDrawableResId  错误图像
     * @param thumbnailMultiplier 缩略图倍数
     */
    @Override
    public void displayLocalImage(Context context, Integer drawableResId,
                                  String uri, ImageView imageView, boolean fullScreenDisplay,
                                  Integer errorDrawableResId, float thumbnailMultiplier) {
        // Returns early with only a log entry, so the view keeps whatever it showed before.
        if (context == null || imageView == null) {
            LogUtil.d(UniversalImageSdk.class, "method DisplayLoacalImage()：context or mImageView = null.");
            return;
        }
        DrawableTypeRequest requestBuilder;
        // 加载资源图片
        if (drawableResId != null) {
            // A resource id wins over uri when both are given; when neither is given, the user
            // sees a toast and nothing loads.
            requestBuilder = Glide.with(context).load(drawableResId);
        }
        // 加载本地图片
        else if (!TextUtils.isEmpty(uri)) {
            requestBuilder = Glide.with(context).load(uri);
        } else {
            YBGToastUtil.showToast(context, "打开相册失败", 0);
            return;
        }
        // 设置缩略图倍数并加载错误处理图片
        requestBuilder.thumbnail(thumbnailMultiplier).error(com.pelnevel.android.lyyd.report.baselibrary.R.drawable.ic_broken_image_black_48dp);
        // 是否全屏显示
        if (fullScreenDisplay) {
            // fitCenter scales the whole image to fit inside the view while keeping its aspect
            // ratio.
            requestBuilder.fitCenter();
        }
        // A later error() call replaces the earlier one, so a positive errorDrawableResId
        // overrides the built-in broken-image drawable set above; null, 0 or a negative value
        // keeps the built-in one.
        if (errorDrawableResId != null && errorDrawableResId > 0) {
            requestBuilder.error(errorDrawableResId.intValue());
        }
        requestBuilder.into(imageView);
    }

    /**
     * 1、使用ImageOptions对象配置图片参数
     * 2、添加对图片加载情况，以及加载图片进度的监听
     *
     * @param options            图片加载配置
     * @param fadeDurationMillis 淡化过渡效果（持续时间）
     * @param sourceType         图片源头
     * @param uri                资源路径
     * @param imageView          显示图片的控件
     * @param loadListener       加载图片监听
     * @param progressListener   图片加载进度监听
     */
    @Override
    public void displayImage(ImageOptions options, final int fadeDurationMillis,
                             int sourceType, String uri, final ImageView imageView,
                             final ImageLoadListener loadListener,
                             final ImageProgressListener progressListener) {
        // Unlike displayLocalImage there is no context check; only the view is required, and
        // options must be non-null because buildDisplayOptions reads it directly.
        if (imageView == null) {
            LogUtil.d(UniversalImageSdk.class, "method displayImage()：" +
                    " mImageView = null.");
            return;
        }
        uri = buildImageUri(sourceType, uri);
        // Before init there is no loader, so the call returns without starting a load or calling
        // any listener.
        if (imageLoader != null) {
            imageLoader.displayImage(uri, imageView, buildDisplayOptions(options).build(),
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            if (loadListener != null) {
                                loadListener.onLoadingStarted(imageUri, view);
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            if (loadListener != null) {
                                // The reason is the failure type's name with the cause's toString
                                // appended and no separator, e.g. IO_ERROR followed directly by
                                // the exception text; with no cause it is the type name alone.
                                loadListener.onLoadingFailed(imageUri, view, failReason.getType() + (failReason.getCause() == null ? "" : failReason.getCause().toString()));
                            }
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // The fade runs on imageView after the loader has set the bitmap, and
                            // only for a positive duration; 0 or less shows the image at once.
                            if (fadeDurationMillis > 0) {
                                FadeInBitmapDisplayer.animate(imageView, fadeDurationMillis);
                            }
                            if (loadListener != null) {
                                loadListener.onLoadingComplete(imageUri, view, loadedImage);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            if (loadListener != null) {
                                loadListener.onLoadingCancelled(imageUri, view);
                            }
                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String imageUri, View view, int current, int total) {
                            // Progress values are forwarded unchanged, and only when a listener
                            // was passed.
                            if (progressListener != null) {
                                progressListener.onProgress(imageUri, view, current, total);
                            }
                        }
                    });
        }
    }

    /**
     * 根据图片源头构造uri：1为content，2为assets，3为drawable，4为file，其他值直接使用uri
     *
     * @param sourceType 图片源头
     * @param uri        uri路径
     */
    private static String buildImageUri(int sourceType, String uri) {
        String newUri = TextUtils.isEmpty(uri) ? "" : uri;
        switch (sourceType) {
            case 1:
                newUri = "content://" + uri;
                break;
            case 2:
                newUri = "assets://" + uri;
                break;
            case 3:
                newUri = "drawable://" + uri;
                break;
            case 4:
                newUri = "file://" + uri;
                break;
            // Any other sourceType, such as 0, leaves a uri that already carries its scheme
            // unchanged.
            default:
                break;
        }
        return newUri;
    }

    /**
     * 根据图片的加载配置构造DisplayImageOptions.Builder
     */
    private static DisplayImageOptions.Builder buildDisplayOptions(ImageOptions options) {
        BitmapDisplayer displayer = null;
        // The sign of the radius picks the shape: e.g. 20 gives a RoundImageDisplayer with 20, -12
        // gives a CornerImageDisplayer with 12, and null or 0 gives the plain displayer.
        if (options.getDisplayerRadius() != null && options.getDisplayerRadius() != 0) {
            // 图片变圆处理
            displayer = options.getDisplayerRadius() > 0 ? new RoundImageDisplayer(options.getDisplayerRadius()) :
                    // 图片四角变弧度处理（为了与变圆处理形参区分，这里进行了传入值的取反）
                    new CornerImageDisplayer(-options.getDisplayerRadius());
        } else {
            displayer = new SimpleBitmapDisplayer();
        }
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and has no alpha channel.
        // The memory cache is always on, which getCachedBitmap relies on, and null resource ids
        // become 0.
        return new DisplayImageOptions.Builder()
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.RGB_565) // 图片的解码类型
                .displayer(displayer) // 图片展示方式
                .showImageOnLoading(options.getLoadingResId() == null ? 0 : options.getLoadingResId()) // 图片下载过程中展示的图片
                .showImageOnFail(options.getFailResId() == null ? 0 : options.getFailResId()) // 图片下载错误后展示的图片
                .showImageForEmptyUri(options.getEmptyUriResId() != null ? options.getEmptyUriResId() : 0) // URI为空展示的图片
                .cacheInMemory(true) // 缓存在内存中
                .cacheOnDisk(options.isCacheOnDisk()); // 是否将下载的图片缓存在磁盘上
    }

    /**
     * 1、返回与指定参数关联的内存缓存中的Bitmap
     *
     * @param sourceType 图片源头
     * @param uri        图片路径
     * @return 缓存的Bitmap，没有则为null
     */
    @Override
    public Bitmap getCachedBitmap(int sourceType, String uri) {
        uri = buildImageUri(sourceType, uri);
        // The built uri is empty only for an unknown type with an empty uri; otherwise the
        // prefixed string is searched even when its uri part was empty.
        if (TextUtils.isEmpty(uri) || imageLoader == null) return null;
        List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(uri, imageLoader.getMemoryCache());
        // When several entries match, the last one in the returned list is used; a null or empty
        // list gives null.
        return bitmaps != null && bitmaps.size() > 0 ? bitmaps.get(bitmaps.size() - 1) : null;
    }

    /**
     * 1、删除对应Bitmap的缓存
     *
     * @param sourceType 图片源头
     * @param uri        图片路径
     */
    @Override
    public void removeMemoryCache(int sourceType, String uri) {
        // Unlike the lookups, this method has no empty check; the built string is removed as is,
        // and before init the call does nothing.
        uri = buildImageUri(sourceType, uri);
        // 从内存缓存中删除该URI对应的Bitmap
        if (imageLoader != null)
            MemoryCacheUtils.removeFromCache(uri, imageLoader.getMemoryCache());
    }

    /**
     * 1、清除内存缓存中的所有Bitmap
     */
    @Override
    public void clearMemoryCache() {
        // Before init, both clear methods do nothing.
        if (imageLoader != null)
            imageLoader.clearMemoryCache();
    }

    /**
     * 1、获取对应的Bitmap的磁盘缓存文件
     *
     * @param sourceType 图片源头
     * @param uri        图片路径
     * @return 图片文件
     */
    @Override
    public File getDiskCachedFile(int sourceType, String uri) {
        uri = buildImageUri(sourceType, uri);
        // Returns null before init or for an empty built uri; otherwise it returns findInCache's
        // result for that uri in the loader's disk cache.
        return TextUtils.isEmpty(uri) || imageLoader == null ? null : DiskCacheUtils.findInCache(uri, imageLoader.getDiskCache());
    }

    /**
     * 1、删除对应Bitmap的磁盘缓存
     *
     * @param sourceType 图片源头
     * @param uri        图片路径
     */
    @Override
    public void removeDiskCache(int sourceType, String uri) {
        uri = buildImageUri(sourceType, uri);
        if (imageLoader != null)
            DiskCacheUtils.removeFromCache(uri, imageLoader.getDiskCache());
    }

    /**
     * 1、清除磁盘中所有的缓存文件
     */
    @Override
    public void clearDiskCache() {
        if (imageLoader != null)
            imageLoader.clearDiskCache();
    }
}
