/*
 * Data of the red-packet page, held in public fields. The nested RedPacketBean is also Parcelable
 * and writes and reads its four strings in one fixed order. ScrollingDisplayBean is only
 * Serializable.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 红包页数据：红包、购买赠送记录和滚动播报
 */
public class EncourageGetRedPacket implements IEntity, Serializable {
    public ArrayList<RedPacketBean> redPacket;
    public ArrayList<EncourageGetBuyDonateRecord> buyDonateRecord;
    // 达标说明
    public String aspirationalStandards;
    public List<ScrollingDisplayBean> scrollingDisplay;

    /**
     * 一个红包
     */
    public static class RedPacketBean implements IEntity, Serializable, Parcelable {
        public String id;
        public String time;
        // "1" 已领取，"0" 未领取
        public String hadget;
        // 金额（元）
        public String money;

        /**
         * No-argument constructor, so code can build a bean and set its fields one by one.
         */
        public RedPacketBean() {
        }

        /**
         * Reads in the same order writeToParcel writes: id, time, hadget, money. Changing one side
         * without the other swaps field values.
         */
        protected RedPacketBean(Parcel in) {
            id = in.readString();
            time = in.readString();
            hadget = in.readString();
            money = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(time);
            dest.writeString(hadget);
            dest.writeString(money);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the bean holds no file descriptors.
            return 0;
        }

        /**
         * Parcelable needs a public static field with exactly this name to rebuild the bean.
         */
        public static final Creator<RedPacketBean> CREATOR = new Creator<RedPacketBean>() {
            @Override
            public RedPacketBean createFromParcel(Parcel in) {
                return new RedPacketBean(in);
            }

            @Override
            public RedPacketBean[] newArray(int size) {
                // The framework fills this array, so it starts as all nulls of the requested size.
                return new RedPacketBean[size];
            }
        };
    }

    /**
     * 滚动播报的一条获奖信息
     */
    public static class ScrollingDisplayBean implements IEntity, Serializable {
        public String targetName;
        public String money;
    }
}
