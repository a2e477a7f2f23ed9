/*
 * Holds one submitted feedback item as returned by the records request and carries it between
 * screens as a Parcelable. The detail screen shows its content, time and imgUrls, and the list
 * screen passes it through an intent extra.
 */
package com.pelnevel.android.lyyd.feedback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class FeedbackRecord implements Parcelable, IEntity {
    public int id;
    public String xxdm;
    public String xxmc;
    public String userId;
    public String userName;
    public String content;
    public String tel;
    public String imgs;
    public String typeId;
    public String typeName;
    public String status;
    /**
     * The detail screen formats this numeric timestamp with a date-time formatter.
     */
    public long time;
    public List<String> imgUrls;


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one method without the other shifts every later value.
     */
    protected FeedbackRecord(Parcel in) {
        id = in.readInt();
        xxdm = in.readString();
        xxmc = in.readString();
        userId = in.readString();
        userName = in.readString();
        content = in.readString();
        tel = in.readString();
        imgs = in.readString();
        typeId = in.readString();
        typeName = in.readString();
        status = in.readString();
        time = in.readLong();
        imgUrls = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(xxdm);
        dest.writeString(xxmc);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(content);
        dest.writeString(tel);
        dest.writeString(imgs);
        dest.writeString(typeId);
        dest.writeString(typeName);
        dest.writeString(status);
        dest.writeLong(time);
        // Pairs with createStringArrayList on read; a null list comes back as null.
        dest.writeStringList(imgUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; the list screen's putParcelable and the detail screen's
     * getParcelableExtra rely on it.
     */
    public static final Creator<FeedbackRecord> CREATOR = new Creator<FeedbackRecord>() {
        @Override
        public FeedbackRecord createFromParcel(Parcel in) {
            return new FeedbackRecord(in);
        }

        @Override
        public FeedbackRecord[] newArray(int size) {
            return new FeedbackRecord[size];
        }
    };
}
