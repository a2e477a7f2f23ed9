/*
 * Holds one invoice title. It can be written to a Parcel and read back, so it can travel in a
 * Bundle.
 */
package com.pelnevel.android.report.mobile_campus.module.my.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 开票信息: 名称 MC, 类型 TYPE, 税号 SH, 单位地址 DWDZ, 电话号码 DHHM, 开户银行 KHYH,
 * 银行账号 YHZH, and the uuid of its QR code picture (QRCODE). Parcelable: each one travels to
 * its ReceiptAssistFragment in the arguments.
 */
public class Ratepaying implements IEntity, Parcelable {
    public String MC;
    public String TYPE;
    public String SH;
    public String DWDZ;
    public String DHHM;
    public String KHYH;
    public String YHZH;
    public String QRCODE;

    public Ratepaying() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; a new field must go in at
     * the same place in both, or every later value shifts.
     */
    protected Ratepaying(Parcel in) {
        MC = in.readString();
        TYPE = in.readString();
        SH = in.readString();
        DWDZ = in.readString();
        DHHM = in.readString();
        KHYH = in.readString();
        YHZH = in.readString();
        QRCODE = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here sets the order the Parcel constructor reads back.
        dest.writeString(MC);
        dest.writeString(TYPE);
        dest.writeString(SH);
        dest.writeString(DWDZ);
        dest.writeString(DHHM);
        dest.writeString(KHYH);
        dest.writeString(YHZH);
        dest.writeString(QRCODE);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors among the contents.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<Ratepaying> CREATOR = new Creator<Ratepaying>() {
        @Override
        public Ratepaying createFromParcel(Parcel in) {
            return new Ratepaying(in);
        }

        @Override
        public Ratepaying[] newArray(int size) {
            return new Ratepaying[size];
        }
    };
}
