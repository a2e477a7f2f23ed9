/*
 * Passes the radius straight to RoundedBitmapDisplayer, so rounding and circle results come from
 * that library class alone.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.universal;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 图片变圆处理：按半径（像素）切圆角，半径不小于图片边长一半时为圆形，如头像用的 1000
 */
public class RoundImageDisplayer extends RoundedBitmapDisplayer {

    public RoundImageDisplayer(int radiusPixels) {
        super(radiusPixels);
    }
}
