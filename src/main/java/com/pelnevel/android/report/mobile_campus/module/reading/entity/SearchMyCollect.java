/*
 * A book record for the user's collection list: the shared book fields plus XLH and USERID, which
 * go into the parcel after the base fields.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class SearchMyCollect extends BaseReadingData implements Parcelable, IEntity {
    public String XLH; //序列号
    public String USERID; //用户号

    /**
     * Must mirror writeToParcel: base strings first through super, then XLH, then USERID, or
     * values end up in the wrong fields.
     */
    protected SearchMyCollect(Parcel in) {
        super(in);
        XLH = in.readString();
        USERID = in.readString();
    }

    /**
     * Its own CREATOR keeps unparcelled items typed as SearchMyCollect instead of the base record.
     */
    public static final Creator<SearchMyCollect> CREATOR = new Creator<SearchMyCollect>() {
        @Override
        public SearchMyCollect createFromParcel(Parcel in) {
            return new SearchMyCollect(in);
        }

        @Override
        public SearchMyCollect[] newArray(int size) {
            return new SearchMyCollect[size];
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
        dest.writeString(USERID);
    }
}
