/*
 * Shows one department's address book, loaded with the "bmdm" extra, as an expandable list whose
 * groups hold either sub-departments or people. Tapping a child opens another department screen or
 * a person's detail. Tapping a phone goes through a number chooser or a confirm dialog, and a call
 * made in mode 1 is reported through the loader and marks the result RESULT_OK. Results coming
 * back from child screens also set RESULT_OK. onDestroy releases the loader and dismisses both
 * dialogs.
 */
package com.pelnevel.android.lyyd.contact.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.base.dialog.CallConfirmDialog;
import com.pelnevel.android.lyyd.contact.ContactResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter.AddressBookExpandableAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.AddressBook;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.AddressBookLoader;
import com.pelnevel.android.lyyd.contact.widget.PhoneNumberSelectDialog;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.routes.Routes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.Arrays;

public class ContactDepartmentActivity extends BaseActivity {
    private ExpandableListView expandableListView;
    private AddressBookExpandableAdapter adapter;
    private MultiStateView stateView;
    private TextView titleView;
    /**
     * Loads the department and also reports calls through queryContactMessage; released in
     * onDestroy.
     */
    private AddressBookLoader addressBookService;
    /**
     * Read from the "bmdm" extra and passed to loadAddressBook.
     */
    private String departmentCode;

    private PhoneNumberSelectDialog phoneDialog;
    private CallConfirmDialog callPhoneDialog;

    @Override
    protected int getLayoutId() {
        return ContactResources.ContactLayout.mobile_campus_contact_activity_department;
    }

    @Override
    public void initViews() {
        expandableListView = (ExpandableListView) findView(ContactResources.ContactId.exListView);
        stateView = (MultiStateView) findView(ContactResources.ContactId.common_multi_state_view);
        addressBookService = new AddressBookLoader();
        adapter = new AddressBookExpandableAdapter();
        expandableListView.setAdapter(adapter);
        phoneDialog = new PhoneNumberSelectDialog(context);
        loadDepartment();
    }

    /**
     * Success fills the groups and the title from the response and shows empty or content by group
     * count. A failure toasts the message, then keeps the content if groups are already shown.
     * With no groups, an errorCode equal to "-3010" shows the network error page and any other
     * code shows the general error page.
     */
    private void loadDepartment() {
        addressBookService.setAddressBookCallback(new NetCallback<AddressBook>(AddressBook.class) {
            @Override
            public void onSuccess(String result, String message, String url, AddressBook result1, Object obj) {
                adapter.setGroups(result1.dataList);
                // titleView is assigned in initTitleBar, which must have run before a response
                // arrives.
                titleView.setText(result1.title);
                if (adapter.getGroupCount() == 0) {
                    showEmpty(stateView);
                } else {
                    showContent(stateView);
                }
            }

            @Override
            public void onStart(Object tag) {
                showLoading(stateView);
            }

            @Override
            public void onFailure(String errorCode, String message, String errorUrl, Object obj) {
                showToast(message);
                if (errorCode.equals(String.valueOf(-3010))) {
                    if (adapter.getGroupCount() == 0) {
                        showPage(stateView, CampusPage.ERROR_NETWORK);
                    } else {
                        showContent(stateView);
                    }
                } else {
                    if (adapter.getGroupCount() == 0) {
                        showError(stateView);
                    } else {
                        showContent(stateView);
                    }
                }
            }
        }).loadAddressBook(departmentCode);
    }

