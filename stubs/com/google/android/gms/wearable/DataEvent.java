// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// No watch is paired unless a run pairs one (Wearable.pairWatch); then clients connect and messages reach it.
package com.google.android.gms.wearable;

public interface DataEvent {
    int TYPE_CHANGED = 1;
    int TYPE_DELETED = 2;

    int getType();

    DataItem getDataItem();
}
