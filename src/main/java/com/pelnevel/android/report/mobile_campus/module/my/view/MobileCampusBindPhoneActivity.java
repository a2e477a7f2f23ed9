/*
 * Confirms a phone number passed in the intent and, after binding it, registers the current
 * device. initViews shows the number and sends a code at once, and the 120-second timer locks the
 * resend text until it expires. Once the code input is complete, next checks the code with the
 * same ModuleRequest. LoginRequest then binds the number and stores it in the session, and
 * UserActionRequest sends the device id and name; only a true reply closes the page. A non-empty
 * validation extra switches the title and the code request type, and adds the device-verify flag
 * and follow-up page.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.prefs.DeviceVerifyPrefs;
import com.pelnevel.android.report.mobile_campus.module.my.requests.LoginRequest;
import com.pelnevel.android.report.mobile_campus.module.my.requests.ModuleRequest;
import com.pelnevel.android.report.mobile_campus.module.my.requests.UserActionRequest;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;

public class MobileCampusBindPhoneActivity extends BaseActivity {
    /**
     * Set from the "phone" extra in parseIntent and used for display, the code requests and the
     * bind.
     */
    private String phone;

    private VerificationCodeInput codeInput;
    private TextView nextButton;
    private String verificationCode;
    private TextView resendText;
    private CountDownTimer countDownTimer;
    private final long timeoutMillis = 120000;
    private TextView phoneText;
    private ModuleRequest sendCodeApi;
    private LoginRequest bindPhoneApi;
    private UserActionRequest deviceBindApi;
    /**
     * Non-empty means the device-verification flow; empty or null means plain binding.
     */
    private String validation;

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_bind_phone;
    }

    @Override
    public void initViews() {
        phoneText = (TextView) findView(MobileCampusResources.IdRes.tvPhone);
        resendText = (TextView) findView(MobileCampusResources.IdRes.tvCode);
        nextButton = (TextView) findView(MobileCampusResources.IdRes.tvNext);
        codeInput = (VerificationCodeInput) findView(MobileCampusResources.IdRes.codeInput);
        phoneText.setText("+86 " + phone);
        //120s倒计时逻辑处理
        countDownTimer = new CountDownTimer(timeoutMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds by truncation, e.g. 119400 ms left shows 119s.
                resendText.setText("已发送(" + (millisUntilFinished / 1000L) + "s)");
            }

            @Override
            public void onFinish() {
                resendText.setText(getString(MobileCampusResources.StringRes.get_again));
                // Only the expiry or a failed send turns the resend text back on.
                resendText.setEnabled(true);
            }
        };

        sendCodeApi = new ModuleRequest();
        bindPhoneApi = new LoginRequest();
        deviceBindApi = new UserActionRequest();
        //发送验证码到用户手机
        requestCode();
    }

    /**
     * 发送验证码
     */
    private void requestCode() {
        String uid = UserSession.getCurrentUser().getUserId();
        // sendCodeApi is shared with the next button, so the callback is set again before every
        // send; the next button's check installs a different one.
        sendCodeApi.setCallback(new CommonCallback<String>(String.class) {
            @Override
            public void onSuccess(String requestType, String targetUrl, String msg, String result, Object tag) {
                // Resend is locked and the code boxes are enabled only after the server accepts
                // the send.
                resendText.setEnabled(false);
                codeInput.setEnabled(true);
                countDownTimer.start();
            }

            @Override
            public void onStart(Object tag) {
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String code, String msg, String detail, Object tag) {
                showToast(msg);
                resendText.setEnabled(true);
            }

            @Override
            public void onFinish(Object tag) {
                ClipboardUtil.dismissLoading();
            }
        }).fetch(TextUtils.isEmpty(uid) ? "" : uid, phone, TextUtils.isEmpty(validation) ? "1" : "4");

    }

    @Override
    public void initListeners() {
        resendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.showLoading(context, false);
                // This replaces the send callback on the shared request object, so success here
                // means the code was accepted and leads to binding.
                sendCodeApi.setCallback(new CommonCallback<String>(String.class) {

                    @Override
                    public void onSuccess(String requestType, String targetUrl, String msg, String result, Object tag) {
                        bindPhone();
                    }

                    @Override
                    public void onFinish(Object tag) {
                        ClipboardUtil.dismissLoading();
                    }

                    @Override
                    public void onFailure(String code, String msg, String detail, Object tag) {
                        showToast(msg);
                    }

                    @Override
                    public void onStart(Object tag) {
                        ClipboardUtil.showLoading(context, false);
                    }
                }).post(UserSession.getCurrentUser().getUserId(),phone,verificationCode);
            }
        });
        codeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                nextButton.setEnabled(true);
                verificationCode = content;
            }
        });
    }

    private void bindPhone() {
        bindPhoneApi.setCallback(new CommonCallback<String>(String.class) {
            @Override
            public void onSuccess(String requestType, String targetUrl, String msg, String result, Object tag) {
                /*保存用户绑定的手机号*/
                UserEntity userEntity = UserSession.getCurrentUser();
                // The number from the intent is saved on the session user before the device step,
                // so it stays bound even if the device step fails.
                userEntity.setBindMobile(phone);
                UserSession.setCurrentUser(userEntity);
                checkDeviceBind();
            }

            @Override
            public void onStart(Object tag) {
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String code, String msg, String detail, Object tag) {
                showToast(msg);
            }

            @Override
            public void onFinish(Object tag) {
                ClipboardUtil.dismissLoading();
            }
        }).login(phone);
    }

    private void checkDeviceBind() {
        deviceBindApi.setCallback(new CommonCallback<Boolean>(Boolean.class) {
            @Override
            public void onSuccess(String requestType, String targetUrl, String msg, Boolean result, Object tag) {
                // Only with validation is the device marked verified and the follow-up page
                // opened; either way a true result closes this page.
                if (result) {
                    if (!TextUtils.isEmpty(validation)) {
                        DeviceVerifyPrefs.setVerifyDevice(true);
                        openActivity(context, ActivityRoutes.AFTER_DEVICE_VERIFY, null);
                    }
                    finish();
                } else {
                    // A false result keeps the page open with a toast saying device binding
                    // failed.
                    showToast("绑定设备失败");
                }

            }

            @Override
            public void onFailure(String code, String msg, String detail, Object tag) {
                showToast(msg);
            }
        }).fetch(NetworkUtil.getDeviceId(), NetworkUtil.getDeviceName());
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // The validation flow shows "设备验证" (device verification); otherwise the binding title is
        // shown.
        if (!TextUtils.isEmpty(validation)) {
            titleBar.setTitle("设备验证");
        } else {
            titleBar.setTitle("绑定手机号");
        }
    }

    @Override
    public boolean parseIntent(Intent fromIntent) {
        phone = fromIntent.getStringExtra("phone");
        // initViews and initTitleBar read the phone and validation fields set here.
        validation = fromIntent.getStringExtra("validation");
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to views of the destroyed page.
        countDownTimer.cancel();
    }
}
