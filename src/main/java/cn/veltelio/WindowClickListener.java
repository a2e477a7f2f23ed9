/*
 * Click listener for a window image. It logs the window key and type, then asks ParamStoreImpl to
 * launch the LinkBuilder's window.
 */
package cn.veltelio;

import android.view.View;

import cn.veltelio.common.log.Logger;

class WindowClickListener implements View.OnClickListener {

    final MWImageView imageView;

    final LinkBuilder builder;

    WindowClickListener(MWImageView imageView, LinkBuilder builder) {

        this.imageView = imageView;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {

        Logger.debug("origin listener windowKey:" + builder.windowKey + ",type:" + ParamStoreImpl.getInstance(v.getContext()).getWindowType(builder.windowKey));

        // The store is obtained from the image view's context, not the clicked view's.
        ParamStoreImpl.getInstance(imageView.getContext()).launch(builder);

    }
}
