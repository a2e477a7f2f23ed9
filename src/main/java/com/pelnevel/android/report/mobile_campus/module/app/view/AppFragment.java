/*
 * Loads the app groups through AppRequest into a MainSettingAdapter on an ExpandableListView. The
 * MultiStateView shows loading on start and, once done, empty or content by the adapter's group
 * count. A tap on an app opens it by its LX type or, in setting mode, sets its state to "2" and
 * reloads the whole list on success. The mode text toggles setting mode, which switches the
 * adapter's remove marks and tells the mode listener. Callbacks are set on the shared appRequest
 * right before each call and cleared in onDestroyView.
 */
package com.pelnevel.android.report.mobile_campus.module.app.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.app.adapter.AppListAdapter2;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.request.AppRequest;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.MainSettingAdapter;

import java.util.ArrayList;

/**
 * 工作tab的应用页：按分组显示应用，点击按 LX 打开。设置模式下点击应用把它移出（状态 "2"），
 * 模式变化通知 WorkFragment。
 */
public class AppFragment extends BaseFragment {

    /**
     * Request code of the pages opened from here; a RESULT_OK return reloads the apps.
     */
    private static final int REQUEST_APP = 5467;

    private MultiStateView stateView;
    private ExpandableListView listView;
    private TextView modeView;
    private MainSettingAdapter adapter;
    /**
     * One request object serves both calls. Each method sets its callback on it right before
     * calling, and the setter returns the request so the call chains.
     */
    private AppRequest appRequest = new AppRequest();
    /**
     * Replaced, not merged, on every successful load; it is never null, as a null reply becomes an
     * empty list.
     */
    private ArrayList<YDAPPInfo> appData = new ArrayList<>();
    private boolean settingMode = false;
    private OnModeChangeListener onModeChangeListener;

    public static AppFragment newInstance() {
        AppFragment fragment = new AppFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_fragment_app;
    }

    @Override
    public void initViews() {
        stateView = findView(R.id.multi_state_view);
        listView = findView(R.id.exListView);
        modeView = findView(R.id.tvEdit);
        adapter = new MainSettingAdapter();
        // Starts without remove marks, matching settingMode false.
        adapter.setRemoveMode(false);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        listView.setDivider(null);
        loadApps();
    }

    @Override
    public void initListeners() {
        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSettingMode(!settingMode);
            }
        });
        adapter.setOnAppClickListener(new AppListAdapter2.AppItemClickListener() {
            @Override
            public void onAppClick(YDAPPInfo.DATABean data, int position) {
                // The same tap removes the app in setting mode and opens it otherwise; no
                // confirmation is asked before removing.
                if (settingMode) {
                    removeApp(data);
                } else {
                    openApp(data);
                }
            }
        });
    }

    private void loadApps() {
        appRequest.setAppListCallback(new RequestCallback<YDAPPInfo>(YDAPPInfo.class) {
            @Override
            public void onStart(Object tag) {
                showLoading(stateView);
            }

            @Override
            public void onSuccess(String code, String message, String type, ArrayList<YDAPPInfo> contents, Object tag) {
                // A null reply becomes an empty list, so getAppData and the adapter never see
                // null.
                appData = contents == null ? new ArrayList<YDAPPInfo>() : contents;
                adapter.setData(appData);
            }

            @Override
            public void onFailure(String code, String message, String type, Object tag) {
                // A failed load keeps the previous appData in the adapter, so earlier groups stay
                // on screen.
                showToast(message);
            }

            @Override
            public void onFinish(Object tag) {
                // Picks the state by the groups shown at this point, e.g. none after an empty
                // reply shows the empty view.
                if (adapter.getGroupCount() == 0) {
                    showEmpty(stateView);
                } else {
                    showContent(stateView);
                }
            }
        }).loadAppList("1");
    }

    /**
     * Same as the settings screen: state "2" takes the app off, then the list is loaded again.
     */
    private void removeApp(YDAPPInfo.DATABean data) {
        appRequest.setAppInfoCallback(new CommonCallback<YDAPPInfo>(YDAPPInfo.class) {
            @Override
            public void onSuccess(String code, String message, String type, YDAPPInfo info, Object tag) {
                // The whole list is fetched again instead of dropping the app locally, so the
                // screen shows the server's groups after the change.
                loadApps();
            }

            @Override
            public void onFailure(String code, String message, String type, Object tag) {
                showToast(message);
            }
        }).updateAppState(data.getYYID(), "2");
    }

    /**
     * LX "1" native app, "2" routed page, "4" H5 page, "5" installed app only; others do nothing.
     */
    private void openApp(YDAPPInfo.DATABean data) {
        // Launching needs a BaseActivity. If activity is null or of another type, or LX is empty,
        // the tap is ignored.
        if (!(activity instanceof BaseActivity) || TextUtils.isEmpty(data.getLX())) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        switch (data.getLX()) {
            case "1":
                AppLauncher.launchApp(baseActivity, data);
                break;
            case "2":
                AppLauncher.openPage(baseActivity, ActivityRoutes.APP_PAGE, data);
                break;
            case "4":
                AppLauncher.openH5Page(baseActivity, ActivityRoutes.APP_PAGE, data);
                break;
            case "5":
                AppLauncher.launchAppIfInstalled(baseActivity, data);
                break;
        }
    }

    private void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
        // The label names what the next tap does: 完成 leaves setting mode and 管理 enters it.
        modeView.setText(settingMode ? "完成" : "管理");
        // The adapter's remove mode is what shows or hides the remove marks across all groups.
        adapter.setRemoveMode(settingMode);
        if (onModeChangeListener != null) {
            onModeChangeListener.onModeChanged(settingMode);
        }
    }

    public boolean isSettingMode() {
        return settingMode;
    }

    /**
     * The app groups as last loaded, for the app search page.
     */
    public ArrayList<YDAPPInfo> getAppData() {
        // Returns the list itself. A later load assigns a new list, so a reference taken earlier
        // keeps the old groups.
        return appData;
    }

    public void setOnModeChangeListener(OnModeChangeListener onModeChangeListener) {
        this.onModeChangeListener = onModeChangeListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_APP with RESULT_OK reloads; other codes and cancelled returns leave the
        // list as it is.
        if (requestCode == REQUEST_APP && resultCode == Activity.RESULT_OK) {
            loadApps();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the callbacks set in loadApps and removeApp, which refer to this fragment's
        // views.
        appRequest.clearCallbacks();
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        // No arguments are read; newInstance passes an empty Bundle.
        return true;
    }

    public interface OnModeChangeListener {
        void onModeChanged(boolean isSettingModel);
    }
}
