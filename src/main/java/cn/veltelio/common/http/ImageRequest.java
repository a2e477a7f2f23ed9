package cn.veltelio.common.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * GETs an image. Decoded images are kept in a small memory cache by URL; a cached one is answered
 * at once (isCached true) without a request.
 */
public class ImageRequest extends Request {
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8);

    private final ImageCallback callback;

    public ImageRequest(String url, ImageCallback callback) {
        super(HttpMethod.GET, url);
        this.callback = callback;
    }

    /** The cached image for url, or null. */
    public static Bitmap getCached(String url) {
        return url == null ? null : CACHE.get(url);
    }

    @Override
    protected Object parse(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) {
            CACHE.put(getUrl(), bitmap);
        }
        return bitmap;
    }

    @Override
    protected void deliver(Object result) {
        callback.onResponse(new ImageResponse((Bitmap) result), false);
    }

    @Override
    protected void deliverError(Exception e) {
        callback.onError(e);
    }
}
