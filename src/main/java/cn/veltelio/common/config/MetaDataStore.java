package cn.veltelio.common.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.veltelio.AppContext;
import cn.veltelio.common.log.Logger;
import cn.veltelio.common.model.MetaData;

import com.google.gson.Gson;

/**
 * Reads the meta data saved (as JSON) in the SDK's preferences. Null while none is saved or no
 * context is known.
 */
public class MetaDataStore {
    public static final String PREFS_NAME = "veltelio_meta";
    public static final String KEY_META_DATA = "meta_data";

    public static MetaData getMetaData() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_META_DATA, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, MetaData.class);
        } catch (RuntimeException e) {
            Logger.error("meta data unreadable: " + e.getMessage());
            return null;
        }
    }
}
