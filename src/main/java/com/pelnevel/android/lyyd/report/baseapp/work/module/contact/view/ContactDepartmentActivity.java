/*
 * Shows one department's address book as an expandable list. The groups hold either
 * sub-departments or people. The department code and name come from the "bmdm" and "bmmc" Intent
 * extras: the code sets which book loadAddressBook requests, and the name becomes the title.
 * Tapping a child opens a deeper sub-department or a person's detail page. A contact action texts
 * or calls, offering a picker first when the person has several comma-separated numbers. Making a
 * call, or getting any result back from a screen opened here, sets this activity's result to
 * RESULT_OK.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter.AddressBookExpandableAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.AddressBookLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.AddressBook;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.routes.Routes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactListDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.Arrays;

/**
 * 通讯录-部门
 */
public class ContactDepartmentActivity extends BaseActivity {

    private ExpandableListView expandableListView;
    private MultiStateView multiStateView;
    /**
     * Built fresh on each showCallDialog call and left null until the first one, hence the null
     * check in onDestroy.
     */
    private ContactConfirmDialog callDialog;
    private AddressBookLoader contactPresenter;
    private TextView titleView;
    /**
     * Stays null if the "bmdm" extra is missing, and is then passed as is to loadAddressBook.
     */
    private String departmentCode;
    private String departmentName;
    private AddressBookExpandableAdapter departmentAdapter;
    /**
     * Built once in initViews and reused. It keeps the action index and person code from setItems
     * so a later item click can read them back.
     */
    private ContactListDialog pickerDialog;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_contact_department;
    }

    @Override
    public void initViews() {
        expandableListView = (ExpandableListView) findView(AppResources.IdRes.exListView);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        contactPresenter = new AddressBookLoader();
        departmentAdapter = new AddressBookExpandableAdapter();
        expandableListView.setAdapter(departmentAdapter);

        pickerDialog = new ContactListDialog(context);
        loadAddressBook();
    }

    private void loadAddressBook() {
        contactPresenter.setAddressBookCallback(new NetCallback<AddressBook>(AddressBook.class) {
            @Override
            public void onSuccess(String cacheKey, String code, String msg, AddressBook docPath, Object cacheData) {
                departmentAdapter.setGroups(docPath.dataList);
                // Checks the adapter's group count after setGroups, so an empty response shows the
                // empty state.
                if (departmentAdapter.getGroupCount() == 0) {
                    showEmpty(multiStateView);
                } else {
                    showContent(multiStateView);
                }
            }

            @Override
            public void onStart(Object cacheData) {
                super.onStart(cacheData);
                showLoading(multiStateView);
            }

            @Override
            public void onFailure(String code, String msg, String detail, Object cacheData) {
                super.onFailure(code, msg, detail, cacheData);
                showToast(msg);
                // A failure with groups already loaded keeps them on screen; with none, it shows
                // the error page with the failure code.
                if (departmentAdapter.getGroupCount() == 0) {
                    showPage(multiStateView, Page.ERROR.extra(code));
                } else {
                    showContent(multiStateView);
                }
            }
        }).loadAddressBook(departmentCode);
    }

    /**
     * Confirm dials the number, reports the contact through queryContactMessage and marks this
     * screen's result as RESULT_OK. Cancel does nothing.
     */
    private void showCallDialog(final String phone, final String code) {
        callDialog = new ContactConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onConfirm() {
                CallUtil.call(context, phone);
                contactPresenter.queryContactMessage(code, "0");
                setResult(Activity.RESULT_OK);
            }

            @Override
            public void onCancel() {
            }
        });
        callDialog.setTitleText("拨打电话");
        callDialog.setContentText(phone);
        // The dialog was just built, so this check matters only if show is somehow reached twice
        // on the same instance.
        if (!callDialog.isShowing()) {
            callDialog.show();
        }
    }

    @Override
    public void initListeners() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group's type decides how childPosition is read: as an index into
                // departmentList for a "departmentList" group, otherwise into addressBookList.
                AddressBook.DataListBean dataListBean = departmentAdapter.getGroupItem(groupPosition);
                if (dataListBean.type.equals("departmentList")) {
                    Bundle departmentBundle = new Bundle();
                    // Uses the same "bmdm" and "bmmc" keys that parseIntent reads.
                    departmentBundle.putString("bmdm", dataListBean.departmentList.get(childPosition).BMDM);
                    departmentBundle.putString("bmmc", dataListBean.departmentList.get(childPosition).BMMC);
                    openActivityForResult((Activity) context, Routes.departmentRoute, departmentBundle, 2333);
                } else {
                    Bundle personBundle = new Bundle();
                    personBundle.putString("gh", dataListBean.addressBookList.get(childPosition).GH);
                    openActivityForResult((Activity) context, Routes.personalDetailRoute, personBundle, 2333);
                }
                // Returns false, so the click is reported as not consumed.
                return false;
            }
        });
        departmentAdapter.setOnContactListener(new OnContactClickListener() {
            @Override
            public void onContactClick(int index, String phones, String code) {
                // phones holds comma-separated numbers. For example, "111,222" splits into two, so
                // the picker opens with index and code. "111" splits into one, so the action runs
                // right away with a count of 1.
                if (!TextUtils.isEmpty(phones)) {
                    String[] phoneList = phones.split(",");
                    if (phoneList.length > 1) {
                        pickerDialog.setItems(Arrays.asList(phoneList), index, code);
                        if (!pickerDialog.isShowing()) {
                            pickerDialog.show();
                        }
                    } else {
                        handleContactSelection(phoneList.length, index, phones, code);
                    }
                } else {
                    YBGToastUtil.showToast(context, "暂无该联系人电话号码");
                }
            }
        });

        pickerDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's count is the number of offered phones, always more than one here.
                // So a call from the picker dials right away with no confirm dialog.
                handleContactSelection(parent.getAdapter().getCount(), pickerDialog.getPosition(),
                        (String) parent.getAdapter().getItem(position), pickerDialog.getSelectedValue());
            }
        });
    }

    /**
     * index 0 sends an SMS and index 1 calls; any other index does nothing. A call dials straight
     * away only when the number came from a list of several. A single number goes through
     * showCallDialog first. Both call paths report the contact and set RESULT_OK.
     */
    private void handleContactSelection(int phoneListCount, int index, String phone, String gh) {
        switch (index) {
            case 0://发信息
                CallUtil.sendSms(context, phone);
                break;
            case 1://打电话
                if (phoneListCount > 1) {
                    CallUtil.call(context, phone);
                    contactPresenter.queryContactMessage(gh, "0");
                    setResult(Activity.RESULT_OK);
                } else {
                    showCallDialog(phone, gh);
                }
                break;
        }
    }


    @Override
    public boolean parseIntent(Intent intent) {
        departmentCode = intent.getStringExtra("bmdm");
        departmentName = intent.getStringExtra("bmmc");
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleView = (TextView) titleBar.getToolbar().findViewById(AppResources.IdRes.toolBar_title);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        // departmentName was read in parseIntent; if the extra was missing, the title text is
        // cleared.
        titleView.setText(departmentName);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pickerDialog is created in initViews and is not null-checked here, unlike callDialog.
        if (pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        if (callDialog != null && callDialog.isShowing()) {
            callDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the child screen returns, this screen reports RESULT_OK to its own caller, so
        // an outcome from several levels down reaches the top.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public String getPageName() {
        return null;
    }
}
