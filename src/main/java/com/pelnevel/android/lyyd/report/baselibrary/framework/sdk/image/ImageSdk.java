package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;

/**
 * 图片加载SDK接口
 */
public interface ImageSdk {

    /**
     * 初始化组件框架
     */
    void init(Context context);

    /**
     * 1、显示本地照片
     * 2、未传资源文件ID时按uri加载
     *
     * @param context             上下文
     * @param drawableResId       资源文件ID
     * @param uri                 图片路径
     * @param imageView           图片控件
     * @param fullScreenDisplay   是否全屏显示
     * @param errorDrawableResId  错误处理图片
     * @param thumbnailMultiplier 缩略图倍数
     */
    void displayLocalImage(Context context, Integer drawableResId, String uri,
                           ImageView imageView, boolean fullScreenDisplay, Integer errorDrawableResId,
                           float thumbnailMultiplier);

    /**
     * 1、使用ImageOptions对象配置图片参数
     * 2、添加对图片加载情况，以及加载图片进度的监听
     * 3、sourceType：1为content，2为assets，3为drawable，4为file，其他值直接使用uri
     * 4、fadeDuration 图片加载完毕时要执行的渐变动画效果的持续时间
     *
     * @param options        图片加载配置
     * @param fadeDuration   淡化过渡效果（持续时间）
     * @param sourceType     图片源头
     * @param uri            资源路径
     * @param imageView      显示图片的控件
     * @param loadListener   图片加载情况的监听事件
     * @param progressListen 图片加载进度监听
     */
    void displayImage(ImageOptions options, int fadeDuration, int sourceType, String uri, ImageView imageView,
                      ImageLoadListener loadListener, ImageProgressListener progressListen);

    /**
     * 1、返回与指定参数关联的内存缓存中的Bitmap
     *
     * @param sourceType 图片源头
     * @param uri        图片路径
     * @return 缓存的Bitmap，没有则为null
     */
    Bitmap getCachedBitmap(int sourceType, String uri);

    /**
     * 1、删除对应Bitmap的缓存
     *
     * @param sourceType 图片源头
     * @param uri        图片路径
     */
    void removeMemoryCache(int sourceType, String uri);

    /**
     * 1、清除内存缓存中的所有Bitmap
     */
    void clearMemoryCache();

    /**
     * 1、获取对应的Bitmap的磁盘缓存文件
     *
     * @param sourceType 图片源头
     * @param uri        图片路径
     * @return 图片文件
     */
    File getDiskCachedFile(int sourceType, String uri);

    /**
     * 1、删除对应Bitmap的磁盘缓存
     *
     * @param sourceType 图片源头
     * @param uri        图片路径
     */
    void removeDiskCache(int sourceType, String uri);

    /**
     * 1、清除磁盘中所有的缓存文件
     */
    void clearDiskCache();

}
