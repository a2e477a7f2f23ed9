/*
 * Shows the settings screen as a list whose rows come, in declaration order, from the
 * SettingFunctions enum. A nested adapter renders two row kinds: option rows carry a title, extra
 * text and an arrow, and separator rows carry only text. A click looks up the row's enum value and
 * branches on it. Check-update asks the presenter for client info, which comes back through
 * showClientInfo. Clear-cache deletes the image folders and re-renders the list through
 * cacheHandler. A logout button added as a list footer opens a dialog that logs out or exits the
 * app.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.wifi.WifiSettingSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.ClientInfoPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.LogoutActionListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.LogoutDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.UpgradeTipDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.OnOptionSelectedListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.OptionListDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.helper.UpdateInstaller;

import java.util.Arrays;
import java.util.List;

/**
 * 设置模块
 */

public class SettingsActivity extends BaseActivity implements ClientInfoView {

    private TextView logoutButton, cacheSizeView;
    private ListView listView;

    /**
     * A Handler made with no Looper binds to the thread that builds the activity, so handleMessage
     * runs there; a message whose what is 0 re-renders every row, and that re-render recomputes
     * the cache size shown on the clear-cache row.
     */
    private Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The adapter is assigned later in initViews, so a message arriving before then is
            // dropped.
            if (msg.what == 0 && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
    private SettingsAdapter adapter;

    /**
     * The list shows the constants in this order, one row each; type 1 marks a separator whose
     * label is the empty string resource, and type 0 marks a clickable option.
     */
    private enum SettingFunctions {                // 设置栏功能列表
        SEPARATOR_SYSTEM(AppResources.StringRes.empty, 1),
        CHECK_UPDATE(AppResources.StringRes.check_update, 0),
        CLEAR_CACHE(AppResources.StringRes.clear_cache, 0),
        FAQ(AppResources.StringRes.common_problem, 0),
        SEPARATOR_ABOUT(AppResources.StringRes.empty, 1),
        PRIVACY(AppResources.StringRes.privacy_title, 0),
        ABOUT_YBG(AppResources.StringRes.about_ybg, 0),
        SEPARATOR_UPDATE(AppResources.StringRes.empty, 1),
        WIFI_UPDATE(AppResources.StringRes.wifi_update, 0);

        private SettingFunctions(int nameResId, int type) {
            this.nameResId = nameResId;
            this.type = type;
        }

        public int getNameResId() {
            return nameResId;
        }

        public int getType() {
            return type;
        }

        private int nameResId;

        private int type;  //  0是选项功能，1是分隔符
    }

    private class SettingsAdapter extends BaseAdapter {
        /**
         * values() follows declaration order, so a list position is also the enum ordinal, for
         * example position 2 is CLEAR_CACHE.
         */
        private SettingFunctions[] functions = SettingFunctions.values();
        private final int viewTypeCount = 2;

        @Override
        public Object getItem(int position) {
            return getFunction(position);
        }

        @Override
        public int getCount() {
            return functions.length;
        }

        public SettingFunctions getFunction(int position) {
            return functions[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            SettingFunctions function = getFunction(position);
            return function.getType();
        }

        @Override
        public int getViewTypeCount() {
            // Must cover both type values returned by getItemViewType, 0 and 1, so that recycled
            // views are only handed back to rows of the same kind.
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflation happens only when no recycled view is offered; because view types are
            // separated, a recycled view of type 0 always carries the ViewHolder tag read below.
            if (convertView == null) {
                switch (getItemViewType(position)) {
                    case 0:
                        convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.settings_page_function_item, null);
                        ViewHolder holder = new ViewHolder();
                        holder.titleView = convertView.findViewById(AppResources.IdRes.settings_function_item_tv_name);
                        holder.extraInfoView = convertView.findViewById(AppResources.IdRes.settings_function_item_tv_extra_info);
                        holder.arrowView = convertView.findViewById(AppResources.IdRes.settings_function_item_iv_jump_indicator);
                        // Color 0 is fully transparent, clearing any background the arrow image
                        // has in the layout.
                        holder.arrowView.setBackgroundColor(0);
                        convertView.setTag(holder);
                        break;
                    case 1:
                        convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.settings_page_separator_item, null);
                        break;
                }
            }
            SettingFunctions function = getFunction(position);
            switch (getItemViewType(position)) {
                case 0:
                    ViewHolder holder = (ViewHolder) convertView.getTag();
                    holder.titleView.setText(getString(function.getNameResId()));
                    switch (function) {
                        case CLEAR_CACHE:
                            // The enum's note treats the folder size as KB. For 2560 the value
                            // becomes 2.5 after the division, which is above 1, so the row shows
                            // "3MB". For 512 it becomes 0.5 and is scaled back to 512.0, shown as
                            // "512.0KB", since cacheSize stays a double. Exactly 1024 gives 1.0,
                            // which is not above 1, so it shows "1024.0KB".
                            double cacheSize = Math.round(FileUtil.getFolderSize(StoragePaths.getImageDirectories()));
                            cacheSize /= 1024;  //  kb => mb
                            if (cacheSize > 1) { //  显示MB
                                holder.extraInfoView.setText(Math.round(cacheSize) + "MB");
                            } else { // 显示KB
                                cacheSize = Math.round(cacheSize * 1024);
                                holder.extraInfoView.setText(cacheSize + "KB");
                            }
                            // Keeps the view bound for this row so the clear-cache confirmation
                            // can blank its text without a rebind.
                            cacheSizeView = holder.extraInfoView;
                            holder.arrowView.setVisibility(View.GONE);
                            break;
                        case WIFI_UPDATE:
                            String settingWifi = WifiSettingSp.getSettingWifi();
                            // When no choice has been saved, the first option of the wifi_update
                            // string array is shown as the default.
                            holder.extraInfoView.setText(TextUtils.isEmpty(settingWifi) ? wifiUpdateOptions[0] : settingWifi);
                            holder.arrowView.setVisibility(View.VISIBLE);
                            break;
                        case ABOUT_YBG:
                            String versionFormat = "V" + NetworkUtil.getVersionName();
                            holder.extraInfoView.setText(versionFormat);
                            holder.arrowView.setVisibility(View.VISIBLE);
                            break;
                        default:
                            holder.extraInfoView.setText("");
                            holder.arrowView.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 1:
                    ((TextView) convertView).setText(getString(function.getNameResId()));
                    break;
            }
            return convertView;
        }

        private class ViewHolder {
            TextView titleView, extraInfoView;
            ImageView arrowView;
        }
    }

    private LogoutDialog logoutDialog;
    private ClientInfoPresenter presenter;
    private String[] wifiUpdateOptions;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.my_fragment_linear;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.my_setting));
    }

    @Override
    public void initViews() {
        // With the window background removed, the grey background set on the list below is what
        // shows behind the rows.
        getWindow().setBackgroundDrawable(null);
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        listView.setDivider(null);
        listView.setBackgroundResource(AppResources.ColorRes.divider_grey);
        wifiUpdateOptions = context.getResources().getStringArray(AppResources.StringArrayRes.wifi_update);
        presenter = new ClientInfoPresenter(this);
        View footerView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.logout_btn, null);
        logoutButton = footerView.findViewById(AppResources.IdRes.logout_btn);
        listView.addFooterView(footerView);
        // A transparent selector stops rows from showing a highlight when pressed.
        listView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        adapter = new SettingsAdapter();
        // The footer is added before setAdapter, so the ListView wraps this adapter and the footer
        // sits after the last enum row.
        listView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                // Logout is handled by the button's own listener; row clicks go through
                // onFunctionClick.
                onFunctionClick(parent, view, position, id);
            }
        });
    }

    private void onFunctionClick(AdapterView<?> parent, final View view, int position, long id) {
        // Through the wrapping adapter, a position past the enum rows, such as the footer, yields
        // null rather than an enum value, and the check below ignores it. Separator rows do return
        // their constant but fall to the default branch and do nothing.
        SettingFunctions function = (SettingFunctions) parent.getAdapter().getItem(position);
        if (function == null) {
            return;
        }
        // This intent is used as-is only by PRIVACY; FAQ builds its own.
        Intent intent = new Intent(context, WebViewActivity.class);
        switch (function) {
            case CHECK_UPDATE:
                EventLogFile.onEvent(context, "set_app_click_check_update");
                // The result arrives asynchronously in showClientInfo; the loading indicator is
                // shown right after the request is sent.
                presenter.loadClientInfo();
                ClipboardUtil.showLoading(context);
                break;
            case CLEAR_CACHE:
                // The confirmation dialog appears only after the permission is granted, and files
                // are deleted only after the user confirms.
                requestPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int resultCode, List<String> perms) {
                        new ConfirmDialog(context, getString(AppResources.StringRes.clear_cache_tips), new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // "0.0KB" is the same text the adapter produces for a zero size,
                                // so it matches what the rebind shows after deletion. The handler
                                // is passed so that deletion can post the refresh message.
                                cacheSizeView.setText("0.0KB");
                                FileUtil.deleteFolder(StoragePaths.getImageDirectories(), cacheHandler);
                            }
                        }).show();
                    }
                });
                break;
            case FAQ:
                intent = new Intent(context, WebViewActivity.class);
                // The school id is formatted into the FAQ URL string resource, so each school gets
                // its own page.
                String faqUrl = getString(AppResources.StringRes.common_qa_url, ServerConfig.getSchoolId());
                intent.putExtra("url", faqUrl);
                intent.putExtra("navigationBarTitle", getString(AppResources.StringRes.can_not_login_title));
                openActivity(intent);
                break;
            case ABOUT_YBG:
                openActivity(AboutAppActivity.class);
                break;
            case WIFI_UPDATE:
                OptionListDialog wifiUpdateDialog = new OptionListDialog(context, Arrays.asList(
                        wifiUpdateOptions), new OnOptionSelectedListener() {
                    @Override
                    public void onSelected(String wifi) {
                        // The clicked row's view is updated in place, and the choice is saved so
                        // getView reads it back from WifiSettingSp on the next bind.
                        TextView extraInfo = view.findViewById(AppResources.IdRes.settings_function_item_tv_extra_info);
                        extraInfo.setText(wifi);
                        WifiSettingSp.setSettingWifi(wifi);
                    }
                });
                wifiUpdateDialog.show();
                break;
            case PRIVACY:
                // The title and URL go to WebViewActivity as the extras "navigationBarTitle" and
                // "url", the same keys the FAQ branch uses.
                intent.putExtra("navigationBarTitle", getString(AppResources.StringRes.privacy_title));
                intent.putExtra("url", getString(AppResources.StringRes.use_agreement_url));
                openActivity(intent);
                break;
            default:
                break;
        }
    }

    private void showLogoutDialog() {
        // A new dialog is built on each click: the exit action logs out with an empty argument,
        // and the close action exits the whole application.
        logoutDialog = new LogoutDialog(context, new LogoutActionListener() {
            @Override
            public void onExit() {
                ((BaseApplication) BaseApplication.getApplication()).logout("");
            }

            @Override
            public void onClose() {
                ((BaseApplication) BaseApplication.getApplication()).exitApp();
            }
        });
        logoutDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy avoids leaving a dialog window attached to a destroyed
        // activity.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return " set_app";
    }

    @Override
    public void showClientInfo(ClientInfo clientInfo) {
        if (clientInfo != null) {
            // The installed version name is compared with the server's version; the server version
            // also names the package file as app name plus "_v" plus version plus ".apk".
            String currentVersion = NetworkUtil.getVersionName();
            String appName = context.getString(AppResources.StringRes.app_name);
            String fileName = appName + "_v" + clientInfo.getVersion() + ".apk";
            // Declared final so the confirm callback can capture it; confirming hands the URL to
            // whatever app handles ACTION_VIEW for it, rather than downloading inside this screen.
            final String downloadUrl = clientInfo.getDownloadUrl();
            // Versions are compared part by part, numerically where both parts are numbers. The
            // upgrade dialog appears only when the installed version is older than the server's.
            if (UpdateInstaller.compareVersions(currentVersion, clientInfo.getVersion()) < 0) {
                UpgradeTipDialog upgradeTipDialog = new UpgradeTipDialog(context, clientInfo.getContent(), clientInfo.getVersion(), new ConfirmCallback() {

                    @Override
                    public void onConfirm() {
                        Uri uri = Uri.parse(downloadUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
                upgradeTipDialog.show();
            } else {
                // Reached when the installed version is equal to or newer than the server's
                // version. A null result shows nothing at all.
                YBGToastUtil.showError(context, getString(AppResources.StringRes.current_client_is_the_newest_version));
            }
        }
    }
}
