/*
 * Settings screen built with data binding. bindContentView stores the generated binding that every
 * other method uses to reach views. initViews shows the image cache size, the app version name,
 * and a logout button only for logged-in users. The click handlers check for a new version and
 * open its URL, clear the cache after a confirmation, open the disclaimer and about pages, and
 * show a logout dialog that can exit the app. After cache deletion, cacheHandler measures the
 * folder again and shows the size with the same KB/MB rule as initViews.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.LogoutActionListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.LogoutDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.binding.SettingsBinding;
import com.pelnevel.android.report.mobile_campus.module.my.entity.NewestVersioin;
import com.pelnevel.android.report.mobile_campus.module.my.requests.NewestVersionRequest;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    /**
     * Null until bindContentView runs; initViews and initListeners dereference it, so they depend
     * on it having been set first.
     */
    SettingsBinding binding;
    private LogoutDialog logoutDialog;
    private NewestVersionRequest versionPresenter;

    @Override
    public boolean bindContentView(int layout) {
        // DataBindingUtil.setContentView inflates the layout, makes it the activity's content and
        // returns the generated binding.
        binding = DataBindingUtil.setContentView(this, layout);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_activity_setting;
    }
    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(R.string.mobile_campus_my_setting));
    }

    @Override
    public void initViews() {
        versionPresenter = new NewestVersionRequest();
        getWindow().setBackgroundDrawable(null);
        // The folder size is rounded and treated as KB. For example, 2560 gives 2.5, which is over
        // 1, so "3MB" is shown. 512 gives 0.5, so "512.0KB" is shown, since the value is a double.
        // Exactly 1024 gives 1.0, which is not over 1, so "1024.0KB" is shown.
        double dataSize = Math.round(FileUtil.getFolderSize(StoragePaths.getImageDirectories()));
        double roundDataSize = dataSize / 1024;
        if(roundDataSize>1) {
            binding.cacheSizeText.setText(Math.round(roundDataSize) + "MB");
        } else {//小于1M的，显示KB单位
            binding.cacheSizeText.setText(dataSize + "KB");
        }
        String versionVal = NetworkUtil.getVersionName();
        // The version name is shown with a "V" prefix, so "2.1" appears as "V2.1".
        String versionString = "V" + versionVal;
        binding.versionNameText.setText(versionString);
        // The logout entry is hidden for users who are not logged in, so its handler can only run
        // for a logged-in user.
        if (LoginStatus.isLoggedIn()) {
            binding.logoutButton.setVisibility(View.VISIBLE);
        } else {
            binding.logoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        // 点击检查更新
        binding.updateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 统计点击事件
                EventLogFile.onEvent(context, "set_app_click_check_update");
                // Each click sets a new callback on the shared request before checkVersion,
                // replacing the one from any earlier click.
                versionPresenter.setCallback(new NetCallback<NewestVersioin>(NewestVersioin.class) {
                    @Override
                    public void onSuccess(String code, String request, String message, NewestVersioin newestVersioin, Object tag) {
                        // A non-empty url counts as an available update and is opened with
                        // ACTION_VIEW; an empty or null url falls through to the toast branch.
                        if (!TextUtils.isEmpty(newestVersioin.url)) {// 有新版本
                            Uri uri = Uri.parse(newestVersioin.url);
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        } else {// 无新版本
                            if (!TextUtils.isEmpty(newestVersioin.msg)) {// 有自定义提示
                                showToast(newestVersioin.msg);
                            } else { // 使用默认提示
                                showToast("已经是最新版本");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorMsg, String request, Object tag) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish(Object tag) {
                        // Hides the loading dialog opened in onStart once the check ends, whether
                        // it succeeded or failed.
                        ClipboardUtil.dismissLoading();
                    }

                    @Override
                    public void onStart(Object tag) {
                        ClipboardUtil.showLoading(context, false);
                    }
                }).checkVersion(context);
            }
        });

        // 清除缓存
        binding.cleanCacheButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted unless the user confirms this dialog.
                ConfirmDialog cd = new ConfirmDialog(context,
                        getString(R.string.clear_cache_tips),new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // 清除缓存
                        binding.cacheSizeText.setText("0.0KB");
                        // The label is set to "0.0KB" before deletion runs. cacheHandler measures
                        // the folder again when it receives a message with what equal to 0.
                        FileUtil.deleteFolder(StoragePaths.getImageDirectories(), cacheHandler);
                    }
                });
                cd.show();
            }
        });
        // 免责声明
        binding.feedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 跳转到网页界面，并传递标题和地址
                Bundle bundle = new Bundle();
                // The web page route reads the title and address from these two Bundle keys; the
                // address is a file bundled in the app's assets.
                bundle.putString("navigationBarTitle", "免责声明");
                bundle.putString("url", "file:///android_asset/disclaimer.html");
                openActivity(context, ActivityRoutes.WEB_PAGE, bundle);
            }
        });


        // 关于
        binding.aboutAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(context, ActivityRoutes.ABOUT, null);
            }
        });
        // 注销
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event log is cleared as soon as logout is tapped, before the dialog appears,
                // whichever dialog action follows.
                EventLogFile.clearEventLog();
                showLogoutDialog();
            }
        });
    }

    private void showLogoutDialog() {
        // The dialog is kept in a field so that onDestroy can dismiss it.
        logoutDialog = new LogoutDialog(context, new LogoutActionListener() {
            @Override
            public void onExit() {
                ((BaseApplication) BaseApplication.getApplication()).logout("", false);
                // Logs out and goes to the login screen; the app stays open.
                openActivity(context, ActivityRoutes.LOGIN, null);
            }

            @Override
            public void onClose() {
                ((BaseApplication) BaseApplication.getApplication()).logout("", false);
                // Logs out and then exits the app 300 ms later, using a Handler on the current
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseApplication) BaseApplication.getApplication()).exitApp();
                    }
                }, 300);
            }
        });
        logoutDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed keeps Android
        // from reporting a leaked window.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }


    /**
     * Created without a Looper, so the Handler is bound to the thread that constructs the activity
     * and updates the label there. Messages with any what other than 0 are ignored.
     */
    private Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Same calculation as in initViews; for example, a folder of 300 after deletion
                // shows "300.0KB".
                double dataSize = Math.round(FileUtil.getFolderSize(StoragePaths.getImageDirectories()));
                double roundDataSize = dataSize / 1024;
                if (roundDataSize > 1) {
                    binding.cacheSizeText.setText(Math.round(roundDataSize) + "MB");
                } else {//小于1M的，显示KB单位
                    binding.cacheSizeText.setText(dataSize + "KB");
                }
            }

        }
    };


}
