package cn.veltelio.common.http;

/**
 * Answer of an ImageRequest, on the main thread. isCached tells an image from memory.
 */
public interface ImageCallback {
    void onResponse(ImageResponse response, boolean isCached);

    void onError(Exception e);
}
