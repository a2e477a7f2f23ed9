// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch can be paired here: connecting answers "not connected" and messages go nowhere.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.TimeUnit;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private OnConnectionFailedListener failedListener;

    /**
     * No Play services here: the connection always fails with API_UNAVAILABLE.
     */
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        ConnectionResult result = new ConnectionResult(ConnectionResult.API_UNAVAILABLE);
        if (failedListener != null) {
            failedListener.onConnectionFailed(result);
        }
        return result;
    }

    public static final class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            client.failedListener = listener;
            return this;
        }

        public GoogleApiClient build() {
            return client;
        }
    }
}
