/*
 * Shows a blurred copy of a bitmap in an ImageView. When no bitmap is passed, it substitutes a
 * solid ybg_blue bitmap sized from the given view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;

public class ViewBitmapHelper {
    public static void setSnapshotImage(ImageView imageView, View view, Bitmap bitmap, Context context) {
        if(bitmap == null) { // 未传入图片时使用默认资源图片
            bitmap = loadFallbackBitmap(context,view);
        }
        Matrix matrix = new Matrix();
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap
                .getHeight(), matrix, true);
        try {
            // If blurring throws, the unblurred copy is shown instead.
            newBitmap = ClipboardUtil.blur(newBitmap, 3);
        } catch (Exception e) {
            Log.i("", "");
        }
        imageView.setImageBitmap(newBitmap);
    }

    private static Bitmap loadFallbackBitmap(Context context,View view) {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.EXACTLY);
        view.measure(width, height);
        // Width and height are clamped to at least 1 because createBitmap rejects zero sizes,
        // which a view that has not been laid out yet reports.
        Bitmap fallback = Bitmap.createBitmap(Math.max(view.getWidth(), 1),
                Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        fallback.eraseColor(context.getResources().getColor(AppResources.ColorRes.ybg_blue));
        return fallback;
    }
}
