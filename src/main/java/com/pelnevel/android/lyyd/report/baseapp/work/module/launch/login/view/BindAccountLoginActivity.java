/*
 * Binds a school account to a third-party sign-in and then logs in. The launching Intent supplies
 * the third-party token, openId, bind type and mobile, and the user types a school user id and
 * password. All six values go to LoginPresenter.loginWithToken. parseIntent stores the extras,
 * initViews creates the presenter and looks up the views, and initListeners then wires those
 * views, so it needs the view fields already set. A bind type of "1" selects the phone-binding
 * analytics event names and page name; any other value, null included, selects the "others" names.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.LoginPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

/**
 * 绑定学工号页面
 */
public class BindAccountLoginActivity extends BaseActivity implements LoginView {

    private EditText usernameEdit;
    private EditText passwordEdit;
    private ImageView cleanButton;
    /**
     * Its click handler opens the can't-log-in help page in a WebViewActivity; it does not toggle
     * password visibility.
     */
    private TextView showPasswordButton;
    private TextView loginButton;


    /**
     * Created with this activity as both context and LoginView, so presenter results come back
     * through the LoginView methods below.
     */
    private LoginPresenter presenter;
    //第三方登录access_token
    private String accessToken;
    //第三方登录openId
    private String openId;
    //绑定类型，"1" 表示手机号绑定
    private String bindType;
    //第三方登录手机号码
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_bindaccount;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Any of these extras may be absent and stay null; checkAndBind turns null into "" before
        // calling the presenter.
        accessToken = intent.getStringExtra("accessToken");
        openId = intent.getStringExtra("openId");
        bindType = intent.getStringExtra("type");
        mobile = intent.getStringExtra("mobile");
        // A missing bind type is only logged, and the page still opens (parseIntent returns true).
        // Later branches then treat it like any non-"1" type.
        if (TextUtils.isEmpty(bindType)) {
            LogUtil.d(BindAccountLoginActivity.class, "绑定账号登录--绑定类型为空");
        }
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
        usernameEdit = (EditText) findView(R.id.login_et_input_user_id);
        usernameEdit.setText(LastLoginSp.getLastLoginUserId());
        // Puts the cursor after the prefilled last-login user id, so typing appends to it; an
        // empty stored id puts it at 0.
        usernameEdit.setSelection(LastLoginSp.getLastLoginUserId().length());
        passwordEdit = (EditText) findView(R.id.login_et_input_password);
        cleanButton = (ImageView) findView(R.id.login_iv_clean_input_btn);
        showPasswordButton = (TextView) findView(R.id.login_tv_show_password_btn);
        loginButton = (TextView) findView(R.id.login_tv_login_btn);
        loginButton.setText(getString(R.string.bind_and_login));
        LoginPageHelper.updateInputHints(usernameEdit, passwordEdit);

        // Sets the initial button look from the prefilled username and the still-empty password,
        // which gives the grey colour.
        updateLoginButton();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(R.string.account_bind));
    }

    @Override
    public void initListeners() {
        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the username has text; GONE removes it from
                // the layout entirely.
                if (s.length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.GONE);
                }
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
                // Only password edits re-evaluate the login button on this page; username edits
                // just toggle the clear icon.
                updateLoginButton();
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both fields. The password change fires its watcher, which turns the
                // button back to grey.
                usernameEdit.setText("");
                passwordEdit.setText("");
            }
        });

        showPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics event chosen by bind type: "1" logs the phone-binding event, anything
                // else logs the generic one.
                if ("1".equals(bindType)) {
                    EventLogFile.onEvent(context, "binding_phone_tostudentN_click_help_login");
                } else {
                    EventLogFile.onEvent(context, "binding_others_tostudentN_click_help_login");
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                // The help URL is built from the current user's school id through a format string
                // resource.
                intent.putExtra("url", getString(R.string.common_qa_url, UserSession.getCurrentUser().getSchoolId()));
                intent.putExtra("navigationBarTitle", getString(R.string.can_not_login_title));
                openActivity(intent);
            }
        });

        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard submits the same way as the button, without the
                // analytics event. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkAndBind();
                    return true;
                }
                return false;
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs which binding flow the click came from before running the same check as the
                // Done key.
                if ("1".equals(bindType)) {
                    EventLogFile.onEvent(context, "binding_phone_tostudentN_click_bind&login");
                } else {
                    EventLogFile.onEvent(context, "binding_others_tostudentN_click_bind&login");
                }
                checkAndBind();
            }
        });
    }

    /**
     * 判断用户名密码合法性，更改登陆按钮背景颜色
     */
    private void updateLoginButton() {
        String username = getInputText(usernameEdit);
        String password = getInputText(passwordEdit);
        // Blank-or-empty check (TextUtils.isEmpty) decides the style: grey colour when either
        // field is empty, the blue selector drawable once both have text.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            loginButton.setBackgroundColor(getResources().getColor(R.color.common_color_4));
        } else {
            loginButton.setBackgroundResource(R.drawable.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector);
        }
    }

    /**
     * 获取用户名密码，并检查合法性，合法则调用登录方法，否则提示
     */
    private void checkAndBind() {
        // The keyboard is hidden first, so it closes even when validation fails and only a toast
        // is shown.
        ClipboardUtil.hideKeyboard(context);

        String username = getInputText(usernameEdit);
        String password = getInputText(passwordEdit);
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            showToast(getString(R.string.username_and_password_are_not_allowed_to_be_empty));
        } else {
            ClipboardUtil.showLoading(context, false);
            // Shows a loading indicator, then passes the third-party values with null replaced by
            // "". For example, a missing mobile extra is sent as "" rather than null.
            bindAccount(accessToken == null ? "" : accessToken,
                    openId == null ? "" : openId,
                    bindType == null ? "" : bindType,
                    mobile == null ? "" : mobile,
                    username, password);
        }
    }

    /**
     * 绑定账号
     *
     * @param access_token
     * @param openid
     * @param type
     * @param mobile
     * @param userName
     * @param password
     */
    private void bindAccount(String access_token, String openid, String type, String mobile, String userName, String password) {
        // Only wrapper around the presenter call; the result arrives through the LoginView
        // callbacks.
        presenter.loginWithToken(access_token, openid, type, mobile, userName, password);
    }

    /**
     * These LoginView callbacks are left empty on this page, so only showMessage reacts to
     * presenter results here.
     */
    @Override
    public void onSessionExpired() {

    }

    @Override
    public void showMessage(final String message) {
        // Presenter messages are shown in a dialog built by LoginPageHelper, with this activity as
        // its host.
        LoginPageHelper.showMessageDialog(BindAccountLoginActivity.this, message);
    }

    @Override
    public void enableLoginButton() {

    }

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
    public String getPageName() {
        // The same bindType test as the analytics events, so the page name and event prefixes
        // always agree.
        if ("1".equals(bindType)) {
            return "binding_phone_tostudentN";
        } else {
            return "binding_others_tostudentN";
        }
    }
}
