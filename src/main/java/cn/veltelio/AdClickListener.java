/*
 * Forwards taps on an ad view to AdController.handleClick, using the key held by its
 * AdLoadListener.
 */
package cn.veltelio;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    final AdLoadListener listener;

    AdClickListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        AdController.handleClick(listener.key, v);
    }
}
