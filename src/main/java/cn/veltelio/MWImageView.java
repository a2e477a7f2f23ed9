package cn.veltelio;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.veltelio.common.http.ImageRequest;
import cn.veltelio.common.http.ImageResponse;
import cn.veltelio.common.http.RequestQueue;

/**
 * The SDK's ad image view: shows the creative of the window key's ad.
 */
public class MWImageView extends ImageView {

    public MWImageView(Context context) {
        super(context);
    }

    public MWImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fetches the creative (an image URL); a cached one is shown at once. */
    void imageRequest(String key, String code) {
        ImageResponseCallback callback = new ImageResponseCallback(this, key);
        if (TextUtils.isEmpty(code)) {
            callback.onError(new IllegalArgumentException("no image"));
            return;
        }
        Bitmap cached = ImageRequest.getCached(code);
        if (cached != null) {
            callback.onResponse(new ImageResponse(cached), true);
            return;
        }
        RequestQueue.getInstance(getContext()).add(new ImageRequest(code, callback));
    }
}
