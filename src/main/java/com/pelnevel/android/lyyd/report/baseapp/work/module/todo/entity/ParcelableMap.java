/*
 * Wraps a String-to-String HashMap so it can travel in a Parcel. writeToParcel writes the whole
 * map, and CREATOR rebuilds a fresh wrapper around the map it reads back.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ParcelableMap implements Parcelable {
    public HashMap<String, String> map;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(map);
    }

    public static final Parcelable.Creator<ParcelableMap> CREATOR = new Parcelable.Creator<ParcelableMap>() {
        public ParcelableMap createFromParcel(Parcel in) {
            return readMap(in);
        }

        // Delegates to newMapArray, which only allocates an empty array.
        public ParcelableMap[] newArray(int size) {
            return newMapArray(size);
        }

        public ParcelableMap[] newMapArray(int size) {
            return new ParcelableMap[size];
        }

        // Creates a new wrapper on each call and assigns it the map read with the HashMap class's
        // loader.
        public ParcelableMap readMap(Parcel in) {
            ParcelableMap mParcelableMap = new ParcelableMap();
            mParcelableMap.map = in.readHashMap(HashMap.class.getClassLoader());
            return mParcelableMap;
        }
    };
}
