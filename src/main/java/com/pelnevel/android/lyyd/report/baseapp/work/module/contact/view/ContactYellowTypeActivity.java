/*
 * Shows one department's yellow-page phone list, loads it through YellowPageLoader and lets the
 * user message or call an entry. initViews builds the list, adapter and multi-number dialog and
 * then starts the first load, which pull-to-refresh repeats through loadData. The loader callback
 * fills the adapter, sets the toolbar title and switches the multi-state view between loading,
 * content, empty and error. A tap on an entry either opens ContactListDialog to choose among
 * several numbers or acts on the single number directly, and both paths end in showContactAction.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter.ContactYellowTypeAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.YellowPageLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.YellowType;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactListDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.Arrays;

public class ContactYellowTypeActivity extends BaseActivity {
    private TextView titleView;
    private MultiStateView multiStateView;
    private PullToRefreshLayout refreshLayout;
    private ListView listView;
    private ContactYellowTypeAdapter adapter;

    private ContactListDialog contactPopup;
    private ContactConfirmDialog phonePopup;

    /**
     * Read from the "dm" intent extra in parseIntent and passed unchanged to every queryYellowType
     * call.
     */
    private String deptCode; //黄页部门码

    private YellowPageLoader dataLoader;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_contact_yellow_page;
    }

    @Override
    public void initViews() {
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        // Only pull-down refresh is used, which is why onLoadMore below has an empty body.
        refreshLayout.setPullUpToLoadEnable(false);
        listView.setDivider(null);
        dataLoader = new YellowPageLoader();
        adapter = new ContactYellowTypeAdapter();
        contactPopup = new ContactListDialog(context);
        listView.setAdapter(adapter);
        // The first load runs only after the adapter is attached, so the success callback always
        // has a list to fill.
        loadData();
    }

    /**
     * Each call registers a fresh callback on the same loader and then queries with deptCode, so a
     * refresh replaces the data rather than appending to it.
     */
    private void loadData() {
        dataLoader.setYellowTypeCallback(new NetCallback<YellowType>(YellowType.class) {
            @Override
            public void onSuccess(String method, String respond, String emptyTip, YellowType yellowType, Object param) {
                adapter.setDatas(yellowType.DepPhoneList);
                // titleView is assigned in initTitleBar, so this line relies on the title bar
                // having been set up before a response arrives.
                titleView.setText(yellowType.currentDep);
                if (adapter.getCount() > 0) {
                    showContent(multiStateView);
                } else {
                    showEmpty(multiStateView);
                }
            }

            @Override
            public void onStart(Object param) {
                super.onStart(param);
                showLoading(multiStateView);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, String respond, Object param) {
                super.onFailure(errorCode, errorMsg, respond, param);
                showToast(errorMsg);
                // A failed refresh keeps any rows already shown and only shows a toast. The error
                // page, tagged with errorCode, appears only when nothing has loaded yet.
                if (adapter.getCount() > 0) {
                    showContent(multiStateView);
                } else {
                    showPage(multiStateView, Page.ERROR.extra(errorCode));
                }
            }

            @Override
            public void onFinish(Object param) {
                super.onFinish(param);
                // Runs after both success and failure, so the pull-to-refresh spinner is always
                // cleared.
                refreshLayout.setRefreshing(false);
            }
        }).queryYellowType(deptCode);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnContactListener(new OnContactClickListener() {
            @Override
            public void onContactClick(int groupPosition, String data, String xm) {
                // data is a comma-separated list of numbers. For example, "123,456" splits into
                // two entries and opens the picker, while "123" or "123," gives one entry (Java
                // drops trailing empty strings) and skips the picker.
                if (!TextUtils.isEmpty(data)) {
                    final String phones[] = data.split(",");
                    if (phones.length > 1) {
                        contactPopup.setItems(Arrays.asList(phones), groupPosition, xm);
                        if (!contactPopup.isShowing()) {
                            contactPopup.show();
                        }
                    } else {
                        // phones.length is always 1 here, which makes showContactAction ask for
                        // confirmation before calling.
                        showContactAction(phones.length, groupPosition, data);
                    }
                } else {
                    YBGToastUtil.showWarning(context, "暂无该联系人电话号码");
                }
            }
        });
        contactPopup.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // size is the picker's item count, which is above one whenever the picker was
                // opened. This sends a chosen number straight to the dialer without a second
                // confirmation. contactPopup.getPosition() returns the group position stored by
                // setItems.
                showContactAction(parent.getAdapter().getCount(), contactPopup.getPosition(), (String) parent.getAdapter().getItem(position));
            }
        });
    }

    /**
     * A new confirm dialog is built on each call and replaces the phonePopup reference. Confirming
     * dials the number and cancelling does nothing.
     */
    private void showCallDialog(final String phone) {
        phonePopup = new ContactConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onConfirm() {
                CallUtil.call(ContactYellowTypeActivity.this.context, phone);
            }

            @Override
            public void onCancel() {

            }
        });
        phonePopup.setTitleText("拨打电话");
        phonePopup.setMessage(phone);
        if (!phonePopup.isShowing()) {
            phonePopup.show();
        }
    }

    // position 0 sends a message, position 1 calls (asking first when there is only one number)
    private void showContactAction(int size, int position, String phone) {
        // Any position other than 0 or 1 does nothing.
        switch (position) {
            case 0:
                CallUtil.sendSms(context, phone);
                break;
            case 1:
                if (size > 1) {
                    CallUtil.call(context, phone);
                } else {
                    showCallDialog(phone);
                }
                break;
        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        deptCode = intent.getStringExtra("dm");
        // Always accepts the intent, even when "dm" is absent and deptCode stays null.
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleView = (TextView) titleBar.getToolbar().findViewById(AppResources.IdRes.toolBar_title);
        // Keeps the toolbar's existing typeface and only adds bold.
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public String getPageName() {
        return null;
    }
}
