/*
 * Reads and writes advertisement data in the shared-preferences file "global_sp_name". saveSchool
 * stores the school URL under "ad_school", and getCachedAdvertisements uses Gson to turn the JSON
 * list under "ad_advertisementCache" into Advertisement objects.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.ad;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.entity.Advertisement;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.Collections;
import java.util.List;

public class AdvertisementCache extends SharedPrefsCacheBase {
    public static void saveSchool(String school){
        // commit() writes synchronously, so the value is on disk before the caller continues.
        getEditor("global_sp_name").putString("ad_school", school).commit();
    }
    public static List<Advertisement> getCachedAdvertisements() {
        String str = getPrefs("global_sp_name").getString("ad_advertisementCache", "");
        // A missing or empty entry is removed and an empty immutable list is returned, so this
        // branch never hands back null.
        if (TextUtils.isEmpty(str)) {
            getEditor("global_sp_name").remove("ad_advertisementCache").commit();
            LogUtil.d(AdvertisementCache.class, "method getAdvertisementCache()： advertisementCache = null.");
            return Collections.<Advertisement>emptyList();
        } else {
            // The anonymous TypeToken subclass keeps the generic List<Advertisement> type, which
            // Gson needs to build Advertisement elements.
            return new Gson().fromJson(str, new TypeToken<List<Advertisement>>() {
            }.getType());
        }
    }
}
