/*
 * Lets a user log in with a phone number and a verification code sent to that phone. Tapping the
 * get-code button runs sendVerifyCode, which checks the number, disables the button and hands the
 * number to VerifyCodePresenter. On success, onCodeSent starts a 60-second countdown whose ticks
 * write the remaining seconds on the button. onCodeFailed, or the end of the countdown, restores
 * the button through resetVerifyCodeButton. Tapping login checks both fields and passes them to
 * LoginPresenter, leaving the login button unclickable until enableLoginButton is called. Text
 * watchers on both fields only restyle the login button.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.LoginPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.presenter.VerifyCodePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.view.VerifyCodeView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

/**
 * 手机登录页面
 */
public class PhoneLoginActivity extends BaseActivity implements LoginView, VerifyCodeView {
    /**
     * 手机号输入
     */
    private EditText phoneEdit;
    /**
     * 验证码输入
     */
    private EditText verifyCodeEdit;
    /**
     * 获取验证码按钮
     */
    private TextView verifyCodeButton;
    /**
     * Its clickability guards against a second login request; login() turns it off and
     * enableLoginButton is the only shown call that turns it back on.
     */
    private TextView loginButton;
    /**
     * 获取验证码计时器
     */
    private VerifyCountDownTimer countDownTimer;
    /**
     * 任务控制器
     */
    private VerifyCodePresenter sendCodePresenter;
    /**
     * Wait before another code may be requested: 1000 × 60 = 60,000 ms, that is 60 seconds.
     */
    private final long countDownMillis = 1000 * 60;
    private LoginPresenter loginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_phonelogin;
    }

    @Override
    public void initViews() {
        initPresenters();
        findViews();
    }

    /**
     * 初始化控制器
     */
    private void initPresenters() {
        sendCodePresenter = new VerifyCodePresenter(this);
        loginPresenter = new LoginPresenter(this, this);
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        phoneEdit = (EditText) findView(R.id.et_phonenumber);
        verifyCodeEdit = (EditText) findView(R.id.et_verifycode);
        verifyCodeButton = (TextView) findView(R.id.tv_verifycode);
        loginButton = (TextView) findView(R.id.tv_login);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.phonelogintype));
    }

    @Override
    public void initListeners() {
        verifyCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged before any validation, so it is recorded even when
                // the input is then rejected; the login tap below works the same way.
                EventLogFile.onEvent(context,"verify_phone_number_click_security_code");
                sendVerifyCode();
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context,"verify_phone_number_click_login");
                login();
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit in either field, so the login button's look always follows
                // the current contents of both.
                updateLoginButtonState();
            }
        });
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
    }

    /**
     * 发送验证码到手机
     */
    private void sendVerifyCode() {
        String phoneNumString = getInputText(phoneEdit);
        // Checks run in order: empty number, then length, then network; the first failure shows
        // its toast and stops. For example, a 10-digit number gets the 11-digit toast and sends
        // nothing.
        if (!TextUtils.isEmpty(phoneNumString)) {
            if (phoneNumString.length() != 11) {
                showToast(getString(R.string.please_input_11_numbers));
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(context)) {
                showToast(getString(R.string.network_error_in_webview));
                return;
            }
            // Disabled before the request so repeated taps cannot send again; only
            // resetVerifyCodeButton makes it clickable again, on failure or when the countdown
            // ends.
            verifyCodeButton.setClickable(false);
            ClipboardUtil.showLoading(context, false);
            sendCodePresenter.sendVerifyCode("", phoneNumString, "0");
        } else {
            showToast(getString(R.string.cellphone_can_not_be_empty));
        }
    }

    @Override
    public void onCodeSent(String requestSerial, String requestMessage, String requestTime) {
        // 发送验证码成功时，变换字体颜色
        verifyCodeButton.setTextColor(getResources().getColor(R.color.common_color_3));
        // 启动倒计时
        if (countDownTimer != null) {
            // Any running countdown is cancelled first, so an earlier timer cannot keep
            // overwriting the button text alongside the new one.
            countDownTimer.cancel();
        }
        countDownTimer = new VerifyCountDownTimer(countDownMillis, 1000);
        countDownTimer.start();
    }

    @Override
    public void onCodeFailed(String requestSerial, String errorMessage, String requestTime) {
        // Shows the presenter's error text and restores the button at once, so the user can ask
        // for a code again without waiting.
        showToast(errorMessage);
        resetVerifyCodeButton();
    }

    @Override
    public void onRequestFinish() {
        hideLoading();
    }

    @Override
    public void onRequestStart() {
    }

    /**
     * 校验手机号和验证码
     */
    private void login() {
        String phoneNumString = getInputText(phoneEdit);
        String verifyCodeString = getInputText(verifyCodeEdit);
        // Validation order is empty number, empty code, then length. So an empty code with a
        // 10-digit number reports the missing code first.
        if (TextUtils.isEmpty(phoneNumString)) {
            showToast(getString(R.string.cellphone_can_not_be_empty));
        } else if (TextUtils.isEmpty(verifyCodeString)) {
            showToast(getString(R.string.verifycode_can_not_be_empty));
        } else if (phoneNumString.length() != 11) {
            showToast(getString(R.string.please_input_11_numbers));
        } else {
            // Stays unclickable until the presenter calls enableLoginButton, so a second tap
            // cannot start another login while one is running.
            loginButton.setClickable(false);
            ClipboardUtil.showLoading(context, false);
            loginPresenter.loginWithThirdPartyAccount(this, phoneNumString, verifyCodeString);
        }
    }

    /**
     * 更新登录按钮的状态
     */
    private void updateLoginButtonState() {
        String phoneNumString = getInputText(phoneEdit);
        String verifyCodeString = getInputText(verifyCodeEdit);
        // Only the background changes; clickability is left alone, so login() still validates both
        // fields itself.
        if (!TextUtils.isEmpty(phoneNumString) && !TextUtils.isEmpty(verifyCodeString))
            loginButton.setBackgroundResource(R.drawable.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector);
        else
            loginButton.setBackgroundResource(R.drawable.round_shape_full_round_coner_grey_bg);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void showMessage(String message) {
        LoginPageHelper.showMessageDialog(this, message);
    }

    /**
     * Left empty: the code is not checked on its own here, but travels with the login request in
     * login().
     */
    @Override
    public void onVerifyCodeSuccess(String requestSerial, String errorMessage, String requestTime) {
    }

    @Override
    public void onVerifyCodeFailure(String requestSerial, String errorMessage, String requestTime) {

    }

    @Override
    public void enableLoginButton() {
        loginButton.setClickable(true);
    }

    /**
     * 还原重新发送验证码按钮
     */
    private void resetVerifyCodeButton() {
        // Shows the get-again label and restores the normal colour and clickability; called both
        // when sending fails and when the countdown finishes.
        verifyCodeButton.setText(getString(R.string.get_again));
        verifyCodeButton.setTextColor(getResources().getColor(R.color.common_color_7));
        verifyCodeButton.setClickable(true);
    }

    /**
     * These LoginView callbacks do nothing on this screen.
     */
    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onNetworkError() {
    }

    @Override
    public void onSessionExpired() {
    }

    @Override
    public String getPageName() {
        // This page name is also the prefix of the analytics event names logged in initListeners.
        return "verify_phone_number";
    }

    /**
     * 获取验证码的计时器
     */
    private class VerifyCountDownTimer extends CountDownTimer {
        /**
         * An inner timer that writes the seconds left onto the activity's code button, then
         * restores the button when time runs out.
         */
        VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 59,400 ms left shows 59 followed by the
            // repeat-send text.
            verifyCodeButton.setText(String.format("%d%s", millisUntilFinished / 1000, getString(R.string.repeatsend)));
        }

        @Override
        public void onFinish() {
            resetVerifyCodeButton();
        }
    }
}
