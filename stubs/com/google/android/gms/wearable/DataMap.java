// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch is paired unless a run pairs one (Wearable.pairWatch); then clients connect and messages reach it.
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

public class DataMap {
    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
