/*
 * Shows one address-book person's details, loaded by the "gh" extra, and lets the user mail, text,
 * call, save or favourite them. parseIntent stores gh, then initViews builds the dialogs and the
 * AddressBookLoader and starts loadUserInfo. On success, loadUserInfo stores userInfo and fills
 * the layout through showUserInfo. Until userInfo is set, the title-bar button, the mail button
 * and the phone chooser do nothing. Further loader queries run through NetCallback subclasses: the
 * favourite and permission actions update the more dialog's types on success, and calls, adds and
 * removes call setResult(RESULT_OK). onDestroy detaches the user-info callback and closes any open
 * dialogs.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ContactSaver;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.AddressBookLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.AddressBookUserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.OpenRole;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactListDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactMoreDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactToast;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.PersonalDetailView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.ArrayList;

/**
 * Description: 通讯录人员
 */

public class ContactPersonalDetailActivity extends BaseActivity {
    /**
     * Switched between loading, content and error pages by the callbacks in loadUserInfo.
     */
    private MultiStateView stateView;

    private ImageView avatarView;
    private FrameLayout imgLayout;
    private TextView iconText;
    private TextView nameView;
    /**
     * Rows are only ever appended here, one per non-empty field, by showUserInfo.
     */
    private LinearLayout infoContainer; //信息容器
    private TextView mailView; //邮件按钮
    private TextView phoneView; //电话按钮
    private TextView msgButton; //短信按钮

    private String gh; //参数-工号
    /**
     * Stays null until queryUserInfo succeeds; every user action checks it, directly or through
     * the more dialog, which only opens once it is set.
     */
    private AddressBookUserInfo userInfo;
    /**
     * One loader serves all queries; each action installs its own callback on it right before
     * querying.
     */
    private AddressBookLoader presenter;
    private ContactMoreDialog moreDialog;
    private ContactListDialog phoneListDialog;
    /**
     * Created anew on each showCallDialog, so it is null until the first single-number call and
     * needs a null check in onDestroy.
     */
    private ContactConfirmDialog callConfirmDialog;

    @Override
    public boolean parseIntent(Intent intent) {
        // Read without validation; gh may be null when the extra is absent, and it is still passed
        // to every query.
        gh = intent.getStringExtra("gh");
        // Always accepts the intent, so a missing gh only shows up as a failed load.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_contact_personal_detail;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // The more button is the title bar's right image, fetched again below to pad it and to
        // attach its click handler.
        titleBar.setRightImage(AppResources.DrawableRes2.contact_more);

        ImageView rightImage = titleBar.getView().findViewById(AppResources.IdRes.toolBar_image_but);
        // 8 dp converted to pixels for the current density, applied as top and bottom padding
        // only.
        int dp8 = DensityUtil.dp2px(context, 8);
        rightImage.setPadding(0, dp8, 0, dp8);

        View view = titleBar.getView().findViewById(AppResources.IdRes.toolBar_image_but);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only after the user info has loaded, because the dialog's favourite and
                // permission types are set from that result.
                if (userInfo != null && !moreDialog.isShowing()) {
                    moreDialog.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the user-info callback installed by loadUserInfo before the activity's views go
        // away.
        presenter.setUserInfoCallback(null);

        // Showing dialogs are dismissed here so none outlives the activity's window.
        if (moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
        if (callConfirmDialog != null && callConfirmDialog.isShowing()) {
            callConfirmDialog.dismiss();
        }
        if (phoneListDialog.isShowing()) {
            phoneListDialog.dismiss();
        }
    }

    @Override
    public void initViews() {
        infoContainer =  findView(AppResources.IdRes.layoutContainer);
        mailView =  findView(AppResources.IdRes.tvMail);
        phoneView =  findView(AppResources.IdRes.tvPhone);
        msgButton =  findView(AppResources.IdRes.tvMsg);
        nameView =  findView(AppResources.IdRes.tvName);
        imgLayout =  findView(AppResources.IdRes.imgLayout);
        iconText =  findView(AppResources.IdRes.icon);
        avatarView =  findView(AppResources.IdRes.img);
        stateView =  findView(AppResources.IdRes.common_multi_state_view);
        moreDialog = new ContactMoreDialog(context);
        phoneListDialog = new ContactListDialog(context);
        presenter = new AddressBookLoader();
        // Called before loadUserInfo so it runs before any request this screen starts.
        ContactToast.init(getApplication(), true);

        // Loading starts here, after every view and the presenter exist, because the callbacks
        // write to them.
        loadUserInfo();
    }

    @Override
    public void initListeners() {
        moreDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int vId = view.getId();
                if (vId == AppResources.IdRes.tvAddToNet) {
                    // Favourite type "0" means not yet a favourite, so the item adds the person;
                    // any other value removes them.
                    if (moreDialog.getFavoriteType().equals("0")) {
                        addContact();
                    } else {
                        removeContact();
                    }

                } else if (vId == AppResources.IdRes.tvAddToLocal) {
                    // Numbers are gathered in the same BGDH, SJDH, SJHM order used by
                    // showPhoneChooser, skipping empty ones.
                    ArrayList<String> phones = new ArrayList<>();
                    if (!TextUtils.isEmpty(userInfo.userInfo.BGDH)) {
                        phones.add(userInfo.userInfo.BGDH);
                    }
                    if (!TextUtils.isEmpty(userInfo.userInfo.SJDH)) {
                        phones.add(userInfo.userInfo.SJDH);
                    }

                    if (!TextUtils.isEmpty(userInfo.userInfo.SJHM)) {
                        phones.add(userInfo.userInfo.SJHM);
                    }

                    // With no number, nothing is saved and no message is shown; a toast appears
                    // only when ContactSaver reports success.
                    if(!phones.isEmpty()){
                        boolean result = ContactSaver.saveContact(context, userInfo.name, phones);
                        if (result) {
                            YBGToastUtil.showToast(context, "已保存到本地通讯录");
                        }
                    }

                } else if (vId == AppResources.IdRes.tvPermissions) {
                    // Permission type "1" opens access and "2" closes it; any other value makes
                    // the item do nothing.
                    if (moreDialog.getPermissionType().equals("1")) {
                        openPhoneAccess();
                    } else if (moreDialog.getPermissionType().equals("2")) {
                        closePhoneAccess();
                    }
                }

            }
        });

        mailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo != null) {
                    try {
                        // A send intent typed message/rfc822 with the address and an empty subject
                        // and body, wrapped in a chooser.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("message/rfc822");

                        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {userInfo.userInfo.DZYJ});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(Intent.createChooser(intent, "选择一个邮箱打开方式"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("请安装邮箱应用");
                    }
                }
            }
        });

        msgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 selects the SMS branch of handlePhoneChoice.
                showPhoneChooser(0);
            }
        });

        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 1 selects the call branch of handlePhoneChoice.
                showPhoneChooser(1);
            }
        });

        phoneListDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item count is passed as size, so a pick from this list always
                // counts as coming from several numbers and skips the confirmation dialog.
                handlePhoneChoice(parent.getAdapter().getCount(), phoneListDialog.getPosition(),
                        (String) parent.getAdapter().getItem(position), userInfo.userInfo.GH);
            }
        });
    }

    /**
     * Builds the number list in BGDH, SJDH, SJHM order. Two or more numbers open the list dialog
     * tagged with the position. A single number goes straight to handlePhoneChoice, and none shows
     * a toast. For example, with only SJHM set, tapping phone calls handlePhoneChoice(1, 1, SJHM,
     * GH), which opens the confirmation dialog.
     */
    private void showPhoneChooser(int position) {
        if (userInfo != null) {
            ArrayList<String> phones = new ArrayList<>();

            if (!TextUtils.isEmpty(userInfo.userInfo.BGDH)) {
                phones.add(userInfo.userInfo.BGDH);
            }
            if (!TextUtils.isEmpty(userInfo.userInfo.SJDH)) {
                phones.add(userInfo.userInfo.SJDH);
            }

            if (!TextUtils.isEmpty(userInfo.userInfo.SJHM)) {
                phones.add(userInfo.userInfo.SJHM);
            }

            if (!phones.isEmpty()) {
                if (phones.size() > 1) {
                    phoneListDialog.setItems(phones, position, userInfo.userInfo.GH);
                    // Guards against showing the same dialog twice when the button is tapped while
                    // the list is already open.
                    if (!phoneListDialog.isShowing()) {
                        phoneListDialog.show();
                    }
                } else {
                    handlePhoneChoice(phones.size(), position, phones.get(0), userInfo.userInfo.GH);
                }
            } else {
                YBGToastUtil.showToast(context, "暂无该联系人电话号码");
            }
        }
    }

    private void showCallDialog(final String phone, final String gh) {
        // The call and the follow-up query happen only on confirm; cancelling does nothing.
        callConfirmDialog = new ContactConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onConfirm() {
                CallUtil.call(context, phone);
                // Same follow-up as the direct call in handlePhoneChoice, using the gh passed in,
                // which is the person's GH.
                presenter.queryContactMessage(gh, "0");
                setResult(RESULT_OK);
            }

            @Override
            public void onCancel() {
            }
        });
        callConfirmDialog.setTitle("拨打电话");
        callConfirmDialog.setMessage(phone);
        if (!callConfirmDialog.isShowing()) {
            callConfirmDialog.show();
        }
    }

    /**
     * 处理手机号码选择
     *
     * @param size     手机号码的个数
     * @param position 选择的号码类型 0-短信，1-电话
     * @param phone    所选择的电话号码
     * @param gh       拟呼叫人的工号
     */
    private void handlePhoneChoice(int size, int position, String phone, String gh) {
        // For position 1, size decides whether to confirm first. Above 1, the user already picked
        // from the list, so the call is placed at once. At 1, showCallDialog asks first. For
        // example, BGDH and SJHM both set, then a pick from the list, gives size 2 and an
        // immediate call.
        switch (position) {
            // 发送短信
            case 0:
                CallUtil.sendSms(context, phone);
                break;
            // 拨打电话
            case 1:
                if (size > 1) {
                    CallUtil.call(context, phone);
                    presenter.queryContactMessage(gh, "0");
                    setResult(RESULT_OK);
                } else {
                    showCallDialog(phone, gh);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends queryContactSummary for gh. A loading indicator is shown from onStart to onFinish, and
     * any failure shows the server message.
     */
    private void closePhoneAccess() {
        presenter.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, String rlcxkfzt, Object tag) {
                // The answer's data must be the text "true" to count as done; otherwise
                // the permission type stays "2".
                if (rlcxkfzt.equals("true")) {
                    // Back to "1", so the next tap on the permissions item opens access again.
                    moreDialog.setPermissionType("1");
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String code, String msg, String dataCode, Object tag) {
                super.onFailure(code, msg, dataCode, tag);
                showToast(msg);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                ClipboardUtil.dismissLoading();
            }
        }).queryContactSummary(gh);
    }

    /**
     * Sends queryOpenRole for gh with the same loading and failure handling as closePhoneAccess.
     */
    private void openPhoneAccess() {
        presenter.setOpenRoleCallback(new NetCallback<OpenRole>(OpenRole.class) {
            @Override
            public void onSuccess(String code, String msg, String dataCode, OpenRole result, Object tag) {
                // Success is judged by the exact message text. Only these two messages move the
                // type to "2", while any other text leaves it unchanged but is still shown in the
                // toast below.
                switch (result.msg) {
                    case "已开放权限":
                    case "已对其开放手机号码查看权限":
                        moreDialog.setPermissionType("2");
                        break;
                }
                YBGToastUtil.showToast(context, result.msg);
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String code, String msg, String dataCode, Object tag) {
                super.onFailure(code, msg, dataCode, tag);
                showToast(msg);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                ClipboardUtil.dismissLoading();
            }
        }).queryOpenRole(gh);
    }

    /**
     * Unlike addContact, this uses the loaded person's GH rather than the gh extra, and does
     * nothing if GH is empty.
     */
    private void removeContact() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.userInfo.GH)) {
            presenter.setStringCallback(new NetCallback<String>(String.class) {
                @Override
                public void onSuccess(String code, String msg, String sysdate, String rlcxkfzt, Object tag) {
                    // Only "true" as the answer's data switches the item back to "add" and marks the
                    // result for the caller.
                    if (rlcxkfzt.equals("true")) {
                        moreDialog.setFavoriteType("0");
                        setResult(RESULT_OK);
                    }
                }

                @Override
                public void onFailure(String code, String msg, String dataCode, Object tag) {
                    super.onFailure(code, msg, dataCode, tag);
                    showToast(msg);
                }

                @Override
                public void onStart(Object tag) {
                    super.onStart(tag);
                    ClipboardUtil.showLoading(context, false);
                }

                @Override
                public void onFinish(Object tag) {
                    super.onFinish(tag);
                    ClipboardUtil.dismissLoading();
                }
            }).queryContactText(userInfo.userInfo.GH);
        }
    }

    /**
     * Sends queryContactMessage with "1" for the gh extra, while a call sends "0". Only an answer
     * of "true" shows the toast, sets the favourite type to "1" and marks the result.
     */
    private void addContact() {
        presenter.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String sysdate, String rlcxkfzt, Object tag) {
                if (rlcxkfzt.equals("true")) {
                    YBGToastUtil.showToast(context, "已添加到常用联系人");
                    moreDialog.setFavoriteType("1");
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String code, String msg, String dataCode, Object tag) {
                super.onFailure(code, msg, dataCode, tag);
                showToast(msg);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                ClipboardUtil.dismissLoading();
            }
        }).queryContactMessage(gh, "1");
    }

    /**
     * Installs the callback, then queries by gh. Success shows content and stores the result
     * before showUserInfo builds the screen. Failure shows a toast and the error page carrying the
     * code.
     */
    private void loadUserInfo() {
        presenter.setUserInfoCallback(new NetCallback<AddressBookUserInfo>(AddressBookUserInfo.class) {
            @Override
            public void onSuccess(String code, String msg, String dataCode, AddressBookUserInfo result, Object tag) {
                showContent(stateView);
                // Stored before showUserInfo so the action handlers can use it once the content
                // page is visible.
                userInfo = result;
                showUserInfo(result);
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading(stateView);
            }

            @Override
            public void onFailure(String code, String msg, String dataCode, Object tag) {
                super.onFailure(code, msg, dataCode, tag);
                showToast(msg);
                showPage(stateView, Page.ERROR.extra(code));
            }
        }).queryUserInfo(gh);
    }

    private void showUserInfo(AddressBookUserInfo result) {
        // An empty TX hides the image and shows the first character of the name instead, or blank
        // text when the name is empty too.
        if(!TextUtils.isEmpty(result.userInfo.TX)){
            ImageUrlHelper.displayImage(0, result.userInfo.TX,
                    avatarView, ImageUrlHelper.getDisplayOptions(true), null);
            avatarView.setVisibility(View.VISIBLE);
            iconText.setVisibility(View.GONE);
        }else{
            avatarView.setVisibility(View.GONE);
            iconText.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(result.name)){
                iconText.setText(result.name.substring(0, 1));
            }else{
                iconText.setText("");
            }
        }

        // Only hides the mail button; it is not made visible again here.
        if (TextUtils.isEmpty(result.userInfo.DZYJ)) {
            mailView.setVisibility(View.GONE);
        }
        nameView.setText(result.name);
        // This local shadows the userInfo field for the rest of the method and refers only to the
        // nested bean.
        AddressBookUserInfo.UserInfoBean userInfo = result.userInfo;
        if (!TextUtils.isEmpty(userInfo.BMMC)) {
            PersonalDetailView view = new PersonalDetailView(context, infoContainer);
            view.bindData("部门：", userInfo.BMMC,"#333333");
            infoContainer.addView(view.getView());
        }

        // Display order is SJHM, BGDH, SJDH, which differs from the BGDH, SJDH, SJHM order used by
        // the chooser and by saving.
        if (!TextUtils.isEmpty(userInfo.SJHM)) {
            PersonalDetailView view = new PersonalDetailView(context, infoContainer);
            view.bindData("手机：", userInfo.SJHM,"#3a92ed");
            infoContainer.addView(view.getView());
        }

        if (!TextUtils.isEmpty(userInfo.BGDH)) {
            PersonalDetailView view = new PersonalDetailView(context, infoContainer);
            view.bindData("电话：", userInfo.BGDH,"#3a92ed");
            infoContainer.addView(view.getView());
        }

        if (!TextUtils.isEmpty(userInfo.SJDH)) {
            PersonalDetailView view = new PersonalDetailView(context, infoContainer);
            view.bindData("短号：", userInfo.SJDH,"#3a92ed");
            infoContainer.addView(view.getView());
        }

        // The SMS and call buttons appear only if at least one of the three numbers is non-empty,
        // the same case in which showPhoneChooser finds a number.
        if (TextUtils.isEmpty(userInfo.SJHM) && TextUtils.isEmpty(userInfo.BGDH)
                && TextUtils.isEmpty(userInfo.SJDH)) {
            msgButton.setVisibility(View.GONE);
            phoneView.setVisibility(View.GONE);
        } else {
            msgButton.setVisibility(View.VISIBLE);
            phoneView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(userInfo.DZYJ)) {
            PersonalDetailView view = new PersonalDetailView(context, infoContainer);
            view.bindData("邮箱：", userInfo.DZYJ,"#3a92ed");
            infoContainer.addView(view.getView());
        }

        if (!TextUtils.isEmpty(userInfo.BGDZ)) {
            PersonalDetailView view = new PersonalDetailView(context, infoContainer);
            view.bindData("地址：", userInfo.BGDZ,"#333333");
            infoContainer.addView(view.getView());
        }

        // These two values drive the more dialog: favourite "0" means add and anything else means
        // remove, while permission "1" means open and "2" means close.
        moreDialog.setFavoriteType(result.type);
        moreDialog.setPermissionType(result.roleType);
    }

    @Override
    public String getPageName() {
        // Returns null; no page name is given for this screen.
        return null;
    }
}
