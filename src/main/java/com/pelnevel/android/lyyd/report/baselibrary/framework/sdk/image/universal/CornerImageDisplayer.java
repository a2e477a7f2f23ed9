/*
 * RoundedBitmapDisplayer with the given pixel radius and nothing else; the class only gives the
 * corner case its own type.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.universal;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 图片四角变弧度处理，弧度半径为像素
 */
public class CornerImageDisplayer extends RoundedBitmapDisplayer {

    public CornerImageDisplayer(int cornerRadiusPixels) {
        super(cornerRadiusPixels);
    }
}
