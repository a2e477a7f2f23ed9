/*
 * Shows the user's apps grouped in an expandable list and lets a tap move an app between groups
 * through a server call. initViews builds the views and adapter, creates the AppRequest and starts
 * loadAppList, and initListeners then routes item taps to removeApp. Both requests report back
 * through callbacks that update the shared adapter. onDestroy clears those callbacks on the same
 * AppRequest. A successful move sets RESULT_OK so the screen that opened this one can tell the
 * list changed.
 */
package com.pelnevel.android.report.mobile_campus.module.main.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.app.adapter.AppListAdapter2;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.request.AppRequest;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.MainSettingAdapter;

import java.util.ArrayList;

public class MainSettingActivity extends BaseActivity {

    /**
     * 多状态View
     */
    private MultiStateView multiStateView;
    /**
     * listview
     */
    private ExpandableListView expandableListView;
    /**
     * 下拉刷新、上拉加载
     */
    private PullToRefreshLayout refreshLayout;
    /**
     * 适配器
     */
    private MainSettingAdapter adapter;

    /**
     * Single request object for both the list load and the state update; each request method
     * registers its own callback on it before sending.
     */
    private AppRequest appRepository;

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_message_setting;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initViews() {
        multiStateView = (MultiStateView) findView(MobileCampusResources.IdRes.common_multi_state_view);
        expandableListView = (ExpandableListView) findView(MobileCampusResources.IdRes.exListView);
        refreshLayout = (PullToRefreshLayout) findView(MobileCampusResources.IdRes.common_refresh_layout);
        // Pull-down refresh and load-more are both off and the layout is marked as having no more
        // data, so the list is filled only by the one loadAppList call below.
        refreshLayout.setEnabled(false);
        refreshLayout.setPullUpToLoadEnable(false);
        refreshLayout.setHasNoMoreData(true);
        adapter = new MainSettingAdapter();
        expandableListView.setAdapter(adapter);
        expandableListView.setDivider(null);
        expandableListView.setBackgroundColor(Color.parseColor("#ffffff"));
        // Must exist before loadAppList runs, because that method registers its callback on it.
        appRepository = new AppRequest();
        loadAppList();
    }

    @Override
    public void initListeners() {
        adapter.setOnAppClickListener(new AppListAdapter2.AppItemClickListener() {
            @Override
            public void onAppClick(YDAPPInfo.DATABean data, int position) {
                // The tapped app is passed to removeApp along with the position the adapter
                // reports.
                removeApp(data, position);
            }
        });
    }

    /**
     * Sends the state update for the tapped app and, on success, edits the adapter's groups in
     * place instead of reloading the list. The position argument is used as a group index, since
     * it is passed to getGroupData.
     */
    private void removeApp(final YDAPPInfo.DATABean data, final int position) {
        appRepository.setAppInfoCallback(new CommonCallback<YDAPPInfo>(YDAPPInfo.class) {
            @Override
            public void onStart(Object target) {
                // The loading dialog opens at start and closes in onFinish, so it is dismissed on
                // success and on failure alike.
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onSuccess(String code, String message, String type, YDAPPInfo ydappInfo, Object target) {
                // Finds the first group whose TYPE equals the returned TYPE and puts the first
                // returned app at the head of that group; if no group matches, nothing is added.
                // Example: groups typed A and B with a response of TYPE B inserts the app at index
                // 0 of group B.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    YDAPPInfo data1 = adapter.getGroupData(i);
                    if (data1.TYPE.equals(ydappInfo.TYPE)) {
                        data1.DATA.add(0, ydappInfo.DATA.get(0));
                        break;
                    }
                }
                // Removes the tapped item from its group by equality; done after the insert so a
                // single notify redraws both changes.
                adapter.getGroupData(position).DATA.remove(data);
                adapter.notifyDataSetChanged();
                // Tells the activity that started this screen that the app set changed.
                setResult(Activity.RESULT_OK);
            }

            @Override
            public void onFailure(String code, String message, String type, Object target) {
                showToast(message);
            }

            @Override
            public void onFinish(Object target) {
                ClipboardUtil.dismissLoading();
            }
        }).updateAppState(data.getYYID(), "2");
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(MobileCampusResources.StringRes.mobile_campus_message_setting_title));
        // Hides the toolbar view inside the title bar and keeps the title set above.
        titleBar.getView().findViewById(MobileCampusResources.IdRes.toolBarView).setVisibility(View.GONE);
    }

    @Override
    public String getPageName() {
        return null;
    }


    public void loadAppList() {
        appRepository.setAppListCallback(new RequestCallback<YDAPPInfo>(YDAPPInfo.class) {
            @Override
            public void onSuccess(String code, String message, String type, ArrayList<YDAPPInfo> contents, Object target) {
                adapter.setData(contents);
            }

            @Override
            public void onStart(Object target) {
                // Full-page loading state while the list is fetched.
                showLoading(multiStateView);
            }

            @Override
            public void onFinish(Object target) {
                // The page state follows what the adapter holds when the request ends, so an empty
                // result shows the empty page and anything loaded shows content.
                if (adapter.getGroupCount() == 0) {
                    showEmpty(multiStateView);
                } else {
                    showContent(multiStateView);
                }
                // Clears any refresh indicator, even though refreshing is disabled in initViews.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String code, String message, String type, Object target) {
                showToast(message);
            }
        }).loadAppList("2");
    }

    @Override
    protected void onDestroy() {
        // Guards against destruction before initViews has created the request object.
        if (appRepository != null) {
            appRepository.clearCallbacks();
        }
        super.onDestroy();
    }
}
