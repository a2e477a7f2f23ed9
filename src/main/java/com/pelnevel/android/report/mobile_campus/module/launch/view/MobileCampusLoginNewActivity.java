/*
 * Runs the account-and-password login screen. initViews binds the inputs and creates the
 * LoginPresenter and UserActionRequest, and initListeners then gives the presenter a
 * LoginCallback, so initListeners must run after initViews. Tapping login checks the fields and
 * calls loginModel.login. Its callback registers the push alias and tags, then either opens the
 * login-success route or calls checkDeviceVerify. The second path is taken when device
 * verification is switched on and the user has a bound mobile. Every move to the next screen first
 * finishes all activities, so the login page never stays underneath.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.PasswordErrorTipsDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.PromptDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.prefs.DeviceVerifyPrefs;
import com.pelnevel.android.report.mobile_campus.commond.jpush.JPushManager;
import com.pelnevel.android.report.mobile_campus.module.launch.util.KeyboardListenerHelper;
import com.pelnevel.android.report.mobile_campus.module.launch.login.LoginPresenter;
import com.pelnevel.android.report.mobile_campus.module.my.requests.UserActionRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 登录页(新)
 */
public class MobileCampusLoginNewActivity extends BaseActivity{

    private TextView finishView, forgetView, loginButton;
    private TextInputEditText accountInput;
    private TextInputEditText passwordInput;
    private RelativeLayout wholePageLayout;
    private FrameLayout topLayout;

