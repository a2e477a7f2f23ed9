/*
 * Shows the privacy options as a list of toggle rows and keeps them in sync with the presenter.
 * initViews first fills settingItems with one disabled placeholder per PrivacyItem constant so the
 * list renders at once, then asks the presenter to load the stored values, which arrive through
 * showSocialList and replace the placeholders in place. The adapter and this activity share the
 * same settingItems instance, so both the load result and a row's toggle act on one list. Tapping
 * a row's state makes the presenter save the whole list and shows a loading overlay, and showTitle
 * reports the save.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.adapter.PrivacySettingsAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.PrivacyItem;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ProfileSettings;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.PrivacyPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PrivacySettingsActivity extends BaseActivity implements SocialListView {
    private ListView listView;
    private PrivacySettingsAdapter adapter;
    /**
     * The adapter is built on this exact list instance, so it is only ever cleared and refilled,
     * never reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<ProfileSettings> settingItems = new ArrayList<>();
    private LinearLayout rootLayout;

    private PrivacyPresenter presenter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.my_fragment_linear;
    }

    private void addTipsHeader() {
        // Inflated with no parent and added as a list header; initViews calls this before
        // setAdapter.
        TextView tv = (TextView) this.getLayoutInflater().inflate(AppResources.LayoutRes.subscribe_msg_seperator_item, null);
        tv.setText(getString(AppResources.StringRes.hide_personal_info_tips));
        listView.addHeaderView(tv);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.my_private));
    }

    @Override
    public void initViews() {
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        rootLayout = (LinearLayout) findView(AppResources.IdRes.my_fragment_linear);
        rootLayout.setBackgroundColor(context.getResources().getColor(AppResources.ColorRes.main_bg));
        presenter = new PrivacyPresenter(this);
        addTipsHeader();
        listView.setHeaderDividersEnabled(false);
        listView.setBackgroundResource(AppResources.ColorRes.ybg_white);
        listView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // Placeholder rows: label comes from the constant's id, value from its name, and every row
        // starts disabled until the loaded settings replace them.
        for (PrivacyItem privacyItem : PrivacyItem.values()) {
            ProfileSettings item = new ProfileSettings();
            item.setLabel(privacyItem.getId());
            item.setValue(privacyItem.getName());
            item.setEnabled(false);
            settingItems.add(item);
        }
        adapter = new PrivacySettingsAdapter(context, settingItems, AppResources.LayoutRes.privacy_setting_item);
        listView.setAdapter(adapter);
        // Loading starts only after the adapter exists, so showSocialList finds a non-null adapter
        // when the result arrives.
        presenter.loadPrivacy();
    }

    @Override
    public void initListeners() {
        adapter.setOnClickSateListener(new PrivacySettingsAdapter.OnStateClickListener() {
            @Override
            public void onStateClick(ProfileSettings item, int position) {
                //保存当前状态
                presenter.savePrivacy(settingItems);
                ClipboardUtil.showLoading(context);
            }

        });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void showTitle(String msg) {
        // The msg argument is ignored; a fixed save-success text is always shown.
        YBGToastUtil.showToast(context, getString(AppResources.StringRes.save_success));
    }

    @Override
    public void showSocialList(List<ProfileSettings> items) {
        // A null result, or one arriving before initViews created the adapter, is dropped and the
        // current rows stay.
        if (adapter != null && items != null) {
            settingItems.clear();
            settingItems.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getPageName() {
        return null;
    }
}
