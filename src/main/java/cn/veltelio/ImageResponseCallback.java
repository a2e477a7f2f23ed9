/*
 * Applies the result of an image request to an MWImageView. A bitmap replaces the image. An error,
 * or a response without a bitmap, is logged, and the view keeps its current drawable or shows its
 * background when it has none.
 */
package cn.veltelio;

import cn.veltelio.common.http.ImageCallback;
import cn.veltelio.common.http.ImageResponse;
import cn.veltelio.common.log.Logger;

class ImageResponseCallback implements ImageCallback {

    final MWImageView imageView;

    final String key;

    ImageResponseCallback(MWImageView imageView, String key) {
        this.key = key;
        this.imageView = imageView;
    }

    @Override
    public void onError(Exception e) {
        Logger.error("MWImageView with key:" + key + "has response error:" + e.getMessage());

        // Re-setting the existing drawable leaves the view unchanged; only an empty view borrows
        // its background as the image.
        if (imageView.getDrawable() != null) {
            imageView.setImageDrawable(imageView.getDrawable());
        } else if (imageView.getBackground() != null) {
            imageView.setImageDrawable(imageView.getBackground());
        }

    }

    @Override
    public void onResponse(ImageResponse response, boolean isCached) {

        if (response.getBitmap() != null) {
            imageView.setImageBitmap(response.getBitmap());
        } else {
            Logger.error("MWImageView with key:" + key + " can not get image in response");

            if (imageView.getDrawable() != null) {
                imageView.setImageDrawable(imageView.getDrawable());
            } else if (imageView.getBackground() != null) {
                imageView.setImageDrawable(imageView.getBackground());
            }
        }

    }

}
