/*
 * Replaces the current user's bound phone number in two steps. The user first requests an SMS code
 * for a new number; a successful send starts a countdown that keeps the get-code button disabled
 * and updates its label each second. The user then submits the number with the code: a valid code
 * leads to binding the number that was submitted, and the bind result comes back through
 * showError. Code 1 stores the new number on the session user and closes the page, while -1 and 0
 * show the message and allow another try. Each button stays unclickable from its request until a
 * failure or the countdown's end enables it again.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.BindPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.LoginErrorView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.presenter.VerifyCodePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.view.VerifyCodeView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

/**
 * 更换手机
 *
 */
public class ReplaceCellphoneActivity extends BaseActivity implements LoginErrorView,VerifyCodeView {
    private EditText phoneEdit,codeEdit;
    private TextView getCodeButton,nextButton,tipsText;

    private VerifyCodeTimer verifyTimer;
    /**
     * 60 * 1000 = 60000 ms, so the countdown runs for 60 seconds.
     */
    private final long timeoutMillis = 60 * 1000;

    private VerifyCodePresenter bindPresenter;

    private BindPresenter loginPresenter;

    /**
     * Recorded at submit time so that editing the phone field while the code is checked does not
     * change which number gets bound.
     */
    private String submittedPhone;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.login_activity_bindcellphone;
    }

    @Override
    public void initViews() {
        initPresenters();
        findViews();
        initButtons();
    }

    private void initPresenters() {
        bindPresenter = new VerifyCodePresenter(this);
        loginPresenter = new BindPresenter(this);
    }

    private void findViews() {
        phoneEdit = (EditText) findView(AppResources.IdRes.bind_cellphone_et_input_cellphone);
        codeEdit = (EditText) findView(AppResources.IdRes.bind_cellphone_et_input_verification_code);
        getCodeButton = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_get_verification_code_btn);
        nextButton = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_next_step_btn);
        tipsText = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_tips);
    }

    /**
     * 初始化按钮
     */
    private void initButtons() {
        // Replaces the confirm button's label from the layout with fixed text.
        nextButton.setText("确定");
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(AppResources.StringRes.replace_cellphone));
    }

    @Override
    public void initListeners() {
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerifyCode();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBind();
            }
        });
    }

    /**
     * 请求短信验证码
     */
    private void requestVerifyCode() {
        // Checks run in order: empty input, then a length other than 11 characters, then no
        // network; each one toasts and stops. Only the length is checked, not whether the
        // characters are digits.
        String phone = getInputText(phoneEdit);
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() != 11) {
                showToast(getString(AppResources.StringRes.please_input_11_numbers));
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(context)) {
                showToast(getString(AppResources.StringRes.network_error_in_webview));
                return;
            }

            // Stays unclickable until onCodeFailed or the countdown's onFinish enables it again.
            getCodeButton.setClickable(false);
            ClipboardUtil.showLoading(context, false);
            bindPresenter.sendVerifyCode(UserSession.getCurrentUser().getUserId(), phone, "1");
        } else {
            showToast(getString(AppResources.StringRes.cellphone_can_not_be_empty));
        }
    }

    @Override
    public void onCodeSent(String code, String message, String data) {
        getCodeButton.setBackgroundResource(AppResources.DrawableRes.round_shape_normal_round_coner_verifycode_grey_bg);
        // A running countdown is cancelled so that two timers cannot both write the button label.
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }
        verifyTimer = new VerifyCodeTimer(timeoutMillis, 1000);
        verifyTimer.start();
    }

    private class VerifyCodeTimer extends CountDownTimer {
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            // The given interval is ignored; ticks are always 1000 ms apart.
            super(millisInFuture, 1 * 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59500 ms left shows as 59s.
            getCodeButton.setText("已发送(" + (millisUntilFinished / 1000) + "s)");
        }

        @Override
        public void onFinish() {
            // Restores the label, the normal background and clickability once the 60 seconds are
            // over.
            getCodeButton.setText(getString(AppResources.StringRes.get_again));
            getCodeButton.setBackgroundResource(AppResources.DrawableRes.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector);
            getCodeButton.setClickable(true);
        }
    }

    @Override
    public void onCodeFailed(String code, String message, String data) {
        // Only the button is reset here; the loading overlay is hidden in onRequestFinish.
        getCodeButton.setClickable(true);
        showToast(message);
    }

    @Override
    public void onRequestFinish() {
        hideLoading();
    }

    @Override
    public void onRequestStart() {}

    /**
     * 提交-绑定手机
     */
    private void submitBind() {
        String phone = getInputText(phoneEdit);
        String verifyCode = getInputText(codeEdit);
        // Unlike requestVerifyCode, only emptiness is checked here, not the length or the network.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode)) {
            // Re-enabled by onVerifyCodeFailure or by showError with code -1 or 0.
            nextButton.setClickable(false);
            ClipboardUtil.showLoading(context, false);
            submittedPhone = phone;
            bindPresenter.checkVerifyCode(UserSession.getCurrentUser().getUserId(), phone, verifyCode);
        } else {
            showToast(getString(AppResources.StringRes.cellphone_and_verfication_code_can_not_be_empty));
        }
    }

    @Override
    public void onVerifyCodeSuccess(String code, String message, String data) {
        // This is step two: the phone that was submitted with the code is the one bound.
        loginPresenter.bindAccount(submittedPhone);
    }

    @Override
    public void onVerifyCodeFailure(String code, String message, String data) {
        // Resets the confirm button and closes the overlay opened in submitBind.
        nextButton.setClickable(true);
        showToast(message);
        hideLoading();
    }

    @Override
    public void showError(int code, String message) {
        // -1 and 0 show the message and re-enable confirm. 1 means the bind succeeded, and message carries the
        // number. Any other code does nothing.
        switch (code) {
            case -1:
            case 0:
                nextButton.setClickable(true);
                showToast(message);
                break;
            // The session user is read, given the new bound mobile from message, and written back
            // before the page closes.
            case 1:
                //认证成功
                UserEntity user = UserSession.getCurrentUser();
                user.setBindMobile(message);
                UserSession.setCurrentUser(user);
                closePage(true);
                break;
        }
    }

    @Override
    public void showWarning(int code, String message) {

    }

    @Override
    public String getPageName() {
        return null;
    }
}
