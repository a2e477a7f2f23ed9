/*
 * Builds the privacy screen from a loaded list of settings and saves every change straight back.
 * After loading, each setting gets its own toggle row: items labelled FINDPEOPLE go into a
 * separate section headed by their own tip text, and all others go below the general tip. Flipping
 * a toggle inverts that item's enabled flag in the loaded list and saves the entire list again.
 * Both the load and each save show a loading overlay on start, close it on finish, and toast the
 * server message on failure.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ProfileSettings;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.PrivacyListLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.SubscribeItemView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.IOSToggleButton.IOSToggleButton;

import java.util.ArrayList;

/**
 * 设置-隐私设置
 */
public class PrivacySettingsActivityEx extends BaseActivity {
    /**
     * privacyLayout holds the general tip and every non-FINDPEOPLE row; findOneLayout holds each
     * FINDPEOPLE row with its own tip.
     */
    private LinearLayout privacyLayout, findOneLayout;

    private PrivacyListLoader settingsPresenter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_privacy_settings_ex;
    }

    private TextView createTipsView() {
        // Each call inflates a new view with no parent, since one view can be added to only one
        // layout; callers set the text themselves.
        TextView tv = (TextView) this.getLayoutInflater().inflate(AppResources.LayoutRes.subscribe_msg_seperator_item, null);
        return tv;
    }

    @Override
    public void initViews() {
        privacyLayout = (LinearLayout) findView(AppResources.IdRes.layoutPrivacy);
        findOneLayout = (LinearLayout) findView(AppResources.IdRes.layoutFindOne);
        TextView tv = createTipsView();
        tv.setText(getString(AppResources.StringRes.hide_personal_info_tips));
        privacyLayout.addView(tv);
        settingsPresenter = new PrivacyListLoader();
        loadSettings();
    }

    private void loadSettings() {
        // The callback is set first and loadPrivacy is called on the loader that setEntityCallback
        // returns.
        settingsPresenter.setEntityCallback(new ListCallback2<ProfileSettings>(ProfileSettings.class) {
            @Override
            public void onSuccess(String message, String data, String mark, ArrayList<ProfileSettings> list, Object extra) {
                renderSettings(list);
            }

            @Override
            public void onFailure(String code, String message, String data, Object extra) {
                super.onFailure(code, message, data, extra);
                showToast(message);
            }

            @Override
            public void onFinish(Object extra) {
                super.onFinish(extra);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object extra) {
                super.onStart(extra);
                ClipboardUtil.showLoading(context, false);
            }

        }).loadPrivacy();
    }

    private void saveSettings(final ArrayList<ProfileSettings> settings) {
        // Every save installs a new callback on the same loader, replacing the one from the
        // previous save.
        settingsPresenter.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String request, String code, String message, String data, Object extra) {
                YBGToastUtil.showToast(PrivacySettingsActivityEx.this.context, getString(AppResources.StringRes.save_success));
            }

            @Override
            public void onFailure(String code, String message, String data, Object extra) {
                super.onFailure(code, message, data, extra);
                showToast(message);
            }

            @Override
            public void onFinish(Object extra) {
                super.onFinish(extra);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object extra) {
                super.onStart(extra);
                ClipboardUtil.showLoading(context, false);
            }
        }).savePrivacy(settings);
    }

    private void renderSettings(final ArrayList<ProfileSettings> settings) {
        // Rows are appended to the layouts, not replaced; renderSettings runs once, from the load
        // success callback.
        for (int i = 0; i < settings.size(); i++) {
            ProfileSettings item = settings.get(i);
            final SubscribeItemView<ProfileSettings> view;
            // The match is exact and case-sensitive; each FINDPEOPLE item gets its own tip view
            // added just above its row.
            if (item.getLabel().equals("FINDPEOPLE")) {
                TextView tv = createTipsView();
                tv.setText(getString(AppResources.StringRes.hide_findone_personal_info_tips));
                findOneLayout.addView(tv);
                view = new SubscribeItemView<>(context, findOneLayout);
                findOneLayout.addView(view.getView());
            } else {
                view = new SubscribeItemView<>(context, privacyLayout);
                privacyLayout.addView(view.getView());
            }
            view.setItem(item);
            // The toggle's subscribed state is the inverse of enabled: an enabled item shows as
            // not subscribed.
            view.setSubscribed(!item.isEnabled());
            view.setMsgName(item.getValue());
            // The position is captured so the listener reads and changes the list entry, not the
            // item passed to the callback.
            final int index = i;
            view.setCheckListener(new SubscribeItemView.OnCheckChangeListener<ProfileSettings>() {

                @Override
                public void onCheckChanged(IOSToggleButton toggleButton, boolean isOpen, ProfileSettings item) {
                    // Example: an item with enabled false becomes true, its toggle is set to not
                    // subscribed, and then the whole list, this change included, is sent to
                    // savePrivacy.
                    settings.get(index).setEnabled(!settings.get(index).isEnabled());
                    view.setSubscribed(!settings.get(index).isEnabled());
                    saveSettings(settings);
                }
            });
        }

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.my_private));
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    /**
     * No screen-level listeners; each row gets its listener in renderSettings.
     */
    @Override
    public void initListeners() {

    }

    @Override
    public String getPageName() {
        return null;
    }

}
