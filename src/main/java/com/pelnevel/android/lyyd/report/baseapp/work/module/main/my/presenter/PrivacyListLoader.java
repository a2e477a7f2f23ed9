/*
 * Loads and saves per-item privacy switches through MyApiImpl and reports to callbacks that the
 * caller registers with chained setters. savePrivacy relays the update request's stages unchanged
 * to the string callback. loadPrivacy parses the response string as a JSON map and turns it into
 * ProfileSettings entries in PrivacyItem order, then hands that list to the entity callback. The
 * two callbacks are independent, so a caller that only loads needs only the entity callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.PrivacyItem;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ProfileSettings;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrivacyListLoader {

    /**
     * Receives the parsed privacy list and the stages of loadPrivacy.
     */
    private ListCallback<ProfileSettings> entityCallback;
    /**
     * Receives the raw result string and the stages of savePrivacy.
     */
    private ResultCallback<String> stringCallback;

    private MyApi model;

    public PrivacyListLoader() {
        model = new MyApiImpl();
    }

    public PrivacyListLoader setEntityCallback(ListCallback<ProfileSettings> callback) {
        this.entityCallback = callback;
        return this;
    }

    public PrivacyListLoader setStringCallback(ResultCallback<String> stringCallback) {
        this.stringCallback = stringCallback;
        return this;
    }

    /**
     * The request runs even when no stringCallback is set, and its outcome is then dropped.
     */
    public void savePrivacy(List<ProfileSettings> list) {
        model.updatePrivacy(list, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String tag, String promptType, String promptCode, String innerCode, Object dataBody) {
                if (stringCallback != null) {
                    stringCallback.onSuccess(tag, promptType, promptCode, innerCode, dataBody);
                }
            }

            @Override
            public void onFailure(String tag, String promptType, String promptCode, Object dataBody) {
                if (stringCallback != null) {
                    stringCallback.onFailure(tag, promptType, promptCode, dataBody);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (stringCallback != null) {
                    stringCallback.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                // The base onStart runs before the outer callback so its own start handling is
                // kept.
                super.onStart(tag);
                if (stringCallback != null) {
                    stringCallback.onStart(tag);
                }
            }
        });
    }

    public void loadPrivacy() {
        model.queryPrivacy(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String tag, String promptType, String promptCode, String innerCode, Object dataBody) {
                try {
                    // innerCode is expected to be a JSON object keyed by PrivacyItem ids. A parse
                    // error lands in the catch, where it is only printed.
                    Map<String, Object> map = JsonUtil.toMap(innerCode);
                    ArrayList<ProfileSettings> list = new ArrayList<>();
                    // Entries follow PrivacyItem declaration order, with the item's name stored
                    // through setValue and its id through setLabel.
                    for (PrivacyItem item : PrivacyItem.values()) {
                        ProfileSettings entry = new ProfileSettings();
                        entry.setValue(item.getName());
                        entry.setLabel(item.getId());
                        // Items whose id is absent from the map are left out. A present value
                        // counts as enabled only when its string form is exactly "1". Example:
                        // {"a":"1","b":"0"} with items a, b and c yields a enabled, b disabled and
                        // no entry for c.
                        if (map.get(item.getId()) != null) {
                            entry.setEnabled("1".equals(map.get(item.getId()).toString()));
                            list.add(entry);
                        }
                    }

                    // The list may be empty when no ids match, and it is still delivered.
                    if (entityCallback != null) {
                        entityCallback.onSuccess(tag, promptType, promptCode, list, dataBody);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String tag, String promptType, String promptCode, Object dataBody) {
                if (entityCallback != null) {
                    entityCallback.onFailure(tag, promptType, promptCode, dataBody);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (entityCallback != null) {
                    entityCallback.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                if (entityCallback != null) {
                    entityCallback.onStart(tag);
                }
            }
        });
    }
}
