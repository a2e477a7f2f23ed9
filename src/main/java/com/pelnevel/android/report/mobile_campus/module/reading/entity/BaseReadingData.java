/*
 * Holds the book fields shared by the reading entities and turns them into and back out of an
 * Android Parcel, so they can be passed between components. The Parcel constructor and
 * writeToParcel handle the nine strings in one fixed order. Subclasses call the base versions
 * first and then append their own fields, so every subclass depends on this order.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class BaseReadingData implements Parcelable, IEntity {
    public String SJMC; //书籍名称
    public String TP; //书籍图片
    public String ZZ; //作者
    public String TMH; //条码号
    public String CBS; //出版社
    public String GCD; //馆存地
    public String SQH; //索取号
    public String COLLECTXLH; //序列号
    public String CBRQ; //出版日期

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side only
     * shifts every later value into the wrong field.
     */
    protected BaseReadingData(Parcel in) {
        SJMC = in.readString();
        TP = in.readString();
        ZZ = in.readString();
        TMH = in.readString();
        CBS = in.readString();
        GCD = in.readString();
        SQH = in.readString();
        COLLECTXLH = in.readString();
        CBRQ = in.readString();
    }

    /**
     * Android looks this field up by name when it rebuilds a parcelled object, so each subclass
     * declares its own to come back as its own type.
     */
    public static final Creator<BaseReadingData> CREATOR = new Creator<BaseReadingData>() {
        @Override
        public BaseReadingData createFromParcel(Parcel in) {
            return new BaseReadingData(in);
        }

        @Override
        public BaseReadingData[] newArray(int size) {
            return new BaseReadingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SJMC);
        dest.writeString(TP);
        dest.writeString(ZZ);
        dest.writeString(TMH);
        dest.writeString(CBS);
        dest.writeString(GCD);
        dest.writeString(SQH);
        dest.writeString(COLLECTXLH);
        dest.writeString(CBRQ);
    }
}
