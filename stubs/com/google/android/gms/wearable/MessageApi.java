// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch can be paired here: connecting answers "not connected" and messages go nowhere.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

public interface MessageApi {
    void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data);
}