    /**
     * Confirm dials, reports the call for gh with queryContactMessage(gh, "0") and sets RESULT_OK;
     * cancel leaves nothing dialed, reported or set.
     */
    private void showCallDialog(final String phoneNumber, final String gh) {
        callPhoneDialog = new CallConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onConfirm() {
                CallUtil.dial(context, phoneNumber);
                addressBookService.queryContactMessage(gh, "0");
                setResult(RESULT_OK);
            }

            @Override
            public void onCancel() {
            }
        });
        callPhoneDialog.setTitle("拨打电话");
        callPhoneDialog.setMessage(phoneNumber);
        if (!callPhoneDialog.isShowing()) {
            callPhoneDialog.show();
        }
    }

    @Override
    public void initListeners() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group's type decides the target: "departmentList" sends the child's BMDM as
                // "bmdm" to the department route, and any other type sends the child's GH as "gh"
                // to the personal-detail route, both with request code 2333. Returning false
                // leaves the click unconsumed.
                AddressBook.DataListBean item = adapter.getGroupItem(groupPosition);
                if (item.type.equals("departmentList")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bmdm", item.departmentList.get(childPosition).BMDM);
                    openActivityForResult((Activity) context, Routes.departmentRoute, bundle, 2333);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("gh", item.addressBookList.get(childPosition).GH);
                    openActivityForResult((Activity) context, Routes.personalDetailRoute, bundle, 2333);
                }
                return false;
            }
        });
        adapter.setOnContactListener(new OnContactClickListener() {
            @Override
            public void onContactClick(int position, String phoneNumber, String gh) {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    String[] phoneNumbers = phoneNumber.split(",");
                    if (phoneNumbers.length > 1) {
                        // The adapter's position is stored as the chooser's selected index and gh
                        // as its selected value; both come back in the item listener below.
                        // Example: "111,222" with position 1 opens the chooser, and picking "222"
                        // calls handlePhoneAction(2, 1, "222", gh), which dials at once, reports
                        // and sets RESULT_OK.
                        phoneDialog.showPhoneNumbers(Arrays.asList(phoneNumbers), position, gh);
                        if (!phoneDialog.isShowing()) {
                            phoneDialog.show();
                        }
                    } else {
                        // A single number, e.g. "111" with position 1, goes to
                        // handlePhoneAction(1, 1, "111", gh) and so to the confirm dialog;
                        // position 0 sends a message instead.
                        handlePhoneAction(phoneNumbers.length, position, phoneNumber, gh);
                    }
                } else {
                    YBGToastUtil.showToast(context, "暂无该联系人电话号码");
                }
            }
        });
        phoneDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                handlePhoneAction(parent.getAdapter().getCount(), phoneDialog.getSelectedIndex(), (String) parent.getAdapter().getItem(position), phoneDialog.getSelectedValue());
            }
        });
    }

    /**
     * Mode 0 opens a message to the number and records nothing. Mode 1 records the call and sets
     * RESULT_OK, and when there is only one number it confirms first. Other positions do nothing.
     */
    private void handlePhoneAction(int dataSize, int position, final String phoneNumber, final String gh) {
        switch (position) {
            case 0:
                CallUtil.sendSms(context, phoneNumber);
                break;
            case 1:
                // A count above one only arrives from the chooser, whose pick stands in for
                // confirmation.
                if (dataSize > 1) {
                    CallUtil.dial(context, phoneNumber);
                    addressBookService.queryContactMessage(gh, "0");
                    setResult(RESULT_OK);
                } else {
                    showCallDialog(phoneNumber, gh);
                }
                break;
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        departmentCode = intent.getStringExtra("bmdm");
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // Keeps the toolbar's title view so the loaded department title can be written into it,
        // and bolds its current typeface.
        titleView = (TextView) titleBar.getToolbar().findViewById(ContactResources.ContactId.toolBar_title);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    protected void onDestroy() {
        // Releases the loader and closes any open dialog before super.onDestroy. phoneDialog is
        // built in initViews, while callPhoneDialog exists only after a single-number call, hence
        // its null check.
        if (addressBookService != null) {
            addressBookService.release();
        }
        if (phoneDialog.isShowing()) {
            phoneDialog.dismiss();
        }
        if (callPhoneDialog != null && callPhoneDialog.isShowing()) {
            callPhoneDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sets RESULT_OK for any request code and result, cancels included. So when a child
        // department or detail screen returns, this screen's caller also sees RESULT_OK, one level
        // at a time up a chain of nested department screens.
        setResult(RESULT_OK);
    }
}
