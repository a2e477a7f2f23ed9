/*
 * Works in two passes. The first canvas fills a background and masks the image into a rounded
 * shape. The second, used unless borderColor is -1, draws a border-colored rounded rect and places
 * the masked image centred on it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 生成带圆角和边框的Bitmap，圆角边框宽度支持自定义。
 */
public class RoundBorderBitmapUtil {

    /**
     * bitmap must not be null. For a 100 x 80 bitmap with strokeWidth 4, outPut is 104 x 84, and
     * the image is later placed from 2,2 to 102,82, leaving 2 px of border on each side. An odd
     * strokeWidth gives half-pixel offsets.
     */
    public static Bitmap createRoundedBorderBitmap(Bitmap bitmap, float radius, int borderColor, int strokeWidth, int bgColor) {

        // bitmap宽高加上描边的宽度
        Bitmap outPut = Bitmap.createBitmap(bitmap.getWidth() + strokeWidth, bitmap.getHeight() + strokeWidth, Bitmap.Config.ARGB_8888);

        Canvas outCanvas = new Canvas(outPut);
        Paint paint = new Paint();
        // This background rect is inset by 1 px on the left, top and right and reaches the full
        // output height.
        Rect rect = new Rect(1, 1, bitmap.getWidth() - 1, bitmap.getHeight() + strokeWidth);
        RectF rectF = new RectF(rect);
        //背景颜色
        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        outCanvas.drawRoundRect(rectF, radius, radius, bgPaint);

        // 在原图范围内绘制圆角
        final Rect rect2 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF2 = new RectF(rect2);

        paint.setAntiAlias(true);
        outCanvas.drawRoundRect(rectF2, radius, radius, paint);
        // 用SRC_IN模式在圆角范围内绘制原图
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        outCanvas.drawBitmap(bitmap, rect2, rect2, paint);

        //borderColor为-1时不绘制边框
        Bitmap finalBitmap;

        // As an ARGB int, -1 is also opaque white, so white cannot be used as a border color.
        if (borderColor != -1) {
            finalBitmap = Bitmap.createBitmap(outPut.getWidth(), outPut.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas finalCanvas = new Canvas(finalBitmap);
            Paint rectPaint = new Paint();
            rectPaint.setAntiAlias(true);
            rectPaint.setColor(borderColor);
            // The border is a filled rounded rect in borderColor over the whole output. Only the rect2
            // area of outPut, the original bitmap's size, is then drawn over it, centred inside the border.
            finalCanvas.drawRoundRect(new RectF(0, 0, finalBitmap.getWidth(), finalBitmap.getHeight()), radius, radius, rectPaint);
            finalCanvas.drawBitmap(outPut, rect2, new RectF(strokeWidth / 2f, strokeWidth / 2f, strokeWidth / 2f + bitmap.getWidth(), strokeWidth / 2f + bitmap.getHeight()), rectPaint);
        } else {
            finalBitmap = outPut;
        }

        return finalBitmap;

    }

}
