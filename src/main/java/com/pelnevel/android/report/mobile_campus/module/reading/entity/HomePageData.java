/*
 * Carries the reading home-page reply: several account values as strings plus a list of currently
 * borrowed books. The outer class is not Parcelable; only its nested borrow entry is. That entry
 * extends the shared book record and adds three more strings after the base fields in the parcel.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.ArrayList;

public class HomePageData implements IEntity {
    public String arrearage;//欠费
    public ArrayList<CurrentBorrowBean> currentBorrow;  //当前借出
    public String overdue;//超期
    public String borrowNum;//可借数量
    public String status;//可预约状态
    public String userId;//用户id

    public static class CurrentBorrowBean extends BaseReadingData implements Parcelable, IEntity {
        public String YHRQ; //应还日期
        public String DAY; //超期天数
        public String JYRQ; //借阅日期

        /**
         * super(in) must run first because the base fields sit at the front of the parcel; these
         * three follow in the same order writeToParcel appends them.
         */
        protected CurrentBorrowBean(Parcel in) {
            super(in);
            YHRQ = in.readString();
            DAY = in.readString();
            JYRQ = in.readString();
        }

        /**
         * Without this CREATOR an entry would be rebuilt through BaseReadingData.CREATOR and would
         * lose its three extra fields.
         */
        public static final Creator<CurrentBorrowBean> CREATOR = new Creator<CurrentBorrowBean>() {
            @Override
            public CurrentBorrowBean createFromParcel(Parcel in) {
                return new CurrentBorrowBean(in);
            }

            @Override
            public CurrentBorrowBean[] newArray(int size) {
                return new CurrentBorrowBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(YHRQ);
            dest.writeString(DAY);
            dest.writeString(JYRQ);
        }
    }
}
