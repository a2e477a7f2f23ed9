/*
 * Binds a phone number to the current user in two server steps. Tapping the code button validates
 * the number and asks VerifyCodePresenter to send a code; its callbacks onCodeSent and
 * onCodeFailed either start a 120-second lockout timer or re-enable the button. Tapping next asks
 * the same presenter to check the code, and only onVerifyCodeSuccess moves on to
 * BindPresenter.bindAccount, whose result arrives in showError. Each button is made unclickable
 * while its request is in flight and re-enabled by the matching failure path, and a successful
 * bind writes the number into the session user and closes the page.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AgreementSpans;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.BindPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.LoginErrorView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.presenter.VerifyCodePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.view.VerifyCodeView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;

import java.util.List;

public class MobileCampusBindCellphoneActivity extends BaseActivity implements LoginErrorView, VerifyCodeView {
    /**
     * 手机号输入
     */
    private EditText phoneInput;
    /**
     * 验证码输入
     */
    private EditText codeInput;
    /**
     * 获取验证码按钮
     */
    private TextView getCodeButton;
    /**
     * 下一步
     */
    private TextView nextButton;
    /**
     * 底部提示内容
     */
    private TextView tipsText;
    /**
     * 验证码绑定Presenter
     */
    private VerifyCodePresenter bindPresenter;
    /**
     * 当前用户绑定Presenter
     */
    private BindPresenter loginPresenter;

    /**
     * Recreated on every successful send; the previous one is cancelled first so two timers never
     * write to the button at once.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Lockout length in milliseconds: 120000 ms is 120 seconds before a code can be requested
     * again.
     */
    private final long timeoutMillis = 120000;
    //绑定是否成功
    private boolean bindSucceeded = false;

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_login_activity_bindcellphone;
    }

    @Override
    public void initViews() {
        // Presenters are created before the views are found, and the saved phone is filled last
        // because it writes into phoneInput.
        initPresenters();
        findViews();
        fillSavedPhone();
    }

    private void initPresenters() {
        bindPresenter = new VerifyCodePresenter(this);
        loginPresenter = new BindPresenter(this);
    }

    private void findViews() {
        phoneInput = (EditText) findView(MobileCampusResources.IdRes.bind_cellphone_et_input_cellphone);
        codeInput = (EditText) findView(MobileCampusResources.IdRes.bind_cellphone_et_input_verification_code);
        getCodeButton = (TextView) findView(MobileCampusResources.IdRes.bind_cellphone_tv_get_verification_code_btn);
        nextButton = (TextView) findView(MobileCampusResources.IdRes.bind_cellphone_tv_next_step_btn);
        tipsText = (TextView) findView(MobileCampusResources.IdRes.bind_cellphone_tv_tips);
        //填充底部提示内容
        tipsText.setText(AgreementSpans.buildUserTermsText(this));
        // LinkMovementMethod is what makes the clickable spans in the terms text respond to taps.
        tipsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 填充之前保存的手机号登录信息
     */
    private void fillSavedPhone() {
        List<String> mobileNumbers = LoginStatus.getMobileNumbers();
        // Only the first saved number is used; a null or empty list leaves the field blank.
        if (mobileNumbers != null && mobileNumbers.size() > 0) {
            phoneInput.setText(mobileNumbers.get(0));
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("绑定手机号");
    }

    @Override
    public void initListeners() {
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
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
     * 发送验证码到服务器
     */
    private void sendVerificationCode() {
        String phoneNumber = getInputText(phoneInput);
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Only the character count is checked, e.g. a 10-character entry stops here with a
            // toast, while any 11 characters pass on.
            if (phoneNumber.length() != 11) {
                showToast(getString(MobileCampusResources.StringRes.please_input_11_numbers));
                return;
            }
            // The network check runs before the button is locked, so an offline tap leaves it
            // usable.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
                showToast(getString(MobileCampusResources.StringRes.network_error_in_webview));
                return;
            }
            // The button stays unclickable from here until onCodeFailed, or until the timer's
            // onFinish after a successful send.
            getCodeButton.setClickable(false);
            ClipboardUtil.showLoading(context, false);
            String userId = UserSession.getCurrentUser().getUserId();
            // An empty user id is sent as an empty string; the third argument is passed through as
            // given.
            bindPresenter.sendVerifyCode(TextUtils.isEmpty(userId) ? "" : userId, phoneNumber, "1");
        } else {
            showToast(getString(MobileCampusResources.StringRes.cellphone_can_not_be_empty));
        }
    }

    @Override
    public void onCodeSent(String type, String phone, String code) {
        // setClickable is left false here, so the grey button stays locked for the whole
        // countdown.
        getCodeButton.setBackgroundResource(MobileCampusResources.DrawableRes.round_shape_normal_round_coner_verifycode_grey_bg);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeCountDownTimer(timeoutMillis, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onCodeFailed(String type, String msg, String code) {
        getCodeButton.setClickable(true);
        showToast(msg);
    }

    @Override
    public void onRequestFinish() {
        // Closes the loading dialog opened before sending or checking a code.
        hideLoading();
    }

    /**
     * 绑定手机号
     */
    private void submitBind() {
        String phone = getInputText(phoneInput);
        String code = getInputText(codeInput);
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            // Re-enabled in onVerifyCodeFailure or when the bind fails. A successful bind finishes
            // the page instead.
            nextButton.setClickable(false);
            // This loading dialog is closed in onRequestFinish or onVerifyCodeFailure.
            ClipboardUtil.showLoading(context, false);
            bindPresenter.checkVerifyCode(UserSession.getCurrentUser().getUserId(), phone, code);
        } else {
            showToast(getString(MobileCampusResources.StringRes.cellphone_and_verfication_code_can_not_be_empty));
        }
    }

    @Override
    public void onVerifyCodeSuccess(String type, String msg, String code) {
        // The phone is read again from the field at this point, so the number bound is whatever
        // the field holds when the check returns, not the value read in submitBind.
        String phone = getInputText(phoneInput);
        loginPresenter.bindAccount(phone);
    }

    @Override
    public void onVerifyCodeFailure(String type, String msg, String code) {
        nextButton.setClickable(true);
        showToast(msg);
        hideLoading();
    }

    @Override
    public void showError(int mode, String info) {
        // Modes -1 and 0 show the message and re-enable the next button. Mode 1 is success, and
        // info is stored as the bound number. Other modes are ignored.
        switch (mode) {
            case -1:
            case 0:
                nextButton.setClickable(true);
                showToast(info);
                break;
            case 1:
                /*绑定成功*/
                UserEntity currentUser = UserSession.getCurrentUser();
                // info is taken as the bound number, and the user is written back to the session
                // so later session reads see it.
                currentUser.setBindMobile(info);
                UserSession.setCurrentUser(currentUser);
                bindSucceeded = true;
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showWarning(int mode, String info) {

    }

    public void onLoginFinish() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    private class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time: 59500 ms left shows as 59s.
            getCodeButton.setText("已发送(" + (millisUntilFinished / 1000L) + "s)");
        }

        @Override
        public void onFinish() {
            // After the lockout the button gets its label, blue background and clickability back,
            // so a new code can be requested.
            getCodeButton.setText(getString(MobileCampusResources.StringRes.get_again));
            getCodeButton.setBackgroundResource(MobileCampusResources.DrawableRes.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector);
            getCodeButton.setClickable(true);
        }
    }
}
