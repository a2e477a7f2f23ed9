// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch is paired unless a run pairs one (Wearable.pairWatch); then clients connect and messages reach it.
package com.google.android.gms.common.data;

import java.util.ArrayList;

public final class FreezableUtils {

    /**
     * Copies the items so they stay usable after the buffer is released.
     */
    public static <T> ArrayList<T> freezeIterable(Iterable<T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : iterable) {
            // Keeps each item itself, where the library stores each item's freeze() copy.
            list.add(item);
        }
        return list;
    }
}
