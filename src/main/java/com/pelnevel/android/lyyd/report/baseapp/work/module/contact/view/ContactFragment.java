/*
 * Shows the contact directory as an expandable list of typed groups that an AddressBookLoader
 * loads, with pull-to-refresh and pull-up paging. initViews uses the login state to decide between
 * loading the list with search enabled and showing only the yellow-page entry. initListeners then
 * wires the list, search, refresh and phone-number callbacks. Loaded groups flow from the loader's
 * init-data callback into the adapter, and taps use each group's type string to open the
 * department, personal detail, yellow-page or search screens. Phone taps end in an SMS, a
 * confirmed call or a direct call, going through a picker when a contact has several numbers.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter.ContactListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.AddressBookLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.InitData;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.routes.Routes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactListDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * 通讯录
 */
public class ContactFragment extends BaseFragment {
    private PullToRefreshLayout refreshLayout;
    private ExpandableListView expandableListView;
    private ContactListAdapter contactAdapter;
    private MultiStateView multiStateView;
    /**
     * Next page expected from the loader. While it is 1, the next success replaces the adapter's
     * groups instead of appending to them. Refresh and a RESULT_OK return from a 2333 request
     * reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Time in milliseconds of the last accepted search tap, used to drop taps that come within 500
     * ms of it.
     */
    private long lastClickTime = 0;
    /**
     * Holds whichever confirm dialog was created last, for removal or for calling, so
     * onDestroyView can dismiss it.
     */
    private ContactConfirmDialog actionDialog;
    private AddressBookLoader contactRepository;
    /**
     * Picker for a contact with several numbers; setItems hands it the numbers, the action
     * position and the user id.
     */
    private ContactListDialog phoneSelectPopup;
    private RelativeLayout searchContainer;
    private RelativeLayout yellowPageLayout;

