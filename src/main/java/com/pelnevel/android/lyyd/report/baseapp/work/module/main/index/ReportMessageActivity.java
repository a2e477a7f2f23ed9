/*
 * Shows a pull-to-refresh, paged list of report messages and routes a tapped message to a web
 * page, the timetable screen or an app entry point. MessageReportPresenter fetches pages and
 * reports back through onMessageReportList. That callback either replaces or appends to the shared
 * messages list, depending on loadMode, and stores the returned timestamp as the cursor for the
 * next request. A tap marks the item read, locally and with a request to its url, and then
 * handleMessageClick picks the target by the item's type. Types the switch does not recognise are
 * looked up through AppPresenter, and the screen falls back to the web page if that lookup fails.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HttpClient;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.AppsView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.presenter.AppPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.launcher.AppLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter.MessageAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter.MessageReportPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener.MessageReportListListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageReportItem;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageReportList;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述:消息列表
 */

public class ReportMessageActivity extends BaseActivity implements AppsView, MessageReportListListener {

    private MultiStateView stateView;
    private PullToRefreshLayout refreshLayout;
    private ListView listView;
    private MessageAdapter adapter;
    /**
     * Mutated in place and never reassigned. The adapter is built from this list, and item clicks
     * index into it by position.
     */
    private List<MessageReportItem> messages = new ArrayList<>();
    private MessageReportPresenter presenter;
    /**
     * 0 makes the next response replace the list (first load, reload or pull-down). 1 makes it
     * append (pull-up). onMessageReportList reads it when the response arrives.
     */
    private int loadMode = 0;//刷新模式
    /**
     * Paging cursor sent with every request. It is reset to empty on pull-down refresh and
     * overwritten by each response's timestamp.
     */
    private String timestamp = "";
    private AppPresenter appLoader;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl_toolbar;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("消息");
    }

    @Override
    public void initViews() {
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        listView.setDivider(null);
        // Enables pull-up, which triggers onLoadMore below.
        refreshLayout.setPullUpToLoadEnable(true);

        presenter = new MessageReportPresenter(this);
        appLoader = new AppPresenter(this);
        showLoading(stateView);
        // The first request uses the empty cursor while loadMode is still 0, so the response fills
        // the list from scratch.
        presenter.loadMessageReports("firstPage", timestamp);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the cursor and the no-more-data flag lets a refresh start over after an
                // earlier load-more reached the end.
                timestamp = "";
                refreshLayout.setHasNoMoreData(false);
                presenter.loadMessageReports("firstPage", timestamp);
                refreshLayout.setRefreshing(true);
                loadMode = 0;
            }

            @Override
            public void onLoadMore() {
                // Same request as a refresh but with the cursor from the last response. loadMode 1
                // keeps the existing items and appends the new page.
                presenter.loadMessageReports("firstPage", timestamp);
                loadMode = 1;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将列表中的未读状态设置成已读，并将改变向服务器发送
                MessageReportItem item = messages.get(position);
                // The item is marked read before navigating, so the notifyDataSetChanged in
                // onResume shows it as read on return.
                markAsRead(item);
                String type = messages.get(position).getType();
                handleMessageClick(item,type);
            }
        });
    }

    /**
     * prompt, notice and score open the item's web page, and changeCourse opens the timetable. Any
     * other type is treated as an app code and resolved through AppPresenter. type must be
     * non-null, because switching on a null String throws NullPointerException.
     */
    private void handleMessageClick(MessageReportItem item,String type) {
        switch (type){
            case "prompt":
            case "notice":
            case "score":
                openWebPage(item);
                break;
            case "changeCourse":
                openActivity(TimetableActivity.class);
                break;
            default:
                openAppPage(type, item);
                break;
        }
    }

    /**
     * 打开网页
     */
    private void openWebPage(MessageReportItem item) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // When viewUrl is empty, the url extra is left out entirely rather than sent as an empty
        // string.
        if (!TextUtils.isEmpty(item.getViewUrl())) {
            intent.putExtra("url", item.getViewUrl());
        }
        // The title comes from getNavigationTitle, which also records an analytics event for
        // prompt messages.
        intent.putExtra("navigationBarTitle", getNavigationTitle(item.getType()));
        WebViewActivity.setIntentFlag(intent, true);
        openActivity(intent);
    }

    /**
     * 打开application
     *
     * @param type 通过message类型
     * @param item 消息实体
     */
    private void openAppPage(String type, final MessageReportItem item) {
        //根据type请求入口地址
        appLoader.loadAppInfo(type, new NetCallback<AppInfo>(AppInfo.class) {
            @Override
            public void onSuccess(String rtnCode, String errCode, String errMsg, AppInfo app, Object reserver) {
                if (app == null) {
                    LogUtil.i(getClass(), "method jumpToAppPage()：app = null.");
                    return;
                }
                LogUtil.i(getClass(), "appInfo data:" + JsonUtil.toJson(app));
                // LX "1" launches a native app, "2" opens a light app with a params suffix, and
                // "4" opens an H5 app with params appended to its URL. Any other value only shows
                // a toast.
                switch (app.getLX()) {
                    case "1":
                        //APP
                        AppLauncher.launchApp((BaseActivity) context, app);
                        break;
                    case "2":
                        //拼接参数
                        StringBuilder params = new StringBuilder();
                        // The suffix is only built for non-empty ext params, e.g. {"id":"5"} gives
                        // &params={"id":"5"}; otherwise an empty string is passed.
                        if (item.getExt().getExt_params() != null && item.getExt().getExt_params().size() > 0) {
                            params.append("&params").append("=").append(JsonUtil.toJson(item.getExt().getExt_params()));
                        }
                        //传递HTML5地址 + 参数
                        AppLauncher.openLightAppWithParams((BaseActivity) context, app, params.toString());
                        break;
                    case "4":
                        if (item.getExt().getExt_params() != null && item.getExt().getExt_params().size() > 0) {
                            // The query string is added only when ext params exist. For example,
                            // URL U with {"id":"5"} becomes U?params={"id":"5"}.
                            app.setURL(appendParams(app.getURL() + "?", item.getExt().getExt_params()).toString());
                        }
                        AppLauncher.openH5App((BaseActivity) context, app);
                        break;
                    default:
                        showToast("程序猿正在加班加点赶功能");
                        break;
                }
            }

            @Override
            public void onFailure(String rtnCode, String errCode, String errMsg, Object reserver) {
                super.onFailure(rtnCode, errCode, errMsg, reserver);
                // After the parent callback's own failure handling, the item is shown as a web
                // page instead.
                openWebPage(item);
            }
        });
    }

    /**
     * 拼接参数
     *
     * @param url    url地址
     * @param params 待拼接参数
     * @return 字符串
     */
    @NonNull
    private StringBuilder appendParams(String url, Map<String, String> params) {
        // The result is url + "params=" + JSON of the map, with no separator added here. Callers
        // must end url with "?" or "&" themselves.
        return new StringBuilder(url).append("params").append("=").append(JsonUtil.toJson(params));
    }

    @NonNull
    private String getNavigationTitle(String type) {
        String title;
        // Maps the type to the web page title, and unrecognised types get the generic 通知. Only
        // prompt also records the click event.
        if ("prompt".equals(type)) {
            title = "温馨提示";
            //事件分析
            EventLogFile.onEvent(context, "message_list_click_onemessage");
        } else {
            title = "notice".equals(type) ? "活动通知" :
                    "score".equals(type) ? "成绩提醒" :
                    "changeCourse".equals(type) ? "调课通知" :
                            "通知";
        }
        return title;
    }

    /**
     * 该方法用来将列表中的消息置成已读状态
     */
    private void markAsRead(MessageReportItem item) {
        //1:list中消息置成已读 2:向服务器发送该消息已被点击的通知
        if (item != null) {
            // "0" stands for read here. The change is local and appears once the adapter is
            // notified, for example in onResume.
            item.setState("0");
            try {
                String url = item.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // The item's own url serves as the read receipt and is sent with no callback.
                    // Any exception is caught, so a failed receipt cannot stop the navigation that
                    // follows.
                    HttpClient.send(RequestFactory.create(url), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter stays null until the first non-empty response. Notifying here redraws read
        // states changed while the user was away.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onReload() {
        super.onReload();
        showLoading(stateView);
        // A retry reuses the current cursor and loadMode, so a failed first load fetches the first
        // page again.
        presenter.loadMessageReports("firstPage", timestamp);
    }

    @Override
    public void onMessageReportList(MessageReportList data) {
        // Null data is treated as a network error.
        if (data != null) {
            if (loadMode == 0) {//下拉刷新
                messages.clear();
            }
            // The cursor is taken even from an empty page, so the next load-more continues from
            // wherever the server says.
            timestamp = data.getTimestamp();
            if (data.getList() != null) {
                messages.addAll(data.getList());
            }
            if (messages.size() > 0) {
                // The adapter is created on the first non-empty result and only notified after
                // that.
                if (adapter == null) {
                    adapter = new MessageAdapter(context, messages);
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                showContent(stateView);
                //如果没有下一页
                if (data.getList() == null || data.getList().isEmpty()) {
                    YBGToastUtil.showToast(context, "没有更多数据", Toast.LENGTH_SHORT);
                    refreshLayout.setHasNoMoreData(true);
                }
            } else {
                // If no items exist after merging, the empty-message page is shown.
                showPage(stateView, Page.EMPTY_MSG);
            }
        } else {
            showPage(stateView, Page.NETWORK_ERROR);
        }
        // Both indicators are stopped on every outcome, including errors.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts any intent, because the screen reads no extras.
        return true;
    }

    @Override
    public String getPageName() {
        return "message_list";
    }

    @Override
    public void showError(String code, String message) {

    }

    @Override
    public void showAppMap(AppMap map) {
        //do nothing
    }

}
