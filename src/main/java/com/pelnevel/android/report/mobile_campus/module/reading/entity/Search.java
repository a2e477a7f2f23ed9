/*
 * A search-result book record: the shared book fields plus XLH and ZJM, which go into the parcel
 * after the base fields.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class Search extends BaseReadingData implements Parcelable, IEntity {
    public String XLH; //序列号
    public String ZJM; //主键码

    /**
     * The base constructor reads the nine shared strings first, then XLH and ZJM are read in the
     * same order writeToParcel writes them; any mismatch puts values into the wrong fields.
     */
    protected Search(Parcel in) {
        super(in);
        XLH = in.readString();
        ZJM = in.readString();
    }

    public static final Creator<Search> CREATOR = new Creator<Search>() {
        @Override
        public Search createFromParcel(Parcel in) {
            return new Search(in);
        }

        @Override
        public Search[] newArray(int size) {
            return new Search[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(XLH);
        dest.writeString(ZJM);
    }
}
