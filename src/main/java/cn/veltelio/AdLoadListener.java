/*
 * Binds an ad result to an MWImageView. On load it records an impression, requests the image for
 * the ad's code and makes the view clickable through AdClickListener. On failure it keeps the
 * current image, falling back to the view's background.
 */
package cn.veltelio;

import cn.veltelio.advertisement.callback.AdData;
import cn.veltelio.advertisement.callback.AdListener;

class AdLoadListener implements AdListener {

    final MWImageView imageView;
    final String key;

    AdLoadListener(MWImageView imageView, String key) {

        this.imageView = imageView;
        this.key = key;
    }

    @Override
    public void onAdLoaded(AdData adResult) {
        AdController.trackImpression(key);
        imageView.imageRequest(key, adResult.code);
        imageView.setOnClickListener(new AdClickListener(this));
    }

    @Override
    public void onAdFailed(String error) {

        if (imageView.getDrawable() != null) {
            imageView.setImageDrawable(imageView.getDrawable());
        } else if (imageView.getBackground() != null) {
            imageView.setImageDrawable(imageView.getBackground());
        }
    }

}
