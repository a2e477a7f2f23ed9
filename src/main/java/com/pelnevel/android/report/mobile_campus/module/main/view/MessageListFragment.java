/*
 * Lists notifications page by page and opens the target of a tapped one. initViews sets up the
 * list and adapter and loads page 1, and load-more from the refresh layout calls loadMessages
 * again for the next page. The pageNo field is shared state: page 1 results replace the list
 * through setMessages, later pages are appended through appendMessages, and pageNo advances only
 * when a page returns items. Tapping an item either opens the emergency notice detail or launches
 * the app described by the item's EXT data, depending on flags in the item.
 */
package com.pelnevel.android.report.mobile_campus.module.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.MainMessageAdapter;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;
import com.pelnevel.android.report.mobile_campus.module.main.model.MainNotificationPresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseFragment {


    /*无网络或数据加载失败等状态提示布局*/
    private MultiStateView multiStateView;
    private PullToRefreshLayout refreshLayout;
    private ListView listView;
    private MainMessageAdapter messageAdapter;

    private MessageListener listener;
    /**
     * Backing list for the first page. setMessages clears it, refills it and passes it to the
     * adapter, while later pages go straight into the adapter through addData.
     */
    private List<MainNotification> notifications = new ArrayList<>();
    private MainNotificationPresenter messageRepository;
    /**
     * One-based page number sent with each request; it stays the same after an empty page, so the
     * next load-more asks for that page again.
     */
    private int pageNo = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener comes only from a host activity that implements MessageListener; otherwise
        // it stays null.
        if (activity instanceof MessageListener) {
            setListener((MessageListener) activity);
        }
    }

    public void setMessages(List<MainNotification> messages) {
        // Non-empty input replaces the current list; the adapter is updated only once initViews
        // has created it, so earlier calls just fill notifications.
        if (messages != null && !messages.isEmpty()) {
            notifications.clear();
            notifications.addAll(messages);
            if (messageAdapter != null) {
                messageAdapter.setData(notifications);
                showContent(multiStateView);
            }
        } else {
            // Null or empty input clears the list and shows the empty-notice page.
            notifications.clear();
            messageAdapter.setData(notifications);
            showPage(multiStateView, CampusPage.EMPTY_NOTICE);
        }
    }

    public void appendMessages(List<MainNotification> messages) {
        messageAdapter.addData(messages);
        // The page shown follows what the adapter holds after addData, not the size of the
        // incoming list.
        if (messageAdapter.getCount() > 0) {
            showContent(multiStateView);
        } else {
            showPage(multiStateView, CampusPage.EMPTY_NOTICE);
        }
    }

    private void setListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    @Override
    public void initViews() {
        multiStateView = (MultiStateView) findView(MobileCampusResources.IdRes.common_multi_state_view);
        refreshLayout = (PullToRefreshLayout) findView(MobileCampusResources.IdRes.common_refresh_layout);
        listView = (ListView) findView(MobileCampusResources.IdRes.common_refresh_lv);
        // Pull-down refresh is disabled and load-more is enabled, so onLoadMore is the only path
        // to further pages.
        refreshLayout.setEnabled(false);
        refreshLayout.setPullUpToLoadEnable(true);
        messageAdapter = new MainMessageAdapter(getActivity());
        listView.setAdapter(messageAdapter);
        listView.setDivider(null);
        // Created before loadMessages, which registers its callback on it.
        messageRepository = new MainNotificationPresenter();
        loadMessages();
    }

    private void loadMessages() {
        // Each call registers a new callback and requests the current pageNo. The callback reads
        // pageNo again when results arrive, and only onSuccess changes it.
        messageRepository.setCallback(new ListCallback<MainNotification>(MainNotification.class) {
            @Override
            public void onSuccess(String code, String message, String type, ArrayList<MainNotification> contents, Object target) {
                // Page 1 replaces whatever is shown; any later page is appended.
                if (pageNo == 1) {
                    setMessages(contents);
                } else {
                    appendMessages(contents);
                }

                // Example: page 1 returns 10 items, so pageNo becomes 2; page 2 then returns none,
                // so pageNo stays 2 and the next load-more asks for page 2 again.
                if (!contents.isEmpty()) {
                    pageNo++;
                }
            }

            @Override
            public void onFailure(String code, String message, String type, Object target) {
                showToast(message);
            }

            @Override
            public void onFinish(Object target) {
                refreshLayout.setLoading(false);
                refreshLayout.setRefreshing(false);
                // Stops both indicators and chooses the page from the adapter's total count, so an
                // empty later page still shows the items already loaded.
                if (messageAdapter.getCount() > 0) {
                    showContent(multiStateView);
                } else {
                    showEmpty(multiStateView);
                }
            }

            @Override
            public void onStart(Object target) {
                super.onStart(target);
                // Only the first page takes over the screen with the loading state; later pages
                // rely on the load-more indicator.
                if (pageNo == 1) {
                    showLoading(multiStateView);
                }
            }
        }).loadNotifications(String.valueOf(pageNo));
    }

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_main_fragment_messagelist;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MainNotification messageBean = messageAdapter.getItem(i);
                // An isEmc value of 1 opens the notice detail route and passes the channel code,
                // the XLH value as text and the title.
                if (messageBean.isEmc == 1) {//紧急通知跳转
                    Bundle bundle = new Bundle();
                    bundle.putString("channelCode", messageBean.channelCode);
                    bundle.putString("XLH", String.valueOf(messageBean.XLH));
                    bundle.putString("TITLE", messageBean.TITLE);
                    ((BaseActivity) activity).openActivity((BaseActivity) activity, ActivityRoutes.NOTICE_DETAIL, bundle);
                } else {
                    // Other items need EXT data with a non-empty LX; without it the tap does
                    // nothing.
                    YDAPPInfo.DATABean data = messageAdapter.getItem(i).getEXT();
                    if (data == null || TextUtils.isEmpty(data.getLX())) return;
                    // LX values 1, 2, 4 and 5 each go to a different AppLauncher call, with 2 and
                    // 4 using the APP_PAGE route; any other value is ignored.
                    switch (data.getLX()) {
                        case "1":
                            AppLauncher.launchApp((BaseActivity) activity, data);
                            break;
                        case "2":
                            AppLauncher.openPage((BaseActivity) activity, ActivityRoutes.APP_PAGE, data);
                            break;
                        case "4":
                            AppLauncher.openH5Page((BaseActivity) activity, ActivityRoutes.APP_PAGE, data);
                            break;
                        case "5":
                            AppLauncher.launchAppIfInstalled((BaseActivity) activity, data);
                            break;
                    }
                }
            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Requests the page held in pageNo, which the previous non-empty success has
                // already advanced.
                loadMessages();
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    public interface MessageListener {

    }
}
