/*
 * Loads the yellow-page directory when the screen opens and shows it as expandable groups, with
 * the response's department name in the title bar. loadYellowPages installs a new NetCallback on
 * YellowPageLoader and starts the request. The callback drives the state view through loading,
 * content, empty or error, and fills the adapter. A child click opens the type screen for groups
 * named "typeList". Phone and message actions use the same split-and-pick flow as the contact
 * search, without reporting the call or setting a result.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter.YellowPageAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.YellowPageLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.YellowPage;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.routes.Routes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactListDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.Arrays;

public class ContactYellowActivity extends BaseActivity {

    private ExpandableListView yellowList;
    private MultiStateView stateView;
    private PullToRefreshLayout refreshLayout;

    private YellowPageAdapter yellowAdapter;
    private YellowPageLoader yellowRepository;
    private TextView departmentTitle;
    private ContactListDialog phoneDialog;
    private ContactConfirmDialog callDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_yellow;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initViews() {
        yellowList = (ExpandableListView) findView(R.id.exListView);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        // No paging here: pull-up loading is switched off, and the onLoadMore handler is empty.
        refreshLayout.setPullUpToLoadEnable(false);
        refreshLayout.setEnabled(false);

        yellowAdapter = new YellowPageAdapter();
        yellowList.setAdapter(yellowAdapter);

        phoneDialog = new ContactListDialog(context);
        yellowRepository = new YellowPageLoader();
        // The first load runs at the end of initViews, after the adapter is attached, because the
        // callbacks read and fill it.
        loadYellowPages();
    }

    private void loadYellowPages() {
        yellowRepository.setYellowPageCallback(new NetCallback<YellowPage>(YellowPage.class) {
            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if (yellowAdapter.getGroupCount() > 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onStart(Object o) {
                super.onStart(o);
                showLoading(stateView);
            }

            @Override
            public void onSuccess(String code, String msg, String url, YellowPage success, Object o) {
                // The groups are replaced by dataList, not appended, and the title-bar TextView
                // found in initTitleBar shows departmentName.
                yellowAdapter.setGroups(success.dataList);
                departmentTitle.setText(success.departmentName);
                if (yellowAdapter.getGroupCount() > 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
            }

            @Override
            public void onFailure(String status, String msg, String url, Object o) {
                // After a failure, groups already loaded stay visible; the error page with the
                // status appears only when the adapter is empty.
                super.onFailure(status, msg, url, o);
                showToast(msg);
                if (yellowAdapter.getGroupCount() > 0) {
                    showContent(stateView);
                } else {
                    showPage(stateView, Page.ERROR.extra(status));
                }
            }
        }).loadYellowPage();
    }

    @Override
    public void initListeners() {
        yellowList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                YellowPage.DataListBean group = yellowAdapter.getGroupItem(groupPosition);

                // Only groups named "typeList" react to child clicks. childPosition indexes that
                // group's typeList, and its DM is passed under the key "dm". Returning false
                // leaves the list's default handling in place.
                if (group.name.equals("typeList")) {
                    YellowPage.DataListBean.TypeListBean bean = group.typeList.get(childPosition);
                    Bundle bundle = new Bundle();
                    bundle.putString("dm", bean.DM);
                    openActivity(context, Routes.yellowPageTypeRoute, bundle);
                }
                return false;
            }
        });

        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh reloads the whole directory through a new callback.
                loadYellowPages();
            }

            @Override
            public void onLoadMore() {
            }
        });

        yellowAdapter.setListener(new OnContactClickListener() {
            @Override
            public void onContactClick(int type, String resource, String staffId) {
                if (!TextUtils.isEmpty(resource)) {
                    // For example, "a,b" opens the picker with 2 numbers, while "a" reaches
                    // handleCall with size 1, so a call (type 1) asks for confirmation first. An
                    // empty resource only shows a toast.
                    String[] phones = resource.split(",");
                    if (phones.length > 1) {
                        phoneDialog.setItems(Arrays.asList(phones), type, staffId);
                        if (!phoneDialog.isShowing()) phoneDialog.show();
                    } else {
                        handleCall(phones.length, type, resource);
                    }
                } else  {
                    YBGToastUtil.showToast(context, "\u6682\u65e0\u8be5\u8054\u7cfb\u4eba\u7535\u8bdd\u53f7\u7801");
                }
            }
        });

        phoneDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picker's item count is passed as size, and getPosition() as the type; the
                // picker only opens for several numbers, so a call picked here dials without
                // confirmation.
                handleCall(parent.getAdapter().getCount(), phoneDialog.getPosition(),
                        (String) parent.getAdapter().getItem(position));
            }
        });
    }

    /**
     * Confirming only dials the number; unlike the contact search, nothing is reported and no
     * result is set.
     */
    private void showCallDialog(final String phone) {
        callDialog = new ContactConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                CallUtil.call(context, phone);
            }
        });
        callDialog.setTitleText("\u62e8\u6253\u7535\u8bdd");
        callDialog.setContentText(phone);
        if (!callDialog.isShowing()) callDialog.show();
    }

    /**
     * Type 0 sends an SMS and type 1 calls, dialing directly when size > 1 and asking first when
     * size is 1. Any other type is ignored.
     */
    private void handleCall(int size, int type, String phone) {
        switch (type) {
            case 0:
                CallUtil.sendSms(context, phone);
                break;

            case 1:
                // a number picked from the list is dialed directly, a single number is confirmed first
                if (size > 1) {
                    CallUtil.call(context, phone);
                } else {
                    showCallDialog(phone);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public String getPageName() {
        return null;
    }


    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // The title TextView is kept in a field so onSuccess can replace its text with the
        // department name, and it is shown in bold.
        departmentTitle = (TextView) titleBar.getView().findViewById(R.id.toolBar_title);
        departmentTitle.setTypeface(departmentTitle.getTypeface(), Typeface.BOLD);
    }
}
