/*
 * Carries a titled list of ResultDataBean entries that mix departments and users, with TYPE
 * telling them apart. Entries pass through a Parcel via CREATOR, and they compare and hash by
 * TYPE-dependent keys rather than by reference.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class SubDepartment implements IEntity {

    public String title;

    public List<ResultDataBean> resultData;

    public static class ResultDataBean implements Parcelable, IEntity {
        public String XLH;
        public String BMDM;
        public String BMMC;
        public String BMLX;
        public int count;
        public String SJBMDM;
        public String isChildren;
        /**
         * Defaults to true for new entries and survives parceling as a single byte.
         */
        public boolean isEditable = true;
        public String GH;//用户工号
        public String XM;//用户名
        public String XB;//用户性别
        public String SJHM;//手机
        public String TYPE;//0:部门 1：用户

        public ResultDataBean() {
        }

        /**
         * Read order follows writeToParcel, not field declaration order: SJBMDM and TYPE come
         * before count, and isEditable is read last as a byte where nonzero means true.
         */
        protected ResultDataBean(Parcel in) {
            XLH = in.readString();
            BMDM = in.readString();
            BMMC = in.readString();
            BMLX = in.readString();
            SJBMDM = in.readString();
            TYPE = in.readString();
            count = in.readInt();
            GH = in.readString();
            XM = in.readString();
            SJHM = in.readString();
            XB = in.readString();
            isChildren = in.readString();
            isEditable = in.readByte() != 0;
        }

        public static final Creator<ResultDataBean> CREATOR = new Creator<ResultDataBean>() {
            @Override
            public ResultDataBean createFromParcel(Parcel in) {
                return new ResultDataBean(in);
            }

            @Override
            public ResultDataBean[] newArray(int size) {
                return new ResultDataBean[size];
            }
        };

        /**
         * Only this entry's TYPE picks the key. When it is "0", two entries match on XLH alone;
         * otherwise they match on GH, so two users with GH "1001" are equal even if their XM
         * differ.
         */
        @Override
        public boolean equals(Object obj) {
            ResultDataBean other = (ResultDataBean) obj;
            if (TYPE.equals("0")) {
                return XLH.equals(other.XLH);
            } else {
                return GH.equals(other.GH);
            }
        }

        /**
         * Sums two String hashes chosen by TYPE: XLH and BMDM when TYPE is "0", GH and XM
         * otherwise.
         */
        @Override
        public int hashCode() {
            if (TYPE.equals("0"))
                return XLH.hashCode() + BMDM.hashCode();
            else
                return GH.hashCode() + XM.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(XLH);
            dest.writeString(BMDM);
            dest.writeString(BMMC);
            dest.writeString(BMLX);
            dest.writeString(SJBMDM);
            dest.writeString(TYPE);
            dest.writeInt(count);
            dest.writeString(GH);
            dest.writeString(XM);
            dest.writeString(SJHM);
            dest.writeString(XB);
            dest.writeString(isChildren);
            dest.writeByte((byte) (isEditable ? 1 : 0));
        }
    }
}
