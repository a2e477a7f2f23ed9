/*
 * Shows one address-book entry's detail page and lets the user reach, save or manage that person.
 * The employee number comes from the launching Intent in parseIntent, and initViews then loads the
 * record through AddressBookLoader; fillUserInfo builds the avatar, name and detail rows once the
 * record arrives. The SMS, call and mail buttons, the detail rows, the phone chooser and the
 * title-bar menu all read the loaded userInfo. Menu actions such as add/remove and the permission
 * requests go back through the same loader with a fresh callback each time. Calls, list changes
 * and dial records set RESULT_OK so the caller can tell something changed.
 */
package com.pelnevel.android.lyyd.contact.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.dialog.CallConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.AddressBookLoader;
import com.pelnevel.android.lyyd.contact.ContactResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.AddressBookUserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.OpenRole;
import com.pelnevel.android.lyyd.contact.widget.MoreOperationDialog;
import com.pelnevel.android.lyyd.contact.widget.PhoneNumberSelectDialog;
import com.pelnevel.android.lyyd.contact.widget.ContactToast;
import com.pelnevel.android.lyyd.contact.widget.PersonalDetailItemView;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ContactSaver;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.ArrayList;
import java.util.Arrays;

public class ContactPersonalDetailActivity extends BaseActivity {


    /**
     * Name label and the three action buttons; mailButton is hidden when the record has no DZYJ,
     * and the other two are hidden when there is no phone number at all.
     */
    private TextView nameView,mailButton,phoneButton,messageButton;

    /**
     * Stays null until loadUserInfo receives non-null data; the mail, SMS and phone handlers and
     * the title-bar menu button all check it before use.
     */
    private AddressBookUserInfo userInfo;

    private LinearLayout infoContainer;

    /**
     * Its contact state ("0" or other) picks add or remove, and its visibility state ("1" or "2")
     * picks which permission request to send; both are seeded from the record and updated by
     * successful requests.
     */
    private MoreOperationDialog contactMenu;
    /**
     * Created anew on each confirmed-call prompt, so it stays null until the first one; onDestroy
     * checks for that.
     */
    private CallConfirmDialog callDialog;

    /**
     * One loader serves every request; each request first installs its own callback through a
     * setter that returns the loader, so the query call chains onto it.
     */
    private AddressBookLoader contactRepository;

    /**
     * Read from the "gh" extra; may be null if the extra is missing, and is passed unchecked to
     * the load, add and permission queries.
     */
    private String employeeId;//工号

    private ImageView avatarImage;
    private TextView avatarText;
    private MultiStateView stateView;
    private FrameLayout avatarLayout;
    private PhoneNumberSelectDialog phoneChooser;

    /**
     * The loader must exist before loadUserInfo runs, and the views must be found before the load
     * callback fills them, which is why loading comes last.
     */
    @Override
    public void initViews() {
        //初始化控件
        infoContainer = (LinearLayout)findView(ContactResources.ContactId.layoutContainer);
        mailButton = (TextView) findView(ContactResources.ContactId.tvMail);
        phoneButton = (TextView)findView(ContactResources.ContactId.tvPhone);
        messageButton = (TextView)findView(ContactResources.ContactId.tvMsg);
        nameView = (TextView) findView(ContactResources.ContactId.tvName);
        avatarLayout = (FrameLayout)findView(ContactResources.ContactId.imgLayout);
        avatarText = (TextView) findView(ContactResources.ContactId.icon);
        avatarImage = (ImageView) findView(ContactResources.ContactId.img);
        stateView = (MultiStateView) findView(ContactResources.ContactId.common_multi_state_view);
        contactMenu = new MoreOperationDialog(context);
        phoneChooser = new PhoneNumberSelectDialog(context);
        contactRepository = new AddressBookLoader();

        //初始化toast
        ContactToast.init(getApplication(), true);

        //加载用户信息
        loadUserInfo();
    }

