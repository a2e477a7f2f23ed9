/*
 * Converts between dp and pixels using the display density, adding 0.5 before truncation so
 * positive results round to nearest; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;

/**
 * dp 与 px 的换算，结果四舍五入为整数像素
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
