/*
 * Runs the phone-binding step of login: the user enters an 11-character number, requests an SMS
 * code, then submits number and code. VerifyCodePresenter sends and checks the code. After a
 * successful check, BindPresenter binds the number captured at submit time. Results come back
 * through the VerifyCodeView callbacks and through showError. A 60-second CodeCountDownTimer keeps
 * the resend button disabled between sends. Leaving the screen by closing it, rather than by skip
 * or success, logs the user out to the login page when this is the last open activity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.BindPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AgreementSpans;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.LoginErrorView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.presenter.VerifyCodePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.view.VerifyCodeView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

import java.util.List;

/**
 * @ Desc :绑定手机界面
 */
public class BindCellphoneActivity extends BaseActivity implements LoginErrorView, VerifyCodeView {

    private TextView tipsText;
    private EditText cellphoneInput;
    private EditText verifyCodeInput;
    private TextView getCodeButton;
    private TextView nextStepButton;
    /**
     * Kept so a later successful send can cancel the running countdown before starting a new one.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * 60 000 ms. With one-second ticks, the button label counts down whole seconds from about 60
     * before the button is re-enabled.
     */
    private final long timeoutMillis = 60 * 1000;

    private VerifyCodePresenter verifyCodePresenter;
    private BindPresenter accountBindPresenter;
    /**
     * Captured when the code check is submitted. The bind uses this value, not the text field,
     * which the user may edit while the request is pending.
     */
    private String submittedMobile;

