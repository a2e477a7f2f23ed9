// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch is paired unless a run pairs one (Wearable.pairWatch); then clients connect and messages reach it.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

public interface MessageApi {
    /**
     * Returns nothing, where the real call gives a PendingResult.
     */
    void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data);
}