    public static ContactFragment newInstance() {
        // The bundle is empty, and parseArguments accepts it.
        Bundle args = new Bundle();
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Created before initViews, because loadContacts and every listener go through it.
        contactRepository = new AddressBookLoader();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initViews() {
        multiStateView = (MultiStateView) findView(R.id.common_multi_state_view);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        expandableListView = (ExpandableListView) findView(R.id.exListView);
        yellowPageLayout = (RelativeLayout) findView(R.id.layoutYellow);
        searchContainer = (RelativeLayout) findView(R.id.navigation_bar_search_container);

        // Paging starts enabled; the success callback turns it off once a short page arrives.
        refreshLayout.setPullUpToLoadEnable(true);

        contactAdapter = new ContactListAdapter();
        expandableListView.setAdapter(contactAdapter);

        phoneSelectPopup = new ContactListDialog(context);

        // Only logged-in users get search, refresh and a load. Logged-out users see the
        // yellow-page entry, refresh is disabled and the list stays empty.
        if (LoginStatus.isLoggedIn()) {
            searchContainer.setVisibility(View.VISIBLE);
            refreshLayout.setEnabled(true);
            yellowPageLayout.setVisibility(View.GONE);
            loadContacts();
        } else {
            searchContainer.setVisibility(View.GONE);
            yellowPageLayout.setVisibility(View.VISIBLE);
            refreshLayout.setEnabled(false);
        }
    }

    private void loadContacts() {
        // Each call replaces the loader's init-data callback, so results reach only the newest
        // callback.
        contactRepository.setInitDataCallback(new ListCallback2<InitData>(InitData.class) {
            @Override
            public void onSuccess(String code, String msg, String response, ArrayList<InitData> data, Object operation) {
                LogUtil.i(ContactFragment.class, response);
                showContent(multiStateView);
                // Page 1 replaces the groups and later pages append to them. Example: a first load
                // sets the groups; once pageIndex has moved to 2, the next pull-up appends.
                if (pageIndex != 1) {
                    contactAdapter.addGroups(data);
                } else {
                    contactAdapter.setGroups(data);
                }
                // A page of 10 or fewer groups counts as the last and disables pull-up; only a
                // page of more than 10 advances pageIndex. Example: 11 groups move pageIndex from
                // 1 to 2, while 10 groups leave it at 1 and stop paging.
                if (data.isEmpty() || data.size() <= 10) {
                    refreshLayout.setPullUpToLoadEnable(false);
                } else {
                    pageIndex++;
                }
            }

            @Override
            public void onFinish(Object operation) {
                // Runs after success and after failure, so both the refresh and the load spinners
                // stop either way.
                super.onFinish(operation);
                refreshLayout.setRefreshing(false);
                refreshLayout.setLoading(false);
            }

            @Override
            public void onFailure(String code, String msg, String response, Object operation) {
                super.onFailure(code, msg, response, operation);
                showToast(msg);
                // With nothing loaded, the error page replaces the list. Otherwise the groups
                // already shown stay visible and only the toast reports the failure.
                if (contactAdapter.getGroupCount() == 0) {
                    showPage(multiStateView, Page.ERROR.extra(code));
                } else {
                    showContent(multiStateView);
                }
            }
        }).loadInitData();

    }

    /**
     * 移除常用联系人
     */
    private void removeTopContact(final int groupPosition, final int childPosition, final InitData.TopContactListBean bean) {
        // Sends a request keyed by the bean's XLH through the loader's string callback, with a
        // loading indicator from onStart to onFinish.
        contactRepository.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String response, String data, Object operation) {
                // Removes the child from the adapter's group data by the positions captured at
                // long-press time. The refresh is posted to the list view, so notifyDataSetChanged
                // runs on the UI thread.
                contactAdapter.getGroupData(groupPosition).topContactList.remove(childPosition);
                expandableListView.post(new Runnable() {
                    @Override
                    public void run() {
                        contactAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg, String response, Object operation) {
                super.onFailure(code, msg, response, operation);
                showToast(msg);
            }

            @Override
            public void onStart(Object operation) {
                super.onStart(operation);
                // Dismissed in onFinish, and also in onDestroyView if the view goes away during
                // the request.
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFinish(Object operation) {
                super.onFinish(operation);
                ClipboardUtil.dismissLoading();
            }
        }).queryContactText(bean.XLH);
    }

    @Override
    public void initListeners() {
        // This layout is visible only when logged out; it opens the yellow-page route with an
        // empty bundle.
        yellowPageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(context, Routes.yellowPageRoute, new Bundle());
            }
        });
        //长按删除
        expandableListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is a packed position whose type tells child rows from group headers. Only
                // a child of a topContactList group opens the removal dialog and consumes the long
                // press by returning true. Every other long press returns false.
                int type = ExpandableListView.getPackedPositionType(id);
                boolean ret = false;
                if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                    final int childPosition = ExpandableListView.getPackedPositionChild(id);
                    final int groupPosition = ExpandableListView.getPackedPositionGroup(id);
                    final InitData data = contactAdapter.getGroupData(groupPosition);
                    if (data.type.equals("topContactList")) {
                        final InitData.TopContactListBean bean = data.topContactList.get(childPosition);
                        // Confirming runs removeTopContact with the group position, child position
                        // and bean captured here.
                        actionDialog = new ContactConfirmDialog(context, new BaseConfirmDialog(context) {
                            @Override
                            public void onConfirm() {
                                removeTopContact(groupPosition, childPosition, bean);
                            }
                        });
                        actionDialog.setContentText("是否移除常用联系人？");
                        actionDialog.show();
                        ret = true;
                    }
                } else if (type == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
                    int groupPosition = ExpandableListView.getPackedPositionGroup(id);

                }
                return ret;
            }
        });
        //点击组织信息和常用联系人
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                InitData data = contactAdapter.getGroupData(groupPosition);
                // An organization child opens the department screen with its code and name. A
                // top-contact child opens personal detail with SCYHID under the key gh. Both use
                // request code 2333, so a RESULT_OK return reloads the list.
                if (data.type.equals("organizationList")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bmdm", data.rootOrganization.get(childPosition).BMDM);
                    bundle.putString("bmmc", data.rootOrganization.get(childPosition).BMMC);
                    openActivityForResult(activity, Routes.departmentRoute, bundle, 2333);
                } else if (data.type.equals("topContactList")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gh", data.topContactList.get(childPosition).SCYHID);
                    openActivityForResult(activity, Routes.personalDetailRoute, bundle, 2333);
                }

                // Returning false leaves the click unconsumed.
                return false;
            }
        });
        // 点击黄页
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                InitData data = contactAdapter.getGroupData(groupPosition);
                // Only a yellowPage header navigates. Returning false keeps the default expand and
                // collapse for every group.
                if (data.type.equals("yellowPage")) {
                    openActivity(context, Routes.yellowPageRoute, new Bundle());
                }

                return false;
            }
        });
        // 点击搜索框
        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap counts only when more than 500 ms have passed since the last accepted one.
                // Example: taps at 1000 and 1400 ms open search once, and a tap at 1600 ms opens
                // it again, because 600 > 500.
                long nowTime = Calendar.getInstance().getTimeInMillis();
                if ((nowTime - lastClickTime) > 500) {
                    lastClickTime = nowTime;
                    openActivityForResult(activity, Routes.searchRoute, null, 2333);
                }
            }
        });
        //刷新加载更多
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the groups and resetting pageIndex and pull-up before loading makes the
                // result apply as a fresh page 1.
                contactAdapter.clearGroups();
                pageIndex = 1;
                refreshLayout.setPullUpToLoadEnable(true);
                loadContacts();
            }

            @Override
            public void onLoadMore() {
                // Relies on pageIndex having already been advanced by the previous success.
                loadContacts();
            }
        });
        contactAdapter.setListener(new OnContactClickListener() {
            @Override
            public void onContactClick(int position, String phone, String userId) {
                // Numbers arrive as one comma-separated string. Example: "111,222" splits into two
                // numbers and fills the picker. A single number goes straight to
                // onPhoneNumberClick with size 1, so calling it asks for confirmation first.
                if (!TextUtils.isEmpty(phone)) {
                    String[] phoneArr = phone.split(",");
                    if (phoneArr.length > 1) {
                        phoneSelectPopup.setItems(Arrays.asList(phoneArr), position, userId);
                        // Shows the picker only when it is not already open.
                        if (!phoneSelectPopup.isShowing()) {
                            phoneSelectPopup.show();
                        }
                    } else {
                        onPhoneNumberClick(phoneArr.length, position, phone, userId);
                    }
                } else {
                    YBGToastUtil.showToast(context, "暂无该联系人电话号码");
                }
            }
        });
        phoneSelectPopup.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Size is the picker's item count, so a call at position 1 skips confirmation
                // here. The action position and value come from what the picker holds.
                onPhoneNumberClick(parent.getAdapter().getCount(), phoneSelectPopup.getPosition(), (String) parent.getAdapter().getItem(position), phoneSelectPopup.getSelectedValue());
            }
        });
    }

    private void showCallDialog(final String phone, final String userId) {
        // Confirming dials the number and then passes the user id to queryContactMessage with "0".
        // Cancelling does nothing.
        actionDialog = new ContactConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onConfirm() {
                CallUtil.call(context, phone);
                contactRepository.queryContactMessage(userId, "0");
            }

            @Override
            public void onCancel() {

            }
        });
        actionDialog.setTitleText("拨打电话");
        actionDialog.setContentText(phone);
        // A dialog that is already visible is not shown again.
        if (!actionDialog.isShowing()) {
            actionDialog.show();
        }
    }

    /**
     * Size is the number of phone numbers the contact has, and position is the action position
     * handed over by the adapter or the picker.
     */
    private void onPhoneNumberClick(int size, int position, String phone, String userId) {
        // Position 0 sends an SMS. Position 1 calls immediately when the number came from
        // the picker (size > 1), and otherwise asks for confirmation first. Any other position
        // does nothing.
        switch (position) {
            case 0: {
                CallUtil.sendSms(context, phone);
            }
            break;
            case 1: {
                if (size > 1) {
                    CallUtil.call(context, phone);
                    contactRepository.queryContactMessage(userId, "0");
                } else {
                    showCallDialog(phone, userId);
                }
            }
            break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what could outlive the view: the loading indicator, both dialogs and the
        // init-data callback. Clearing the callback keeps later results from reaching this
        // fragment's views.
        ClipboardUtil.dismissLoading();
        contactRepository.setInitDataCallback(null);
        if (actionDialog != null && actionDialog.isShowing()) {
            actionDialog.dismiss();
        }
        if (phoneSelectPopup.isShowing()) {
            phoneSelectPopup.dismiss();
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // Reloads with the current pageIndex, which is still 1 if no load has succeeded since the
        // last reset.
        loadContacts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Department, detail and search screens all use 2333, and only RESULT_OK reloads. The
        // adapter is not cleared here, since page 1 replaces the groups through setGroups.
        if (requestCode == 2333 && resultCode == Activity.RESULT_OK) {
            pageIndex = 1;
            loadContacts();
        }
    }

    @Override
    public String getTitleText() {
        // The fragment supplies no title.
        return null;
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        // Accepts any arguments, including the empty bundle from newInstance.
        return true;
    }

}
