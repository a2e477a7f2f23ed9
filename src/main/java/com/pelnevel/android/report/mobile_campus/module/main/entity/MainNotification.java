package com.pelnevel.android.report.mobile_campus.module.main.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MainNotification implements IEntity {
    public String TITLE;
    public String CONTENT;
    public String XLH;
    public String channelCode;
    public String EXT;
    public int isEmc;

    /**
     * Parses EXT as JSON and maps its EXT_PARAMS.DATA object to a DATABean. Returns null when EXT
     * is empty, not valid JSON, or lacks either level. Nothing is cached, so each call parses again.
     */
    public YDAPPInfo.DATABean getEXT(){
        YDAPPInfo.DATABean DATABean = null;
        try {
            if(!TextUtils.isEmpty(EXT)){
                JSONObject jsonObject = new JSONObject(EXT);
                jsonObject = jsonObject.getJSONObject("EXT_PARAMS");
                jsonObject = jsonObject.getJSONObject("DATA");

                DATABean = new Gson().fromJson(jsonObject.toString(), YDAPPInfo.DATABean.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return DATABean;
    }
}
