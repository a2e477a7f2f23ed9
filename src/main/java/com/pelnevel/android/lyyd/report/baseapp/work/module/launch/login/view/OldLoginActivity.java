/*
 * Main account login screen. The user can sign in with a school user id and password, switch
 * school, open help, or start phone, WeChat or QQ sign-in; each of those three entry points is
 * hidden when its FeatureSwitches flag is off. initViews creates the LoginPresenter and looks up
 * the views, initListeners then wires them, and onResume reloads school data whenever the school
 * name in the title changes. Account logins go through checkAndLogin to
 * presenter.loginWithAccount, while third-party authorisation returns through the
 * AuthorizeListener methods to presenter.loginWithThirdParty. A global layout listener slides the
 * form up when the soft keyboard would cover the login button.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.FeatureSwitches;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view.ChooseSchoolActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.PasswordErrorTipsDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.GetSchoolConfigEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.LoginPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.AuthorizeListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ThirdPartyInfo;

/**
 * 登录页面
 */
public class OldLoginActivity extends BaseActivity implements LoginView, AuthorizeListener {

    /**
     * Full-page container; tapping empty space on it hides the soft keyboard.
     */
    private RelativeLayout rootLayout;
    private EditText usernameEdit;
    private EditText passwordEdit;
    private ImageView cleanButton;
    /**
     * Its click opens the can't-log-in help page, and its bottom edge positions the guide overlay
     * shown by onLoadStart.
     */
    private TextView schoolQuestionView;
    private TextView loginButton;
    private TextView schoolNameView;
    //手机登陆
    private TextView phoneLoginButton;
    //微信登陆
    private TextView wechatLoginButton;
    //QQ登陆
    private TextView qqLoginButton;
    private ImageView schoolLogoView;
    //登陆布局总容器
    private RelativeLayout containerLayout;

    private LoginPresenter presenter;

    //键盘偏移量
    private int keyboardOffset;
    //键盘是否弹出
    private boolean keyboardShown;
    //上次登陆学校名称
    private String lastSchoolName;

    //校园问题底部
    private int questionBottom = 0;

    //第三方授权跳转中，3 秒内防止重复跳转
    private boolean isJumping;

    public OldLoginActivity() {
        // Sets the tracking fields before any lifecycle callback runs; onResume relies on
        // lastSchoolName being non-null for its equals call.
        keyboardOffset = 0;
        keyboardShown = false;
        lastSchoolName = "";
        isJumping = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }


    @Override
    public boolean parseIntent(final Intent intent) {
        LoginPageHelper.showLoginToastFromIntent(OldLoginActivity.this, intent);
        return true;
    }


    @Override
    public void initViews() {
        bindPresenter();
        findViews();
    }

    /**
     * 绑定presenter
     */
    private void bindPresenter() {
        presenter = new LoginPresenter(this, this);
    }

    /**
     * 控件相关初始化
     * 初始化数据
     */
    private void findViews() {
        rootLayout = (RelativeLayout) findView(R.id.login_rl_whole_page);
        usernameEdit = (EditText) findView(R.id.login_et_input_user_id);
        usernameEdit.setText(LastLoginSp.getLastLoginUserId());
        usernameEdit.setSelection(LastLoginSp.getLastLoginUserId().length());
        passwordEdit = (EditText) findView(R.id.login_et_input_password);
        cleanButton = (ImageView) findView(R.id.login_iv_clean_input_btn);
        schoolQuestionView = (TextView) findView(R.id.login_activity_school_question);
        loginButton = (TextView) findView(R.id.login_activity_school_login);
        schoolNameView = (TextView) findView(R.id.login_activity_school_name);
        phoneLoginButton = (TextView) findView(R.id.login_tv_login_phone_btn);
        wechatLoginButton = (TextView) findView(R.id.login_tv_login_wechat_btn);
        qqLoginButton = (TextView) findView(R.id.login_tv_login_qq_btn);
        schoolLogoView = (ImageView) findView(R.id.login_activity_school_choose);
        containerLayout = (RelativeLayout) findView(R.id.lagin_activity_container);
        schoolNameView.getPaint().setFakeBoldText(true);

        // Posted so it runs after the view has been laid out, when its on-screen location is
        // meaningful. It measures the view, then adds the measured height to the view's screen
        // top. For example, a top of 900 px and a height of 60 px gives questionBottom 960.
        schoolQuestionView.post(new Runnable() {
            @Override
            public void run() {
                OldLoginActivity.this.schoolQuestionView.measure(-1, -1);
                questionBottom = ScreenUtil.getViewLocation(OldLoginActivity.this.schoolQuestionView)[1]+OldLoginActivity.this.schoolQuestionView.getMeasuredHeight();
            }
        });

        initBaseViews();

        // The button style is computed from the prefilled username and an empty password, so it
        // starts grey.
        updateLoginButton();
        updateThirdPartyVisibility();
    }

