/*
 * Loads and saves privacy switches through MyApiImpl and pushes the results straight into a
 * SocialListView. Saving shows the returned string as the view's title, or null plus a toast on
 * failure. Loading maps the JSON response to ProfileSettings in PrivacyItem order, and a network
 * or parsing failure ends with a null list on the view. Both requests finish with
 * onRequestFinished.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.PrivacyItem;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ProfileSettings;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.SocialListView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrivacyPresenter {

    private SocialListView view;
    private MyApi model;

    /**
     * view must stay non-null while a request is pending, because every callback uses it without a
     * check.
     */
    public PrivacyPresenter(SocialListView view) {
        this.view = view;
        model = new MyApiImpl();
    }

    public void savePrivacy(List<ProfileSettings> list) {
        model.updatePrivacy(list, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String tag, String promptType, String promptCode, String innerCode, Object dataBody) {
                view.showTitle(innerCode);
            }

            @Override
            public void onFailure(String tag, String promptType, String promptCode, Object dataBody) {
                view.showTitle(null);
                // promptType carries the failure message that is shown as the toast.
                view.showToast(promptType);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    public void loadPrivacy() {
        model.queryPrivacy(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String tag, String promptType, String promptCode, String innerCode, Object dataBody) {
                try {
                    Map<String, Object> map = JsonUtil.toMap(innerCode);
                    List<ProfileSettings> list = new ArrayList<>();
                    for (PrivacyItem item : PrivacyItem.values()) {
                        ProfileSettings entry = new ProfileSettings();
                        entry.setValue(item.getName());
                        entry.setLabel(item.getId());
                        // Every PrivacyItem id must be present in the response: a missing key
                        // makes toString throw, and the catch turns that into
                        // showSocialList(null). Only the exact string "1" means enabled.
                        entry.setEnabled("1".equals(map.get(item.getId()).toString()));
                        list.add(entry);
                        view.showSocialList(list);
                    }
                } catch (Exception e) {
                    view.showSocialList(null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String tag, String promptType, String promptCode, Object dataBody) {
                view.showSocialList(null);
                // promptType carries the failure message that is shown as the toast.
                view.showToast(promptType);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }
}
