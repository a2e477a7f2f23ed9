// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch is paired unless a run pairs one (Wearable.pairWatch); then clients connect and messages reach it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.wearable.Wearable;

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
    private ConnectionCallbacks connectionCallbacks;

    /**
     * Connects when a watch is paired (Wearable.pairWatch); otherwise fails with API_UNAVAILABLE.
     */
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        if (Wearable.isWatchPaired()) {
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnected(null);
            }
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }
        ConnectionResult result = new ConnectionResult(ConnectionResult.API_UNAVAILABLE);
        if (failedListener != null) {
            failedListener.onConnectionFailed(result);
        }
        return result;
    }

    /**
     * An empty body: the real client closes its connection, while here a later blockingConnect
     * depends only on pairing.
     */
    public void disconnect() {
    }

    public static final class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            // The api is ignored; the real builder registers it as an API the client connects to.
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            client.connectionCallbacks = callbacks;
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
