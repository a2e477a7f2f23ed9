/*
 * Immutable bundle of display choices for one image load: every value is fixed in the constructor
 * and read back through getters, with no checks or defaults applied.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image;

/**
 * 图片加载配置
 */
public class ImageOptions {

    /**
     * 正数为圆形/圆角处理的半径，负数为四角弧度（取绝对值），null 或 0 不处理
     */
    private final Integer displayerRadius;
    /**
     * 加载中、加载失败、地址为空时显示的图片资源，null 时不显示
     */
    private final Integer loadingResId;
    private final Integer failResId;
    private final Integer emptyUriResId;
    /**
     * 是否缓存到磁盘
     */
    private final boolean cacheOnDisk;

    public ImageOptions(Integer displayerRadius, Integer loadingResId, Integer failResId,
                        Integer emptyUriResId, boolean cacheOnDisk) {
        this.displayerRadius = displayerRadius;
        this.loadingResId = loadingResId;
        this.failResId = failResId;
        this.emptyUriResId = emptyUriResId;
        this.cacheOnDisk = cacheOnDisk;
    }

    /**
     * The Integer getters can return null; unboxing null into an int throws NullPointerException,
     * so callers test for null first.
     */
    public Integer getDisplayerRadius() {
        return displayerRadius;
    }

    public Integer getLoadingResId() {
        return loadingResId;
    }

    public Integer getFailResId() {
        return failResId;
    }

    public Integer getEmptyUriResId() {
        return emptyUriResId;
    }

    /**
     * A primitive, so it is never null, unlike the other options.
     */
    public boolean isCacheOnDisk() {
        return cacheOnDisk;
    }
}