    /**
     * Becomes true only on a successful bind result. Only the finish() override reads it.
     */
    private boolean bindSuccess = false;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.login_activity_bindcellphone;
    }

    @Override
    public void initViews() {
        initPresenters();
        findViews();
        // Must run after findViews, because it writes into cellphoneInput.
        fillCellphoneFromHistory();
    }

    private void initPresenters() {
        verifyCodePresenter = new VerifyCodePresenter(this);
        accountBindPresenter = new BindPresenter(this);
    }

    private void findViews() {
        cellphoneInput = (EditText) findView(AppResources.IdRes.bind_cellphone_et_input_cellphone);  //手机号
        verifyCodeInput = (EditText) findView(AppResources.IdRes.bind_cellphone_et_input_verification_code);    //验证码
        getCodeButton = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_get_verification_code_btn);    //获取验证码
        nextStepButton = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_next_step_btn);   //下一步
        tipsText = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_tips);
        tipsText.setText(AgreementSpans.buildUserTermsText(this));
        // Without LinkMovementMethod, the clickable spans in the terms text would not respond to
        // taps.
        tipsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void fillCellphoneFromHistory() {
        List<String> mobiles = LoginStatus.getMobileNumbers();
        // A null or empty history leaves the field blank. Otherwise the first stored number is
        // prefilled.
        if (mobiles != null && mobiles.size() > 0) {
            cellphoneInput.setText(mobiles.get(0));
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(AppResources.StringRes.verify_cellphone));
        // Skip is offered only when LoginStatus.hasPhoneBindPage() is true. It goes to the default
        // launch page and keeps the current session.
        if (LoginStatus.hasPhoneBindPage()) {
            titleBar.setRightText(getString(AppResources.StringRes.skip)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogFile.onEvent(context, "binding_studentN_tophone_click_ignore");
                    finishWithSkip();
                }
            });
        }
    }

    @Override
    public void finish() {
        // When this is the only open activity and no bind succeeded, closing the page replaces the
        // session user with an empty UserEntity and opens the login page.
        if (BaseApplication.getApplication().getActivitiesNum() == 1 && !bindSuccess) {
            UserSession.setCurrentUser(new UserEntity());
            openActivity(LoginPageHelper.getLoginActivityClass());
        }
        super.finish();
    }

    private void finishWithSkip() {
        openActivity(LoginPageHelper.getDefaultLaunchClass());
        // Calls super.finish() directly, so the logout branch of the finish() override is
        // bypassed.
        super.finish();
    }

    @Override
    public void initListeners() {
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestVerifyCode();
                EventLogFile.onEvent(context,"binding_studentN_tophone_click_security_code");
            }
        });

        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.onEvent(context,"binding_studentN_tophone_click_next");
                submitBind();
            }
        });
    }

    /**
     * 校验手机号
     */
    private void requestVerifyCode() {
        String mobile = getInputText(cellphoneInput);
        if (!TextUtils.isEmpty(mobile)) {
            // Only the length is checked here. For example, a 10-character entry is rejected
            // before any network check.
            if (mobile.length() != 11) {
                showToast(getString(AppResources.StringRes.please_input_11_numbers));
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
                showToast(getString(AppResources.StringRes.network_error_in_webview));
                return;
            }
            // The button stays unclickable until onCodeFailed or the countdown's onFinish enables
            // it again.
            getCodeButton.setClickable(false);
            ClipboardUtil.showLoading(context, false);
            String userId = UserSession.getCurrentUser().getUserId();
            // A null or empty user id is sent as an empty string.
            verifyCodePresenter.sendVerifyCode(TextUtils.isEmpty(userId) ? "" : userId, mobile, "1");
        } else {
            showToast(getString(AppResources.StringRes.cellphone_can_not_be_empty));
        }
    }

    /**
     * 当：校验手机号成功时，开始计时间
     */
    @Override
    public void onCodeSent(String statusCode, String statusDesc, String data) {
        getCodeButton.setBackgroundResource(AppResources.DrawableRes.round_shape_normal_round_coner_verifycode_grey_bg);
        // Cancelling first keeps two timers from writing to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeCountDownTimer(timeoutMillis, 1000);
        countDownTimer.start();
    }

    /**
     * 当：校验手机号失败时，刷新获取验证码按钮
     */
    @Override
    public void onCodeFailed(String statusCode, String statusDesc, String data) {
        // A failed send enables the button at once, with no countdown.
        getCodeButton.setClickable(true);
        showToast(statusDesc);
    }

    @Override
    public void onRequestFinish() {
        // Hides the loading indicator opened by requestVerifyCode or submitBind.
        // onVerifyCodeFailure and showError also hide it themselves.
        hideLoading();
    }

    private void submitBind() {
        String mobile = getInputText(cellphoneInput);
        String code = getInputText(verifyCodeInput);
        // Both fields must be non-empty. The code's length and format are left to the server
        // check.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)) {
            // A failed code check or bind enables this button again. On success the page closes
            // instead.
            nextStepButton.setClickable(false);
            ClipboardUtil.showLoading(context, false);
            submittedMobile = mobile;
            String userId = UserSession.getCurrentUser().getUserId();
            // Unlike requestVerifyCode, this passes the user id unchanged, without the
            // empty-string default.
            verifyCodePresenter.checkVerifyCode(userId, mobile, code);
        } else {
            showToast(getString(AppResources.StringRes.cellphone_and_verfication_code_can_not_be_empty));
        }
    }

    /**
     * 当：手机号验证码校验成功时，请求绑定手机
     */
    @Override
    public void onVerifyCodeSuccess(String statusCode, String statusDesc, String data) {
        // The number the code was checked for is the one bound.
        accountBindPresenter.bindAccount(submittedMobile);
    }

    /**
     * 当：手机号验证码校验失败时，刷新下一步按钮
     */
    @Override
    public void onVerifyCodeFailure(String statusCode, String statusDesc, String data) {
        nextStepButton.setClickable(true);
        showToast(statusDesc);
        // Without this, the indicator opened in submitBind would stay on screen after a rejected
        // code.
        hideLoading();
    }


    @Override
    public boolean parseIntent(Intent i) {
        return true;
    }

    @Override
    public String getPageName() {
        // Shares the prefix of the analytics event names logged by this page's click handlers.
        return "binding_studentN_tophone";
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Counts down once per second on the resend button, then restores its text, blue background
     * and clickability.
     */
    private class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds by integer division. For example, 42 700 ms left shows
            // "已发送(42s)".
            getCodeButton.setText("已发送(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            getCodeButton.setText(getString(AppResources.StringRes.get_again));
            getCodeButton.setBackgroundResource(AppResources.DrawableRes.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector);
            getCodeButton.setClickable(true);
        }
    }

    //***********errorView*************
    @Override
    public void showError(int resultCode, String errorMessage) {
        // Codes 0 and -1 show the message and re-enable the next button. Any other code except 1 is ignored.
        switch (resultCode) {
            case 0:
            case -1:
                showToast(errorMessage);
                nextStepButton.setClickable(true);
                hideLoading();
                break;
            case 1://绑定手机号成功
                UserEntity userEntity = UserSession.getCurrentUser();
                // On success, the message string is stored as the user's bound mobile before the
                // session is saved.
                userEntity.setBindMobile(errorMessage);
                UserSession.setCurrentUser(userEntity);
                finishWithSkip();
                // The flag is set after leaving. finishWithSkip uses super.finish(), which never
                // reads it.
                bindSuccess = true;
                hideLoading();
                break;
        }
    }

    @Override
    public void showWarning(int resultCode, String warning) {

    }
}
