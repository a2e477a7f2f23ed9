/*
 * Renders a string as a square QR code bitmap. ZXing encodes the content into a bit matrix whose
 * size is 250 dp turned into pixels by DensityUtil. Each set module becomes an opaque black pixel
 * and each unset one an opaque white pixel. The pixel array is then copied into an ARGB_8888
 * bitmap, and encoding failures reach the caller as WriterException.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * 二维码工具类
 */
public class QrCodeUtil {

    /**
     * 二维码大小(dp)
     */
    static final int IMG_WIDTH = 250;
    static final int IMG_HEIGHT = 250;

    public static Bitmap createQrBitmap(Context context, String content) throws WriterException {
        // The requested width and height are pixel sizes, so the same dp size gives a larger
        // matrix on denser screens.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, DensityUtil.dp2px(context, IMG_WIDTH), DensityUtil.dp2px(context, IMG_HEIGHT));
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The pixels are stored row by row: pixel (x, y) sits at y * width + x, so with a width of
        // 500, x = 3 and y = 2 give index 1003.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x,y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }

            }
        }
        //二维码由一维像素数组,转为二维位图
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A stride of width matches the row-major layout of the array, with offset 0 and the whole
        // bitmap as the target.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


}
