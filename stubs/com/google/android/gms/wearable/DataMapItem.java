// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch is paired unless a run pairs one (Wearable.pairWatch); then clients connect and messages reach it.
package com.google.android.gms.wearable;

public class DataMapItem {
    private final DataMap dataMap;

    private DataMapItem(DataMap dataMap) {
        this.dataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataItem item) {
        return new DataMapItem(item.getDataMap());
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