    @Override
    public void initListeners() {
        // The menu's handlers use userInfo without a null check; that holds because the title-bar
        // button only opens the menu after the record has loaded.
        contactMenu.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // A contact state of "0" means not yet in the list, so the button adds; any other
                // value removes.
                if (id == ContactResources.ContactId.tvAddToNet) {
                    //常用联系人
                    if(contactMenu.getContactState().equals("0")) {
                        addToContacts();
                    } else {
                        //移除
                        removeFromContacts();
                    }
                } else if (id == ContactResources.ContactId.tvAddToLocal) {
                    //发送至手机
                    ArrayList<String> phones = new ArrayList<>();
                    // Each non-empty field among BGDH, SJDH and SJHM is added as one whole string
                    // here, without the comma splitting that showPhoneOptions applies.
                    if(!TextUtils.isEmpty(userInfo.userInfo.BGDH)) {
                        phones.add(userInfo.userInfo.BGDH);
                    }

                    if(!TextUtils.isEmpty(userInfo.userInfo.SJDH)) {
                        phones.add(userInfo.userInfo.SJDH);
                    }

                    if(!TextUtils.isEmpty(userInfo.userInfo.SJHM)) {
                        phones.add(userInfo.userInfo.SJHM);
                    }

                    if(!phones.isEmpty()) {
                        // A success toast appears only when ContactSaver reports true; a false
                        // result shows nothing.
                        if(ContactSaver.saveToLocal(context, userInfo.name, phones)) {
                            ContactToast.showSuccessToast(context, "已保存到本地通讯录");
                        }
                    }
                } else if (id == ContactResources.ContactId.tvPermissions) {
                    //开放权限
                    if(contactMenu.getVisibilityState().equals("1")) {
                        openPermission();
                    } else if(contactMenu.getVisibilityState().equals("2")){
                        openPhoneViewPermission();
                    }
                }

            }
        });

        mailButton.setOnClickListener(mailClickListener);

        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 is the SMS branch and type 1 the call branch of handleContactAction.
                showPhoneOptions(0);
            }
        });

        phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打电话状态
                showPhoneOptions(1);
            }
        });

        // The chosen number is read from the adapter and getSelectedIndex supplies the contact
        // type, so only 0 or 1 act. The chooser only opens for two or more numbers, so a call from
        // here normally dials at once without the confirm dialog.
        phoneChooser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //处理手机号码选择事件
                handleContactAction(parent.getAdapter().getCount(), phoneChooser.getSelectedIndex(), (String) parent.getAdapter().getItem(position), userInfo.userInfo.GH);

            }
        });
    }

    /**
     * Shared by the mail button and the email detail row. It logs the event, then asks for an app
     * that handles the message/rfc822 type with DZYJ as recipient; any exception while building or
     * starting the chooser becomes a toast asking to install a mail app.
     */
    View.OnClickListener mailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(userInfo!=null){
                try {
                    EventLogFile.onEvent(context,"outlook_number");
                    EventLogFile.appendEventLog("outlook_number");
                    Intent intent= new Intent(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_EMAIL,new String[]{userInfo.userInfo.DZYJ});
                    intent.putExtra(Intent.EXTRA_SUBJECT,"");
                    intent.putExtra(Intent.EXTRA_TEXT,"");
                    startActivity(Intent.createChooser(intent, "选择一个邮箱打开方式"));
                }catch (Exception e){
                    e.printStackTrace();
                    showToast("请安装邮箱应用");
                }
            }

        }
    };

    /**
     * 显示电话选择dialog
     */
    private void showPhoneOptions(int type) {
        // Collects numbers from BGDH, SJDH and SJHM in that order, splitting comma-joined values.
        // For example BGDH "111,222", SJDH empty and SJHM "333" give [111, 222, 333], three
        // entries, so the chooser opens; one entry goes straight to handleContactAction with count
        // 1.
        if(userInfo != null) {
            ArrayList<String> phoneList = new ArrayList<>();
            if (!TextUtils.isEmpty(userInfo.userInfo.BGDH)) {
                if(userInfo.userInfo.BGDH.contains(",")){
                    // String.split keeps empty pieces between commas, so "111,,222" adds an empty
                    // entry; trailing empty pieces are dropped.
                    String[] tmp = userInfo.userInfo.BGDH.split(",");
                    phoneList.addAll(Arrays.asList(tmp));
                }else{
                    phoneList.add(userInfo.userInfo.BGDH);
                }
            }
            if (!TextUtils.isEmpty(userInfo.userInfo.SJDH)) {
                if(userInfo.userInfo.SJDH.contains(",")){
                    String[] tmp = userInfo.userInfo.SJDH.split(",");
                    phoneList.addAll(Arrays.asList(tmp));
                }else{
                    phoneList.add(userInfo.userInfo.SJDH);
                }
            }
            if (!TextUtils.isEmpty(userInfo.userInfo.SJHM)) {
                if(userInfo.userInfo.SJHM.contains(",")){
                    String[] tmp = userInfo.userInfo.SJHM.split(",");
                    phoneList.addAll(Arrays.asList(tmp));
                }else{
                    phoneList.add(userInfo.userInfo.SJHM);
                }
            }

            //显示电话名单
            if (!phoneList.isEmpty()) {
                if(phoneList.size() > 1) {
                    phoneChooser.showPhoneNumbers(phoneList, type, userInfo.userInfo.GH);
                    // show is skipped when the chooser is already open, so repeated taps only
                    // refresh its list.
                    if(!phoneChooser.isShowing()) {
                        phoneChooser.show();
                    }
                } else {
                    //打电话
                    handleContactAction(phoneList.size(), type, phoneList.get(0), userInfo.userInfo.GH);
                }
            } else {
                // Reached when all three fields are empty; the action buttons are normally hidden
                // in that case by fillUserInfo.
                YBGToastUtil.showToast(context, "暂无该联系人电话号码");
            }
        }
    }

    /**
     * Used for single-number calls. Confirming dials, records the call through queryContactMessage
     * with "0" and sets RESULT_OK; cancelling does nothing.
     */
    private void showCallConfirm(final String phoneNumber, final String employeeNo) {
        //显示拨打电话确认对话框
        callDialog = new CallConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onConfirm() {
                //拨打电话
                CallUtil.call(context, phoneNumber);
                //添加记录
                contactRepository.queryContactMessage(employeeNo, "0");
                // Set only after confirmation, so a cancelled prompt leaves the result unchanged.
                setResult(RESULT_OK);
            }

            @Override
            public void onCancel() {

            }
        });
        callDialog.setTitle("拨打电话");
        callDialog.setMessage(phoneNumber);

        if(!callDialog.isShowing()) {
            callDialog.show();
        }
    }

    /**
     * Type 0 sends an SMS no matter what the count is. For type 1 a count above 1 dials at once
     * and logs a call event, while a count of 1 or less goes through the confirm dialog, which
     * logs no event. Other type values are ignored.
     */
    private void handleContactAction(int count, int contactType, String phoneNumber, String employeeNo) {
        switch (contactType) {
            case 0:
                //短信
                CallUtil.sendSms(context, phoneNumber);
                break;
            case 1:
                //电话
                if(count > 1) {
                    //拨打电话
                    EventLogFile.onEvent(context,"call_number");
                    EventLogFile.appendEventLog("call_number");
                    CallUtil.call(context, phoneNumber);
                    contactRepository.queryContactMessage(employeeNo, "0");
                    setResult(RESULT_OK);
                } else {
                    showCallConfirm(phoneNumber, employeeNo);
                }
                break;
        }
    }

    /**
     * 申请电话查看权限
     */
    private void openPhoneViewPermission() {
        // On a "true" result the menu moves to visibility state "1"; any other success value
        // leaves it as is, and failures only show the server's message.
        contactRepository.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String respond, String message, String cookie, String success, Object o) {
                if(success.equals("true")) {
                    contactMenu.setVisibilityState("1");
                }
            }

            @Override
            public void onStart(Object s) {
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String errorType, String customMessage, String errorMessage, Object s) {
                showToast(customMessage);
            }

            @Override
            public void onFinish(Object s) {
                ClipboardUtil.dismissLoading();
            }
        }).queryContactSummary(employeeId);
    }

    /**
     * Only the two listed server messages switch the menu to visibility state "2"; whatever msg
     * comes back is still shown as a success toast.
     */
    private void openPermission() {
        contactRepository.setOpenRoleCallback(new NetCallback<OpenRole>(OpenRole.class) {
            @Override
            public void onSuccess(String respond, String message, String cookie, OpenRole data, Object o) {
                switch (data.msg) {
                    case "已对其开放手机号码查看权限":
                    case "已开放权限":
                        contactMenu.setVisibilityState("2");
                        break;
                }

                ContactToast.showSuccessToast(context, data.msg);
            }

            @Override
            public void onStart(Object s) {
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String errorType, String customMessage, String errorMessage, Object o) {
                showToast(customMessage);
            }

            @Override
            public void onFinish(Object s) {
                ClipboardUtil.dismissLoading();
            }
        }).queryOpenRole(employeeId);
    }

    private void removeFromContacts() {
        // Skipped when no record is loaded or GH is empty; unlike adding, removal sends GH rather
        // than employeeId.
        if(userInfo != null && !TextUtils.isEmpty(userInfo.userInfo.GH)) {
            contactRepository.setStringCallback(new NetCallback<String>(String.class) {
                @Override
                public void onSuccess(String respond, String message, String cookie, String success, Object o) {
                    // Success resets the state to "0" so the next tap adds again, and RESULT_OK
                    // tells the caller the list changed; no toast is shown here.
                    if(success.equals("true")) {
                        contactMenu.setContactState("0");
                        setResult(RESULT_OK);
                    }
                }

                @Override
                public void onFailure(String errorType, String customMessage, String errorMessage, Object o) {
                    showToast(customMessage);
                }

                @Override
                public void onStart(Object s) {
                    ClipboardUtil.showLoading(context, false);
                }

                @Override
                public void onFinish(Object s) {
                    // The only onFinish override here that also calls the base implementation
                    // before hiding the loading dialog.
                    super.onFinish(s);
                    ClipboardUtil.dismissLoading();
                }
            }).queryContactText(userInfo.userInfo.GH);
        }
    }

    /**
     * Sends employeeId with "1" to queryContactMessage, the same call the dial path makes with
     * "0".
     */
    private void addToContacts() {
        contactRepository.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String respond, String message, String cookie, String success, Object o) {
                // A "true" result sets the state to "1" so the menu button will remove next time.
                if(success.equals("true")) {
                    ContactToast.showSuccessToast(context, "已添加到常用联系人");
                    contactMenu.setContactState("1");
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onStart(Object s) {
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String errorType, String customMessage, String errorMessage, Object o) {
                showToast(customMessage);
            }

            @Override
            public void onFinish(Object s) {
                ClipboardUtil.dismissLoading();
            }
        }).queryContactMessage(employeeId, "1");
    }

    /**
     * The state view moves from loading to empty (null data), content (record stored and drawn) or
     * an error page. No onFinish is overridden, since the state view already reflects the outcome.
     */
    private void loadUserInfo() {
        contactRepository.setUserInfoCallback(new NetCallback<AddressBookUserInfo>(AddressBookUserInfo.class) {
            @Override
            public void onSuccess(String respond, String message, String cookie, AddressBookUserInfo data, Object o) {
                if(data==null){
                    showEmpty(stateView);
                }else{
                    showContent(stateView);
                    userInfo = data;
                    fillUserInfo(data);
                }
            }

            @Override
            public void onStart(Object s) {
                showLoading(stateView);
            }

            @Override
            public void onFailure(String errorType, String customMessage, String errorMessage, Object o) {
                showToast(customMessage);
                // Error type "-3010" selects the network-error page; every other failure gets the
                // generic error page, and both show the message toast first.
                if(errorType.equals(String.valueOf(-3010))) {
                    showPage(stateView, CampusPage.ERROR_NETWORK);
                } else {
                    showError(stateView);
                }
            }
        }).queryUserInfo(employeeId);
    }

    /**
     * Must run only once per page: rows are appended to infoContainer without clearing it, so a
     * second call would duplicate every row.
     */
    private void fillUserInfo(AddressBookUserInfo userInfo) {
        //加载头像
        if(!TextUtils.isEmpty(userInfo.userInfo.TX)) {
            // TX is appended to the server URL, so it is expected to be a path on that server.
            ImageUrlHelper.displayImage(0,ServerConfig.getServerUrl() + userInfo.userInfo.TX, avatarImage, ImageUrlHelper.getDisplayOptions(true), null);
            avatarImage.setVisibility(View.VISIBLE);
            avatarText.setVisibility(View.GONE);
        } else {
            avatarImage.setVisibility(View.GONE);
            avatarText.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(userInfo.name)) {
                // Without a photo the avatar shows the first UTF-16 char of the name, e.g. "Ab"
                // shows "A"; an empty name leaves it blank.
                avatarText.setText(userInfo.name.substring(0, 1));
            } else {
                avatarText.setText("");
            }
        }

        if(TextUtils.isEmpty(userInfo.userInfo.DZYJ)) {
            // The button is only ever hidden here, never shown again, which is fine because this
            // runs once.
            mailButton.setVisibility(View.GONE);
        }

        //填充名字
        nameView.setText(userInfo.name);

        //填充详细信息
        AddressBookUserInfo.UserInfoBean userInfo1 = userInfo.userInfo;
        // Rows follow a fixed order: department, mobile, phone, short number, email, address, then
        // QQ only if present. Empty values show "--", and clickable values use the blue colour.
        PersonalDetailItemView itemView = new PersonalDetailItemView(context, infoContainer);
        itemView.bind("部门：", TextUtils.isEmpty(userInfo1.BMMC) ? "--" :  userInfo1.BMMC, "#333333");
        infoContainer.addView(itemView.getView());

        itemView = new PersonalDetailItemView(context, infoContainer);
        itemView.bind("手机：", TextUtils.isEmpty(userInfo1.SJHM) ? "--" : userInfo1.SJHM, "#3a92ed");
        // Each number row gets a tap handler only when its field is non-empty; the "--"
        // placeholder row stays inert.
        bindCallAction(itemView, userInfo1.SJHM);
        infoContainer.addView(itemView.getView());

        itemView = new PersonalDetailItemView(context, infoContainer);
        itemView.bind("电话：", TextUtils.isEmpty(userInfo1.BGDH) ? "--" : userInfo1.BGDH, "#3a92ed");
        bindCallAction(itemView, userInfo1.BGDH);
        infoContainer.addView(itemView.getView());

        itemView = new PersonalDetailItemView(context, infoContainer);
        itemView.bind("短号：", TextUtils.isEmpty(userInfo1.SJDH) ? "--" : userInfo1.SJDH, "#3a92ed");
        bindCallAction(itemView, userInfo1.SJDH);
        infoContainer.addView(itemView.getView());


        // The SMS and call buttons show when any one of the three number fields is non-empty,
        // matching what showPhoneOptions can collect.
        if(TextUtils.isEmpty(userInfo1.SJHM) && TextUtils.isEmpty(userInfo1.BGDH) && TextUtils.isEmpty(userInfo1.SJDH)) {
            messageButton.setVisibility(View.GONE);
            phoneButton.setVisibility(View.GONE);
        } else {
            messageButton.setVisibility(View.VISIBLE);
            phoneButton.setVisibility(View.VISIBLE);
        }

        itemView = new PersonalDetailItemView(context, infoContainer);
        itemView.bind("邮箱：", TextUtils.isEmpty(userInfo1.DZYJ) ? "--" : userInfo1.DZYJ, "#3a92ed");
        // The email row reuses the mail button's listener, so both paths log the same event.
        itemView.setOnValueClickListener(mailClickListener);
        infoContainer.addView(itemView.getView());

        itemView = new PersonalDetailItemView(context, infoContainer);
        itemView.bind("地址：", TextUtils.isEmpty(userInfo1.BGDZ) ? "--" : userInfo1.BGDZ, "#333333");
        infoContainer.addView(itemView.getView());

        //qq
        if (!TextUtils.isEmpty(userInfo1.RZBD_QQ)) {
            itemView = new PersonalDetailItemView(context, infoContainer);
            itemView.bind("QQ号：", userInfo1.RZBD_QQ, "#333333");
            infoContainer.addView(itemView.getView());
        }

        // Seeds the menu from the record's type and roleType; these are the values the "0", "1"
        // and "2" checks in initListeners compare against.
        contactMenu.setContactState(userInfo.type);
        contactMenu.setVisibilityState(userInfo.roleType);
    }

    /**
     * Passes a count of 1, so tapping a number row always asks for confirmation before dialling,
     * and the whole field is dialled without comma splitting.
     */
    private void bindCallAction(PersonalDetailItemView itemView, final String phoneNumber) {
        if(!TextUtils.isEmpty(phoneNumber)) {
            itemView.setOnValueClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拨打电话
                    handleContactAction(1, 1, phoneNumber, userInfo.userInfo.GH);
                }
            });
        }
    }

    @Override
    public boolean parseIntent(Intent extras) {
        // Always returns true, so the page opens even when the "gh" extra is absent.
        employeeId = extras.getStringExtra("gh");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return ContactResources.ContactLayout.mobile_campus_contact_activity_personal_detail;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        //设置button图标位置
        ImageView toolBarImage = (ImageView) titleBar.getToolbar().findViewById(ContactResources.ContactId.toolBar_image_but);
        // An 8dp top and bottom padding shrinks the menu icon inside its fixed toolbar slot.
        int topRightImageSize = DensityUtil.dp2px(context, 8.0F);
        toolBarImage.setPadding(0, topRightImageSize, 0, topRightImageSize);

        //设置点击事件
        titleBar.setRightImage(ContactResources.ContactString.mobile_campus_contact_more);
        titleBar.getToolbar().findViewById(ContactResources.ContactId.toolBar_image_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu opens only after the record loads, which keeps its handlers from
                // reading a null userInfo.
                if(userInfo != null) {
                    //显示弹出窗口
                    if (!contactMenu.isShowing()) {
                        contactMenu.show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the loader comes before dismissing the dialogs; each open dialog is dismissed
        // so none is left attached to the destroyed window.
        if(contactRepository != null) {
            contactRepository.release();
        }
        if(contactMenu.isShowing()) {
            contactMenu.dismiss();
        }
        // callDialog is created only on a confirmed-call prompt, so it needs the null check that
        // the two dialogs built in initViews do not.
        if(callDialog != null && callDialog.isShowing()) {
            callDialog.dismiss();
        }

        if(phoneChooser.isShowing()) {
            phoneChooser.dismiss();
        }

    }

    @Override
    public String getTitleText() {
        // Returns no title text; the title bar only carries the menu icon set in initTitleBar.
        return null;
    }


}
