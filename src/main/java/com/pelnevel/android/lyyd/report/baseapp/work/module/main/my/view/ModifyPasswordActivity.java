/*
 * Screen where the signed-in user sets a new password using a verification code sent to their
 * bound mobile number. The get-code button asks VerifyCodePresenter to send a code. The onCodeSent
 * and onCodeFailed callbacks then start a 60-second countdown on the button or re-enable it, and
 * onRequestFinish hides the loading view. The confirm button checks the inputs locally before
 * handing them to InfoPresenter, whose callbacks show messages, log out through the application,
 * or re-enable the button in onExit. findViews must have run before initListeners, because the
 * listeners are attached to fields that it assigns.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.InfoPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.presenter.VerifyCodePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.view.VerifyCodeView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

/**
 * Serves as the callback target for both presenters: LogoutView for the password submit and
 * VerifyCodeView for the code request.
 */
public class ModifyPasswordActivity extends BaseActivity implements LogoutView, VerifyCodeView {

    private EditText newPasswordInput;            // 新密码输入框
    private EditText confirmPasswordInput;         // 确认密码输入框
    private RelativeLayout verificationLayout;            // 验证码布局
    private EditText verificationCodeInput;              // 验证码输入框
    private TextView getCodeButton;             // 获取验证码按钮
    private TextView confirmButton;             // 确认按钮

    private InfoPresenter passwordPresenter;
    private VerifyCodePresenter verifyCodePresenter;
    private CodeCountDownTimer countDownTimer;  // 验证码倒计时
    /**
     * 60000 ms at a 1000 ms tick gives about 60 countdown updates on the button.
     */
    private final long codeIntervalMillis = 60000;   // 验证码倒计时时间

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_modifypassword;
    }

    @Override
    public void initViews() {
        initPresenters();
        findViews();
    }

    /** 初始化逻辑处理 */
    private void initPresenters() {
        passwordPresenter = new InfoPresenter(this);
        verifyCodePresenter = new VerifyCodePresenter(this);
    }

    /** 初始化页面布局 */
    private void findViews() {
        newPasswordInput = (EditText) findView(R.id.bind_cellphone_et_input_newpassword);                    // 新密码输入框
        confirmPasswordInput = (EditText) findView(R.id.bind_cellphone_et_inputagain_newpassword);  // 确认密码输入框
        verificationLayout = (RelativeLayout) findView(R.id.rl_input_verification);                                       // 验证码
        verificationCodeInput = (EditText) findView(R.id.bind_cellphone_et_input_verification_code);                                 // 验证码输入框
        getCodeButton = (TextView) findView(R.id.bind_cellphone_tv_get_verification_code_btn);                                      // 获取验证码按钮
        confirmButton = (TextView) findView(R.id.bind_cellphone_tv_confirm_btn);                                       // 确认按钮
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(R.string.modifypassword));
    }

    @Override
    public void initListeners() {
        getCodeButton.setOnClickListener(new View.OnClickListener() {   // 获取验证码按钮点击事件
            @Override
            public void onClick(View view) {
                onGetCodeClick();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {   // 确认按钮点击事件
            @Override
            public void onClick(View view) {
                onConfirmClick();
            }
        });
    }

    /** 获取验证码按钮点击事件 */
    private void onGetCodeClick() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            showToast(getString(R.string.network_error_in_webview));
            return;
        }
        // Disabling the button blocks repeat sends while a request is pending. Only onCodeFailed
        // or the countdown's onFinish make it clickable again; onCodeSent leaves it disabled.
        getCodeButton.setClickable(false);
        showLoading();
        // The user id and bound mobile come from the current session, so a user must be logged in
        // when this runs.
        verifyCodePresenter.sendVerifyCode(UserSession.getCurrentUser().getUserId(),
                UserSession.getCurrentUser().getBindMobile(), "2");
    }

    @Override
    public void onCodeSent(String eventTag, String message, String data) {
        getCodeButton.setBackgroundResource(R.drawable.round_shape_normal_round_coner_verifycode_grey_bg);
        // Cancelling any running timer keeps two countdowns from writing to the button text at
        // once.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeCountDownTimer(codeIntervalMillis, 1000);
        countDownTimer.start();
    }

    @Override
    public void onCodeFailed(String eventTag, String message, String data) {
        getCodeButton.setClickable(true);
        showToast(message);
    }

    @Override
    public void onRequestFinish() {
        hideLoading();
    }

    /** 发送验证码计时器 */
    private class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            // The tick is fixed at 1000 ms whatever the second argument is.
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so 45999 ms shows as "45s".
            getCodeButton.setText("已发送(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            getCodeButton.setText(getString(R.string.get_again));
            getCodeButton.setBackgroundResource(R.drawable.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector);
            // Restores the active style and clickability that onCodeSent and onGetCodeClick took
            // away.
            getCodeButton.setClickable(true);
        }
    }

    /** 确认按钮点击事件 */
    private void onConfirmClick() {
        // trim() removes leading and trailing spaces, so only inner spaces can reach the space
        // check below.
        String verificationCode = verificationCodeInput.getText().toString().trim();
        String newPassword = newPasswordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        // Checks run in order and only the first failure is shown. For example, "abc" in both
        // boxes fails on length, while "abc 12345" in both boxes passes the length and match
        // checks but fails the space check.
        if (TextUtils.isEmpty(verificationCode)) {
            showToast(getString(R.string.verification_cannot_be_null));
        } else if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
            showToast(getString(R.string.password_cannot_be_null));
        } else if (newPassword.length() < 6 || confirmPassword.length() < 6) {
            showToast(getString(R.string.password_length));
        } else if (newPassword.length() > 20 || confirmPassword.length() > 20) {
            showToast(getString(R.string.password_length_large));
        } else if (!newPassword.equals(confirmPassword)) {
            showToast(getString(R.string.password_be_different));
        } else if (newPassword.contains(" ")) {
            showToast(getString(R.string.password_cannot_be_space));
        } else {
            // Stays disabled until onExit re-enables it.
            confirmButton.setClickable(false);
            showLoading();
            // confirmPassword equals newPassword by this point, so either one could be sent.
            passwordPresenter.submitInfo(verificationCode, UserSession.getCurrentUser().getBindMobile(),
                    confirmPassword, "0");
        }
    }

    @Override
    public void onLogout() {
        ((BaseApplication) BaseApplication.getApplication()).logout("你的密码已修改，请重新登录");
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onExit() {
        // Undoes the disabling and loading done in onConfirmClick once the submit request ends.
        confirmButton.setClickable(true);
        hideLoading();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts any launching intent, because the screen needs no extras.
        return true;
    }

    @Override
    public void onVerifyCodeSuccess(String eventTag, String message, String data) {

    }

    @Override
    public void onVerifyCodeFailure(String eventTag, String message, String data) {

    }

    @Override
    public String getPageName() {
        // Returns null rather than a page name.
        return null;
    }

    @Override
    public void onRequestStart() {

    }
}