    /*
        根据开关来显示第三方登陆
     */
    private void updateThirdPartyVisibility() {
        // Each third-party entry is hidden only when its switch is off; otherwise the layout's own
        // visibility is left alone.
        if (!FeatureSwitches.phoneLoginEnabled) {
            phoneLoginButton.setVisibility(View.GONE);
        }
        if (!FeatureSwitches.wechatLoginEnabled) {
            wechatLoginButton.setVisibility(View.GONE);
        }
        if (!FeatureSwitches.qqLoginEnabled) {
            qqLoginButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        schoolNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "login_click_switch_school");
                Intent intent = new Intent(context, ChooseSchoolActivity.class);
                // Passes this page's simple class name so the school chooser can tell which screen
                // opened it.
                intent.putExtra("lastActivityName", OldLoginActivity.class.getSimpleName());
                openActivity(intent);
            }
        });

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
            }
        });

        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the clear icon's space in the layout, unlike GONE. Both fields'
                // watchers re-evaluate the login button here.
                if (s.length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.INVISIBLE);
                }
                updateLoginButton();
            }
        });

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both fields fires both watchers: the clear icon hides and the button
                // turns grey.
                usernameEdit.setText("");
                passwordEdit.setText("");
            }
        });

        schoolQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "login_click_can_not_log");
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", getString(R.string.common_qa_url, UserSession.getCurrentUser().getSchoolId()));
                intent.putExtra("navigationBarTitle", getString(R.string.can_not_login_title));
                openActivity(intent);
            }
        });

        // Done on the keyboard submits exactly as the login button does.
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkAndLogin();
                    return true;
                }
                return false;
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndLogin();
            }
        });

        phoneLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "login_click_log_by_phone");
                openActivity(PhoneLoginActivity.class);
            }
        });
        wechatLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "login_click_log_by_wechat");
                startThirdPartyAuthorize(ShareUtil.ThirdParty.Wechat);
            }
        });
        qqLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "login_click_log_by_qq");
                startThirdPartyAuthorize(ShareUtil.ThirdParty.QQ);
            }
        });

        /**
         * Listen for keyboard changes and offset the login container appropriately.
         */
        loginButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                OldLoginActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                LinearLayout parent = (LinearLayout) loginButton.getParent();
                // Approximate screen y of the login button's bottom edge: its top within the
                // parent, plus the parent's top, plus the status bar height, plus the button
                // height. This assumes the button's direct parent is a LinearLayout.
                int y = loginButton.getTop() + parent.getTop() + ScreenUtil.getStatusBarHeight(context) + loginButton.getHeight();
                // getWindowVisibleDisplayFrame shrinks when the keyboard is up. A visible bottom
                // above the button's bottom means the button is covered.
                if (r.bottom < y) {
                    // Keyboard is shown
                    int newOffset = -(y - r.bottom + 3);
                    // Global layout fires often. Animating only when the offset changes avoids
                    // restarting the animation on every layout pass.
                    if (newOffset != keyboardOffset) {
                        animateTranslationY(containerLayout, keyboardOffset, newOffset);
                        keyboardOffset = newOffset;
                    }
                    keyboardShown = true;
                } else {
                    // Keyboard is hidden
                    if (keyboardShown) {
                        keyboardShown = false;
                        // Slides the form back from its current offset to 0. keyboardOffset is
                        // reset afterwards, so the next keyboard show animates from 0.
                        animateTranslationY(containerLayout, keyboardOffset, 0);
                    }
                    keyboardOffset = 0;
                }
            }
        });
    }

    /**
     * Animates v's translationY from start to end over 300 ms. Every frame's integer value is
     * written to the view by the update listener, so the values are pixels.
     */
    private void animateTranslationY(final View v, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setTarget(v);
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.setTranslationY((Integer) animation.getAnimatedValue());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //根据需求，更新标题栏控件
        LoginPageHelper.updateLoginPageTitle(schoolNameView);
        // The title is refreshed first and then compared with the previous name. If the user
        // picked another school in ChooseSchoolActivity, the text differs and the school data is
        // reloaded.
        if (!lastSchoolName.equals(schoolNameView.getText().toString().trim())) {
            //学校发生改变，重新加载学校信息
            presenter.loadSchool();
        }
        // Remembers the trimmed name so the next resume reloads only on a real change.
        lastSchoolName = schoolNameView.getText().toString().trim();

    }


    @Override
    public void onSessionExpired() {
        // Refreshes the input hints and the school logo from the school config held by
        // LoginPageHelper. When that config is null, the logo view is left unchanged.
        LoginPageHelper.updateInputHints(usernameEdit, passwordEdit);
        //是否更新自定义学校Logo
        GetSchoolConfigEntity schoolConfig = LoginPageHelper.getSchoolConfig();
        if (schoolConfig != null) {
            if (!TextUtils.isEmpty(schoolConfig.getLogo())) {
                // A configured logo is loaded from a URL built from the base image URL, with
                // ly_logo as the placeholder, error and empty image. Without a logo, ly_logo is
                // shown directly.
                ImageUrlHelper.displayImage(0,
                        ImageUrlHelper.getImageUrlFromBase(schoolConfig.getLogo()),
                        schoolLogoView,
                        ImageOptionsFactory.buildImageOptions(0,
                                R.mipmap.ly_logo,
                                R.mipmap.ly_logo,
                                R.mipmap.ly_logo, true), 2000);
            } else {
                ImageUrlHelper.displayImage(context,
                        R.mipmap.ly_logo,
                        null,
                        schoolLogoView,
                        true,
                        null, 1.0f);
            }
        }
    }

    /**
     * 判断用户名密码合法性，更改登陆按钮背景颜色
     */
    private void updateLoginButton() {
        String username = getInputText(usernameEdit);
        String password = getInputText(passwordEdit);
        // Grey rounded drawable while either field is empty; the blue selector drawable once both
        // have text.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            loginButton.setBackgroundResource(R.drawable.round_shape_full_round_coner_grey_bg);
        } else {
            loginButton.setBackgroundResource(R.drawable.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector);
        }
    }

    /**
     * 获取用户名密码，并检查合法性，合法则调用登录方法，否则提示
     */
    private void checkAndLogin() {
        String username = getInputText(usernameEdit);
        String password = getInputText(passwordEdit);
        // Empty input only shows a toast, and the keyboard stays open. Valid input shows loading
        // and hides the keyboard before the presenter call.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            showToast(getString(R.string.username_and_password_are_not_allowed_to_be_empty));
        } else {
            ClipboardUtil.showLoading(context, false);
            hideSoftInput();
            presenter.loginWithAccount(username, password);
        }

    }
    /**
     * 跳转第三方授权
     *
     * @param thirdParty
     */
    private void startThirdPartyAuthorize(final ShareUtil.ThirdParty thirdParty) {
        // Runs on the UI thread, so the Handler created inside is bound to the main looper and the
        // 3-second reset runs there too.
        runOnUiThread(new Runnable() {
            public void run() {
                hideSoftInput();
                // A second tap within 3 seconds of starting authorisation shows a toast instead of
                // launching authorisation again.
                if (!isJumping) {
                    // This activity is passed as the AuthorizeListener, so the result returns
                    // through onSuccess, onCancel or onFailure below.
                    ShareUtil.authorizeThirdParty2(BaseApplication.getApplication(), thirdParty, OldLoginActivity.this, true);
                    isJumping = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isJumping = false;
                        }
                    }, 3000);
                } else {
                    showToast("正在跳转第三方绑定,请稍后");
                }
            }
        });
    }


    /**
     * Authorisation callbacks may arrive off the UI thread, so each one hops to it before touching
     * views or the loading indicator.
     */
    @Override
    public void onSuccess(final ThirdPartyInfo thirdPartyInfo) {
        runOnUiThread(new Runnable() {
            public void run() {
                showLoading();
                // Hands the returned third-party info to the presenter to log in. The loading
                // indicator shown here is hidden on cancel or failure.
                presenter.loginWithThirdParty(OldLoginActivity.this, thirdPartyInfo);
            }
        });
    }

    @Override
    public void onCancel() {
        runOnUiThread(new Runnable() {
            public void run() {
                showToast("取消授权");
                LogUtil.i(777777777, "-" + "onAuthorizeCancel" + "-->");
                hideLoading();
            }
        });
    }

    @Override
    public void onFailure(final String errorMsg) {
        runOnUiThread(new Runnable() {
            public void run() {
                showToast(errorMsg);
                hideLoading();
            }
        });
    }

    private void hideSoftInput() {
        ClipboardUtil.hideKeyboard(context);
    }

    @Override
    public void enableLoginButton() {

    }

    @Override
    public void onLoadStart() {
        // Shows a guide overlay anchored at questionBottom; if the layout runnable has not run
        // yet, that value is still 0.
        LoginPageHelper.showGuideOverlay(this, schoolQuestionView, questionBottom);
    }

    @Override
    public void onLoadFinish() {
        // Shows a choice dialog. On confirm, the typed username, the chosen binding type and the
        // mobile are submitted to the presenter for binding.
        LoginPageHelper.showChoiceDialog(this, new PasswordErrorTipsDialog.OnConfirmListener() {
            @Override
            public void onConfirm(final String bindingType, final String mobile) {
                presenter.submitBinding(getInputText(usernameEdit), bindingType, mobile);
            }
        });
    }

    @Override
    public void onNetworkError() {
        // Clearing the password after a network error also greys the login button through its text
        // watcher.
        passwordEdit.setText("");
    }

    @Override
    public void showMessage(final String message) {
        LoginPageHelper.showMessageDialog(OldLoginActivity.this, message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // LoginPageHelper gets first chance at the key; when it reports it handled it, the default
        // back behaviour is skipped.
        if (LoginPageHelper.handleBackKey(this, keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public String getPageName() {
        // Fixed page name, unlike the bind page, which varies by bind type.
        return "login";
    }
}
