/*
 * Shows the red-packet page for one period. parseIntent reads the time extra, and initViews builds
 * the views and loads an EncourageGetRedPacket, which fills a list header and the first set of
 * buy-donate records. Tapping a packet or the open button shows a dialog built from the loaded
 * packets. Once packets are received, the header updates and the activity result becomes
 * RESULT_OK, which lets the main page reload on return. Pulling up loads further records 100 at a
 * time, offset by the adapter's count, until a page of fewer than 100 arrives.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter.EncourageRedbagItemAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbacks;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetBuyDonateRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetRedPacket;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageRedbagDialogFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageRedbagHeaderView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;

public class EncourageRedbagActivity extends BaseActivity {

    private MultiStateView stateView;
    private EncourageCallbacks encourageRequest;
    private EncourageRedbagItemAdapter adapter;
    private PullToRefreshLayout refreshLayout;
    private ListView listView;
    private EncourageRedbagHeaderView headerView;

    /**
     * Period key from the caller's time extra, sent with the packet request and with every record
     * page.
     */
    private String time;
    /**
     * Loaded response. The dialog and the rule page both read it, so they depend on a finished
     * load.
     */
    private EncourageGetRedPacket redPacket;
    private EncourageRedbagDialogFragment redbagDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_encourage_redbag;
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        listView = (ListView) findView(R.id.common_refresh_lv);
        listView.setDivider(null);
        // Pull-down refresh is off and only pull-up loading is on, which is why onRefresh below is
        // left empty.
        refreshLayout.setEnabled(false);
        refreshLayout.setPullUpToLoadEnable(true);
        adapter = new EncourageRedbagItemAdapter();

        encourageRequest = new EncourageCallbacks();
        headerView = new EncourageRedbagHeaderView(context);
        redbagDialog = new EncourageRedbagDialogFragment();
        loadRedPacket();
    }

    /**
     * On success the header is filled and added before setAdapter, and the adapter starts from
     * buyDonateRecord. On failure the page shows the network error view with the category plus a
     * toast.
     */
    private void loadRedPacket() {
        encourageRequest.setRedPacketCallback(new NetCallback<EncourageGetRedPacket>(EncourageGetRedPacket.class) {
            @Override
            public void onSuccess(String category, String message, String errorType, EncourageGetRedPacket result, Object tag) {
                redPacket = result;
                showContent(stateView);
                headerView.setData(result);
                // addHeaderView runs on every success. This method is called only from initViews,
                // so the header is added once.
                listView.addHeaderView(headerView);
                adapter.setData(result.buyDonateRecord);
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(String category, String message, String errorType, Object tag) {
                super.onFailure(category, message, errorType, tag);
                showPage(stateView, Page.NETWORK_ERROR.extra(category));
                showToast(message);
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading(stateView);
            }
        }).getRedPacket(time);
    }

    @Override
    public void initListeners() {
        headerView.setOnClickRedbagListener(new EncourageRedbagNormalFragment.OnRedbagClickListener() {
            @Override
            public void onRedbagClick(EncourageGetRedPacket.RedPacketBean redPacket) {
                showRedbagDialog();
            }
        });
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvBroke) {
                    EventLogFile.onEvent(context, "motivate_redpacket_click_open");
                    EventLogFile.appendEventLog("motivate_redpacket_click_open");
                    showRedbagDialog();
                } else if (v.getId() == R.id.imgRule) {
                    EventLogFile.onEvent(context, "motivate_redpacket_click_more");
                    EventLogFile.appendEventLog("motivate_redpacket_click_more");
                    Intent intent = new Intent(context, EncourageRuleActivity.class);
                    // aspirationalStandards is passed as the rule text, in the same way the main
                    // page passes explain.
                    intent.putExtra("data", redPacket.aspirationalStandards);
                    openActivity(intent);
                }
            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadMoreRecords();
            }
        });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        time = intent.getStringExtra("time");
        return true;
    }

    /**
     * Builds a new dialog from the loaded packets each time, replacing the instance made in
     * initViews. When packets come back, the header shows them and RESULT_OK is set for the
     * caller.
     */
    private void showRedbagDialog() {
        redbagDialog = EncourageRedbagDialogFragment.newInstance(redPacket.redPacket);
        redbagDialog.setListener(new EncourageRedbagDialogFragment.OnRedPacketsGetListener() {
            @Override
            public void onRedPacketsGet(ArrayList<EncourageGetRedPacket.RedPacketBean> redPacketBeanList) {
                headerView.setRedbagFragment(redPacketBeanList);
                setResult(RESULT_OK);
            }
        });
        redbagDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The offset is adapter.getCount(), which counts records only and not the list header. For
     * example, with 100 records held, the request asks for offset 100 and limit 100. A full page
     * of 100 leaves pull-up loading on, while a page of 30 turns it off. onFinish hides both the
     * loading dialog and the pull-up indicator.
     */
    private void loadMoreRecords() {
        encourageRequest.setBuyDonateRecordCallback(new ListCallback2<EncourageGetBuyDonateRecord>(EncourageGetBuyDonateRecord.class) {
            @Override
            public void onSuccess(String category, String message, String errorType, ArrayList<EncourageGetBuyDonateRecord> result, Object tag) {
                if (result.size() < 100) {
                    refreshLayout.setPullUpToLoadEnable(false);
                }
                adapter.addData(result);
            }

            @Override
            public void onFailure(String category, String message, String errorType, Object tag) {
                super.onFailure(category, message, errorType, tag);
                showToast(message);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                ClipboardUtil.dismissLoading();
                refreshLayout.setLoading(false);
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                ClipboardUtil.showLoading(context, false);
            }
        }).getBuyDonateRecord(time, String.valueOf(adapter.getCount()), "100");
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("鼓励金「随机」");
        ((TextView) titleBar.getToolbar().findViewById(R.id.toolBar_title)).setTextColor(getResources().getColor(R.color.common_color_1));
        titleBar.setBackIcon(R.drawable.encourage_back);
    }

    @Override
    public String getPageName() {
        return "motivate_redpacket";
    }
}
