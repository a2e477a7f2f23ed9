// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch can be paired here: connecting answers "not connected" and messages go nowhere.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Wearable {
    public static final Api API = new Api("Wearable.API");

    /**
     * No node is reachable: messages are dropped.
     */
    public static final MessageApi MessageApi = new MessageApi() {
        @Override
        public void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        }
    };
}
