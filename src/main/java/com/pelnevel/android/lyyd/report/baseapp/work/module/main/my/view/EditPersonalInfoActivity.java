/*
 * Lets the current user edit one display name, labelled as an organisation short name for user
 * type "3" and as a nickname otherwise, with the field pre-filled from the session in both cases.
 * A text watcher keeps the title-bar save button enabled only while the field has text. Tapping it
 * sends the name through FillUserInfoPresenter. On success the new name is written back into the
 * session user and the screen closes, while messages and cancellation arrive through the other
 * FillUserInfoView callbacks.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.FillUserInfoPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo.FillUserInfoView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;

/**
 * 编辑昵称
 */
public class EditPersonalInfoActivity extends BaseActivity implements FillUserInfoView {

    /**
     * Created by initTitleBar, not by bindViews, so initListeners depends on initTitleBar having
     * run first.
     */
    private TextView saveButton;
    private EditText inputEditText;
    private FillUserInfoPresenter userInfoPresenter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.my_activity_editpersonalinfo;
    }

    @Override
    public void initViews() {
        initPresenter();
        bindViews();
    }

    private void initPresenter() {
        userInfoPresenter = new FillUserInfoPresenter(this);
    }

    private void bindViews() {
        inputEditText = (EditText) findView(AppResources.IdRes.edit_personal_info_et_input_text);
        String currentUserType = UserSession.getCurrentUser().getUserType();
        String identityPrefixStr;
        String identifyStr;
        // Both branches read the nickname and only the hint label differs, e.g. type 3 gives the
        // hint 输入组织简称.
        if ("3".equals(currentUserType)) {
            identityPrefixStr = "组织简称";
            identifyStr = UserSession.getCurrentUser().getNickname();
        } else {
            identityPrefixStr = "昵称";
            identifyStr = UserSession.getCurrentUser().getNickname();
        }
        inputEditText.setHint("输入" + identityPrefixStr);
        inputEditText.setHintTextColor(getResources().getColor(AppResources.ColorRes.common_color_5));
        inputEditText.setText(identifyStr);
        // Puts the cursor after the pre-filled name so typing appends to it.
        inputEditText.setSelection(inputEditText.getText().toString().length());
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        String currentUserType = UserSession.getCurrentUser().getUserType();
        String identityPrefixStr = "昵称";
        // Repeats the type check from bindViews so the title matches the hint.
        if ("3".equals(currentUserType)) {
            identityPrefixStr = "组织简称";
        }
        titleBar.setTitle(identityPrefixStr + "修改");
        // Keeps a reference to the right-hand title view so its enabled state can follow the
        // input.
        saveButton = titleBar.setRightText("保存");
        saveButton.setTextColor(context.getResources().getColorStateList(AppResources.ColorRes.selector_post_color));
        saveButton.setBackgroundDrawable(getResources().getDrawable(AppResources.DrawableRes.selector_post));
        saveButton.setGravity(Gravity.CENTER);
        // Overrides the layout size so the view wraps its label and background.
        saveButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        saveButton.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initListeners() {
        inputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String editContent = getInputText(inputEditText);
                if (!TextUtils.isEmpty(editContent)) {
                    saveButton.setEnabled(true);
                } else {
                    saveButton.setEnabled(false);
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on click because the enabled state is only updated when the text
                // changes. The pre-filled value is set before the watcher is attached, so it never
                // updates the button.
                if (TextUtils.isEmpty(getInputText(inputEditText))) {
                    showToast("昵称不能为空");
                } else {
                    showLoading();
                    userInfoPresenter.submitUserInfo(EditPersonalInfoActivity.this, getInputText(inputEditText));
                }
            }
        });
    }

    @Override
    public void onSubmitSuccess(String nickname) {
        // The session user is fetched, changed and stored back so later reads of UserSession see
        // the new nickname.
        UserEntity userEntity = UserSession.getCurrentUser();
        userEntity.setNickname(nickname);
        UserSession.setCurrentUser(userEntity);
        finish();
    }

    @Override
    public void onAvatarUploaded(AvatarEntity avatarEntity) {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onUploadError(String msg) {

    }

    @Override
    public void onUploadCancelled() {
        // Clears the loading shown by the save click when the request is cancelled.
        hideLoading();
    }

    @Override
    public String getPageName() {
        return "edit_nickname";
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }
}
