// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch can be paired here: connecting answers "not connected" and messages go nowhere.
package com.google.android.gms.common.data;

import java.util.ArrayList;

public final class FreezableUtils {

    /**
     * Copies the items so they stay usable after the buffer is released.
     */
    public static <T> ArrayList<T> freezeIterable(Iterable<T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }
}