    /**
     * Asks the server whether this device is verified; checkDeviceVerify replaces its callback on
     * each call.
     */
    private UserActionRequest deviceVerifyModel;
    /**
     * Performs the login; initListeners attaches the LoginCallback that receives its result.
     */
    private LoginPresenter loginModel;
    /**
     * Holds the device-verification prompt so onDestroy can dismiss it if it is still showing.
     */
    private PromptDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_login_new;
    }

    @Override
    public void initViews() {
        // On Lollipop and later the layout extends under a transparent status bar and the action
        // bar is hidden; older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        accountInput = (TextInputEditText) findView(MobileCampusResources.IdRes.tiAccount);
        passwordInput = (TextInputEditText) findView(MobileCampusResources.IdRes.tiPwd);
        forgetView = (TextView) findView(MobileCampusResources.IdRes.tvForget);
        loginButton = (TextView) findView(MobileCampusResources.IdRes.tvLogin);
        finishView = (TextView) findView(MobileCampusResources.IdRes.tvFinish);
        wholePageLayout = (RelativeLayout) findView(MobileCampusResources.IdRes.login_rl_whole_page);
        topLayout = (FrameLayout) findView(MobileCampusResources.IdRes.layoutTop);
        // Both models are created here because initListeners uses loginModel and checkDeviceVerify
        // uses deviceVerifyModel.
        loginModel = new LoginPresenter();
        deviceVerifyModel = new UserActionRequest();
        // Prefills the last account that logged in and puts the cursor after its last character; a
        // stored id of 8 characters gives selection 8.
        if (!TextUtils.isEmpty(LastLoginSp.getLastLoginUserId())) {
            accountInput.setText(LastLoginSp.getLastLoginUserId());
            accountInput.setSelection(LastLoginSp.getLastLoginUserId().length());
        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return "login";
    }

    @Override
    public void initListeners() {
        // When the soft keyboard opens, the whole page slides up over 300 ms by a third of the top
        // area plus 15dp, keeping the inputs in view; closing the keyboard slides it back to 0.
        // Example: a 600px top layout gives -200 by integer division, then minus 15dp, so -245 if
        // 15dp is 45px.
        KeyboardListenerHelper.setListener(wholePageLayout, new KeyboardListenerHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChanged(boolean b) {
                if (b) {
                    ObjectAnimator mAnimator = ObjectAnimator.ofFloat(wholePageLayout, "translationY",
                            -topLayout.getMeasuredHeight() / 3 - DensityUtil.dp2px(context, 15.0F));
                    mAnimator.setDuration(300);
                    mAnimator.start();
                } else {
                    ObjectAnimator mAnimator = ObjectAnimator.ofFloat(wholePageLayout, "translationY", 0);
                    mAnimator.setDuration(300);
                    mAnimator.start();
                }
            }
        });
        // The presenter reports through this callback; dialogs need an Activity, so context is
        // cast to one.
        loginModel.setView(new LoginCallback(UserEntity.class) {
            @Override
            public void onFinish() {
            }

            @Override
            public void showMessage(String errorMsg) {
                LoginPageHelper.showMessageDialog((Activity) context, errorMsg);
            }

            @Override
            public void showConfirmDialog() {
                LoginPageHelper.showChoiceDialog((Activity) context, new PasswordErrorTipsDialog.OnConfirmListener() {
                    @Override public void onConfirm(String title, String content) {

                    }
                });
            }

            @Override
            public void clearPassword() {
                passwordInput.setText("");
            }

            @Override
            public void showToast(String message) {
                // Qualified with the outer class so the call reaches the activity's toast and not
                // this callback's own showToast, which would call itself without end.
                MobileCampusLoginNewActivity.this.showToast(message);
            }

            @Override
            public void onSuccess(String errorType, String url, String desc, UserEntity obj, Object extraData) {
                // Binds push delivery to the user id before navigating away.
                JPushManager.setAliasAndResume(BaselibarayApplication.getApplication(), obj.getUserId());
                if (!TextUtils.isEmpty(obj.getTag())) {
                    Set<String> tags = new HashSet<>();
                    // getTag() is a comma-separated list, and the HashSet drops repeats, so
                    // "a,b,a" registers two tags.
                    Collections.addAll(tags, obj.getTag().split(","));
                    JPushManager.setTagsAndResume(BaselibarayApplication.getApplication(), tags);
                }
                // Device verification runs only when the switch_device_verify string resource is
                // exactly "true" and the session user has a bound mobile. Every other case clears
                // the activity stack and goes straight to the login-success route.
                if (BaseApplication.getApplication().getResources().getString(MobileCampusResources.StringRes.switch_device_verify).equals("true")) {
                    // The mobile number is read from UserSession, not from obj.
                    if (!TextUtils.isEmpty(UserSession.getCurrentUser().getBindMobile())) {
                        checkDeviceVerify();
                    }else{
                        BaselibarayApplication.getApplication().finishAllActivities();
                        openActivity(context, ActivityRoutes.LOGIN_SUCCESS, null);
                    }
                } else {
                    BaselibarayApplication.getApplication().finishAllActivities();
                    openActivity(context, ActivityRoutes.LOGIN_SUCCESS, null);
                }
            }

            @Override
            public void onFailure(String errorType, String errorMsg, String desc, Object extraData) {
                // Resolves to this callback's showToast, which forwards to the activity.
                showToast(errorMsg);
            }

            @Override
            public void onFinish(Object extraData) {
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object extraData) {
                super.onStart(extraData);
                // Pairs with onFinish(Object), which dismisses this loading overlay.
                ClipboardUtil.showLoading(context, false);
            }
        });

        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the login page is the only activity left, HOME is opened before finishing, so
                // closing it does not leave the app with no screen.
                if (BaselibarayApplication.getApplication().getActivitiesNum() <= 1) {
                    openActivity(context, ActivityRoutes.HOME, null);
                }
                finish();
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLogin();
            }
        });

        forgetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WebViewActivity.class);
                // The help page URL is base_url joined directly to common_qa_url, so any separator
                // must already be in one of the two strings.
                intent.putExtra("url",getString(MobileCampusResources.StringRes.base_url)+getString(MobileCampusResources.StringRes.common_qa_url));
                intent.putExtra("navigationBarTitle",getString(MobileCampusResources.StringRes.feedback));
                openActivity(intent);
            }
        });
    }

    private void submitLogin() {
        String account = getInputText(accountInput);
        String password = getInputText(passwordInput);
        // If either field is empty, this stops with a toast and sends no request;
        // TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            showToast(getString(MobileCampusResources.StringRes.username_and_password_are_not_allowed_to_be_empty), 0);
        } else {
            showLoading();
            ClipboardUtil.showLoading(context,false);
            // The same login_number event goes to both analytics calls before the request is sent.
            EventLogFile.onEvent(context, "login_number");
            EventLogFile.recordEvent("login_number");
            loginModel.login(account, password);
        }

    }

    public void showLoading() {
        ClipboardUtil.showLoading(context);
    }

    /** 判断设备是否需要验证 */
    private void checkDeviceVerify() {
        // The reply is a Boolean, where true means the device is already verified.
        deviceVerifyModel.setCallback(new NetCallback<Boolean>(Boolean.class) {
            @Override
            public void onSuccess(String errorType, String url, String desc, Boolean obj, Object extraData) {
                if (!obj) {
                    final Bundle b = new Bundle();
                    b.putString("validation", "true");
                    // The device is recorded as unverified before the prompt appears, so the flag
                    // holds even if the user never confirms.
                    DeviceVerifyPrefs.setVerifyDevice(false);
                    // The prompt cannot be dismissed by touching outside it. Confirming clears
                    // every activity and opens the device-verify route with validation set to
                    // "true".
                    progressDialog = new PromptDialog(context, getString(MobileCampusResources.StringRes.mobile_campus_device_verify_tips), new PromptDialog.OnPromptSureListener() {
                        @Override
                        public void onSure() {
                            BaselibarayApplication.getApplication().finishAllActivities();
                            openActivity(context, ActivityRoutes.DEVICE_VERIFY, b);
                        }
                    });
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } else {
                    // A verified device is recorded, and the user goes straight to the
                    // login-success route.
                    DeviceVerifyPrefs.setVerifyDevice(true);
                    BaselibarayApplication.getApplication().finishAllActivities();
                    openActivity(context, ActivityRoutes.LOGIN_SUCCESS, null);
                }
            }
        }).fetchDefault();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a prompt still attached to this destroyed activity so its window is not
        // leaked.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
