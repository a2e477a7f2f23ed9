package cn.veltelio.common.http;

import android.graphics.Bitmap;

/**
 * A fetched image; the bitmap is null when the data was no image.
 */
public class ImageResponse {
    private final Bitmap bitmap;

    public ImageResponse(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
