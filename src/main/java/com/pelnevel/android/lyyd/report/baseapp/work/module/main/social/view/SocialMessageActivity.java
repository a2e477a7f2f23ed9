/*
 * Lists the user's social circle messages with pull-to-refresh and load-more paging driven by a
 * timestamp cursor. Each request asks the presenter for the "circle" list from lastTimestamp, and
 * the answer arrives in onMessageList, where loadType decides whether the page replaces the list
 * or is added to it. The response timestamp becomes the cursor for the next page. Tapping a
 * message marks it read, on the device and through its URL, then opens a post detail or the
 * follower list depending on its type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HttpClient;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.FriendshipUserListActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter.SocialMessageAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener.MessageListListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter.MessageListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageItem;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageList;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 校务圈 朋友圈消息
 * @see MessageItem
 */

public class SocialMessageActivity extends BaseActivity implements MessageListListener {
    private PullToRefreshLayout refreshLayout;
    private MultiStateView stateView;
    private ListView listView;
    private MessageListPresenter messagePresenter;
    private SocialMessageAdapter messageAdapter;
    private List<MessageItem> messages = new ArrayList<>();
    /**
     * 0 replaces the list when a response arrives and 1 adds to it. onRefresh and onLoadMore set
     * it; the first load and onReload use whatever value it holds, which starts at 0.
     */
    private int loadType = 0;
    /**
     * The paging cursor; an empty value asks for the first page. It moves only when a page comes
     * back with items.
     */
    private String lastTimestamp = "";

    @Override
    protected int getLayoutId() {
        return AppResources.layout.common_refresh_lv_rl_toolbar;
    }

    @Override
    public void initViews() {
        refreshLayout = (PullToRefreshLayout) findView(AppResources.id.common_refresh_layout);
        stateView = (MultiStateView) findView(AppResources.id.common_multi_state_view);
        listView = (ListView) findView(AppResources.id.common_refresh_lv);
        refreshLayout.setPullUpToLoadEnable(true);
        messagePresenter = new MessageListPresenter(this);
        showLoading(stateView);
        // The first load starts with an empty cursor and loadType 0, so the list is filled from
        // scratch.
        messagePresenter.loadMessageList("circle", lastTimestamp);

    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor and the no-more-data flag makes a refresh start again from
                // the first page.
                lastTimestamp = "";
                refreshLayout.setHasNoMoreData(false);
                messagePresenter.loadMessageList("circle", lastTimestamp);
                refreshLayout.setRefreshing(true);
                // loadType is set after the request is sent, so this relies on onMessageList
                // arriving later rather than during loadMessageList.
                loadType = 0;
            }

            @Override
            public void onLoadMore() {
                // Sends the saved cursor so the next page is added after the current items.
                messagePresenter.loadMessageList("circle", lastTimestamp);
                loadType = 1;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // List positions are used directly as indexes into messages.
                MessageItem messageItem = messages.get(i);
                markAsRead(messageItem);
                // "circleActive" opens the post detail with the circle id, target user id and type
                // "3" under request code 666. "circleFocus" opens the follower list. Any other
                // type is only marked read.
                if("circleActive".equals(messageItem.getType())) {
                    Intent intent = new Intent(context, PostDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", messageItem.getExt().getCircleId());
                    bundle.putSerializable("targetUserId", messageItem.getExt().getUserId());
                    intent.putExtras(bundle);
                    intent.putExtra("type", "3");
                    openActivityForResult(intent, 666);
                }else if("circleFocus".equals(messageItem.getType())){
                    EventLogFile.recordEvent(context, "settings_click_my_follow");
                    Intent intent= new Intent(context, FriendshipUserListActivity.class);
                    intent.putExtra("UserListType", FriendshipUserListActivity.UserListType.FOLLOWER);
                    ((BaseActivity) context).openActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on return so states changed by markAsRead show up.
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the state to "0" locally, then, if the item has a URL, sends a request there with a
     * null callback. Any exception is caught, so the tap still goes on to open the next screen.
     */
    private void markAsRead(MessageItem messageItem) {
        if(messageItem != null){
            messageItem.setState("0");
            try {
                String url = messageItem.getUrl();
                if(!TextUtils.isEmpty(url)) {
                    HttpClient.send(RequestFactory.create(url), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        showLoading(stateView);
        // Retries with the current cursor and loadType.
        messagePresenter.loadMessageList("circle", lastTimestamp);
    }

    @Override
    public void initTitleBar(TitleBar mTitleBar) {
        mTitleBar.setTitle("消息");
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return "message_list";
    }

    @Override
    public void onMessageList(MessageList messageList) {
        if(messageList != null) {
            if (loadType == 0) {
                messages.clear();
            }
            if (messageList.getList() != null) {
                messages.addAll(messageList.getList());
            }
            if(messageList.getList() != null && messageList.getList().size() > 0) {
                lastTimestamp = messageList.getTimestamp();
            }else {
                refreshLayout.setHasNoMoreData(true);
            }
            if(messages.size() > 0) {
                if(messageAdapter == null){
                    messageAdapter = new SocialMessageAdapter(context, messages);
                    listView.setAdapter(messageAdapter);
                }else{
                    messageAdapter.notifyDataSetChanged();
                }
                showContent(stateView);
            }else{
                showEmpty(stateView);
            }
        }else{
            showError(stateView);
        }
        // Both the refresh and load-more indicators are cleared on every outcome, including
        // errors.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }
}
