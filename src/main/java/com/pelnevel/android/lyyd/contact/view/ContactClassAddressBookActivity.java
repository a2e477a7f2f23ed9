/*
 * Shows the members of one class, loaded by the class id from the "bjid" extra, and lets the user
 * open a member's detail page or reach them by phone. initViews builds the list, its adapter and
 * the number chooser, then starts the load, whose callbacks move the state view through loading,
 * content or empty. Phone taps split the member's number field on commas: several numbers go to
 * the chooser, one goes straight to handlePhoneAction. Both dialogs are dismissed in onDestroy.
 */
package com.pelnevel.android.lyyd.contact.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.contact.ContactResources;
import com.pelnevel.android.lyyd.contact.adapter.ContactClassAddressBookAdapter;
import com.pelnevel.android.lyyd.contact.entity.ClassAddressBook;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.AddressBookLoader;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.routes.Routes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactListDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.ArrayList;
import java.util.Arrays;

public class ContactClassAddressBookActivity extends BaseActivity {
    /**
     * Read from the "bjid" extra in parseIntent and passed unchanged to getClassAddressBook.
     */
    private String classId;
    private String title;
    private ListView listView;
    private MultiStateView stateView;
    private ContactClassAddressBookAdapter adapter;
    private AddressBookLoader loader;

    /**
     * Created anew by each showCallDialog call, so it stays null until a single number is tapped;
     * onDestroy checks for that.
     */
    private ContactConfirmDialog callPhoneDialog;
    private ContactListDialog phoneDialog;


    @Override
    protected int getLayoutId() {
        return ContactResources.ContactLayout.mobile_campus_activity_contact_class_address_book;
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(ContactResources.ContactId.common_lv_multi_state_view);
        listView = (ListView) findView(ContactResources.ContactId.common_lv);
        adapter = new ContactClassAddressBookAdapter();
        listView.setDivider(null);
        listView.setAdapter(adapter);
        loader = new AddressBookLoader();
        phoneDialog = new ContactListDialog(context);
        loadClassAddressBook();
    }

    /**
     * onSuccess only hands rows to the adapter; the visible state is picked in onFinish from the
     * adapter's row count. A failed request with no rows therefore shows the empty page after its
     * toast, and a non-empty adapter shows content whatever the outcome.
     */
    private void loadClassAddressBook() {
        loader.setListCallback(new ListCallback2<ClassAddressBook>(ClassAddressBook.class) {
            @Override
            public void onSuccess(String result, String message, String url, ArrayList<ClassAddressBook> result1, Object obj) {
                adapter.setData(result1);
            }

            @Override
            public void onFailure(String errorCode, String message, String url, Object obj) {
                super.onFailure(errorCode, message, url, obj);
                showToast(message);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (adapter.getCount() > 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading(stateView);
            }
        }).getClassAddressBook(classId);
    }

    @Override
    public void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Sends the row's XH under the key "gh" to the personal-detail route with request
                // code 2333.
                bundle.putString("gh", adapter.getItem(position).XH);
                openActivityForResult((Activity) context, Routes.personalDetailRoute, bundle, 2333);
            }
        });
        phoneDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The mode comes from phoneDialog.getPosition() and the count from the chooser's
                // own adapter; with two or more numbers listed and a mode of 1, the pick dials at
                // once with no confirm dialog.
                handlePhoneAction(parent.getAdapter().getCount(), phoneDialog.getPosition(), (String) parent.getAdapter().getItem(position));
            }
        });
        adapter.setOnClickPhoneListener(new ContactClassAddressBookAdapter.OnClickPhoneListener() {
            @Override
            public void onClickPhone(View view, int position) {
                String phoneNumber = adapter.getItem(position).SJHM;
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Example: "123,456" gives two entries and opens the chooser; "123" gives one
                    // and goes to handlePhoneAction(1, 1, "123"), which asks for confirmation
                    // before dialing. An empty or null field only shows the no-number toast.
                    String[] phoneNumbers = phoneNumber.split(",");
                    if (phoneNumbers.length > 1) {
                        phoneDialog.setItems(Arrays.asList(phoneNumbers), 1, "");
                        if (!phoneDialog.isShowing()) {
                            phoneDialog.show();
                        }
                    } else {
                        handlePhoneAction(phoneNumbers.length, 1, phoneNumber);
                    }
                } else {
                    YBGToastUtil.showToast(context, "暂无该联系人电话号码");
                }
            }
        });
    }

    /**
     * position chooses the action. 0 opens a message to the number. 1 goes through CallUtil.dial,
     * and asks for confirmation first when there is only one number. Any other value does nothing.
     */
    private void handlePhoneAction(int dataSize, int position, final String phoneNumber) {
        switch (position) {
            case 0:
                CallUtil.sendSms(context, phoneNumber);
                break;
            case 1:
                // In this screen a count above one only comes from the chooser, where the tap
                // already picked the number, so the confirm dialog is skipped.
                if (dataSize > 1) {
                    CallUtil.dial(context, phoneNumber);
                } else {
                    showCallDialog(phoneNumber);
                }
                break;
        }
    }

    /**
     * Each call replaces the field with a new dialog, so onDestroy can reach only the latest one;
     * cancel does nothing.
     */
    private void showCallDialog(final String phoneNumber) {
        callPhoneDialog = new ContactConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onConfirm() {
                CallUtil.dial(context, phoneNumber);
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
    protected void onDestroy() {
        super.onDestroy();
        if (callPhoneDialog != null && callPhoneDialog.isShowing()) {
            callPhoneDialog.dismiss();
        }
        if (phoneDialog != null && phoneDialog.isShowing()) {
            phoneDialog.dismiss();
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // The text is the "title" extra stored by parseIntent.
        titleBar.setTitle(title);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // A missing extra leaves its field null; the method still returns true in every case.
        classId = intent.getStringExtra("bjid");
        title = intent.getStringExtra("title");
        return true;
    }
}
