/*
 * Holds the custom fields carried in a push message's extras, passes between components as a
 * Parcelable, and decodes its ext string into an app description used for routing. The Parcel
 * constructor reads the six strings in the same order that writeToParcel writes them, so both must
 * change together.
 */
package com.pelnevel.android.report.mobile_campus.commond.jpush;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送的一些自定义的字段
 */

public class JPushExtraBean implements Parcelable, IEntity {
    public String type;
    public String yhid;
    public String xlh;
    public String someRow;
    public String todoType;
    public String ext;

    public JPushExtraBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side would
     * shift every value into the wrong field.
     */
    protected JPushExtraBean(Parcel in) {
        this.type = in.readString();
        this.yhid = in.readString();
        this.xlh = in.readString();
        this.someRow = in.readString();
        this.todoType = in.readString();
        this.ext = in.readString();
    }

    public static final Creator<JPushExtraBean> CREATOR = new Creator<JPushExtraBean>() {
        @Override
        public JPushExtraBean createFromParcel(Parcel in) {
            return new JPushExtraBean(in);
        }

        @Override
        public JPushExtraBean[] newArray(int size) {
            return new JPushExtraBean[size];
        }
    };

    /**
     * Unwraps two JSON levels before Gson mapping: for ext = {"EXT_PARAMS":{"DATA":{...}}} the
     * inner DATA object becomes the result, while an empty ext, a missing EXT_PARAMS or DATA, or
     * malformed JSON all yield null.
     */
    public YDAPPInfo.DATABean getEXT() {
        YDAPPInfo.DATABean result = null;
        if (!TextUtils.isEmpty(this.ext)) {
            try {
                JSONObject jobj = new JSONObject(ext);
                jobj = jobj.optJSONObject("EXT_PARAMS");
                if (jobj != null) {
                    jobj = jobj.optJSONObject("DATA");
                }
                if (jobj != null) {
                    Gson gson = new Gson();
                    result = gson.fromJson(jobj.toString(), YDAPPInfo.DATABean.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.yhid);
        dest.writeString(this.xlh);
        dest.writeString(this.someRow);
        dest.writeString(this.todoType);
        dest.writeString(this.ext);
    }
}
