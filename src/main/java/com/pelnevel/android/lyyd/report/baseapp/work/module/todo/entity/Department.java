/*
 * Holds a titled list of department entries. Each DepartmentListBean can be flattened into an
 * Android Parcel and rebuilt from one through its CREATOR, so the read side must mirror the write
 * side field for field.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class Department implements IEntity {

    public String title;
    public List<DepartmentListBean> departmentList;

    public static class DepartmentListBean implements Parcelable, IEntity {

        public String XLH;
        public String BMDM;
        public String BMMC;
        public String BMLX;
        public int count;
        public String SJBMDM;
        public String isChildren;


        /**
         * Reads fields in exactly the order writeToParcel writes them. Swapping any two reads
         * would shift every later value, and count must stay an int read at this position.
         */
        protected DepartmentListBean(Parcel in) {
            XLH = in.readString();
            BMDM = in.readString();
            BMMC = in.readString();
            BMLX = in.readString();
            count = in.readInt();
            SJBMDM = in.readString();
            isChildren = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(XLH);
            dest.writeString(BMDM);
            dest.writeString(BMMC);
            dest.writeString(BMLX);
            dest.writeInt(count);
            dest.writeString(SJBMDM);
            dest.writeString(isChildren);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static field to rebuild entries from a Parcel. newArray only
         * allocates an array of nulls.
         */
        public static final Creator<DepartmentListBean> CREATOR = new Creator<DepartmentListBean>() {
            @Override
            public DepartmentListBean createFromParcel(Parcel in) {
                return new DepartmentListBean(in);
            }

            @Override
            public DepartmentListBean[] newArray(int size) {
                return new DepartmentListBean[size];
            }
        };
    }
}
