/*
 * Shows a school's own login web page and turns a token from that page into an app session. The
 * page URL comes from SchoolInfoSp. Script on the page calls onLoginSuccess on the object
 * registered as ybginterface, and the token reaches handleLoginToken, which shows loading and
 * calls LoginPresenter.loginWithSession. A page load error switches the MultiStateView to its
 * error state. The refresh button and onReload both reload by first loading a blank page and then
 * the login URL. The title bar also opens ChooseSchoolActivity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view.ChooseSchoolActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.js.SchoolLoginJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.LoginPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.AppWebViewClient;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.WebViewHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.webview.CommonWebView;

/**
 * 学校登录URL登录页面
 */
public class SchoolUrlLoginActivity extends BaseActivity implements LoginView {
    private MultiStateView webLoadingView;
    private CommonWebView webView;
    private LoginPresenter loginPresenter;
    private View refreshButton;
    private TextView chooseSchoolButton;
    private boolean reloadPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_schoolurl;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        LoginPageHelper.showLoginToastFromIntent(this, intent);
        return true;
    }

    @Override
    public void initViews() {
        // Order matters: loadLoginPage uses the webView that findViews looks up.
        initPresenter();
        findViews();
        loadLoginPage();
    }

    /**
     * 初始化控制器
     */
    private void initPresenter() {
        loginPresenter = new LoginPresenter(this, this);
    }

    /**
     * 初始化UI
     */
    private void findViews() {
        webLoadingView = (MultiStateView) findView(R.id.msv_wb);
        webView = (CommonWebView) findView(R.id.common_rl_wv);
        // Web settings, the JS bridge and the error handler are all set up here, before
        // loadLoginPage starts the first load.
        setupWebView();
    }

    /**
     * 设置WebView
     */
    @SuppressLint("AddJavascriptInterface")
    private void setupWebView() {
        LoginPageHelper.initWebSettings(webView);
        // JS Java交互对象
        SchoolLoginJsInteraction jsInteraction = new SchoolLoginJsInteraction(webView) {

            @Override
            public void onLoginSuccess(final String token) {
                // The WebView calls bridge methods on its own background thread, so the token is
                // handled inside a WebViewTask passed to JSUtil.processJSRunnable, not directly
                // here.
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        handleLoginToken(token);
                    }
                });
            }
        };
        // Page script reaches the bridge under this exact name; renaming it breaks the login
        // callback.
        webView.addJavascriptInterface(jsInteraction, "ybginterface");
        // 设置WebViewClient
        webView.setWebViewClient(new AppWebViewClient(context) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // After the default handling, the error state replaces the page; the refresh path
                // later switches back with showContent.
                showError(webLoadingView);
            }
        });
    }

    /**
     * 加载登录页面
     */
    private void loadLoginPage() {
        WebViewHelper.setup(webView);
        // The URL is read from SchoolInfoSp on each load, so the refresh path also picks up a
        // school chosen since the last load.
        webView.loadUrl(SchoolInfoSp.getSchoolInfo().getLoginUrl());
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // Both right-side views are kept in fields because initListeners attaches their click
        // handlers.
        chooseSchoolButton = titleBar.setRightText(getString(R.string.choose_school));
        titleBar.setTitle(getString(R.string.login));
        refreshButton = titleBar.setRightImage(R.mipmap.score_refresh_icon);
        // The pixel unit matches the pixel size returned by getDimensionPixelSize.
        chooseSchoolButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_3));
    }

    @Override
    public void initListeners() {
        // 选择学校
        chooseSchoolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chooseSchoolIntent = new Intent(context, ChooseSchoolActivity.class);
                // Tells ChooseSchoolActivity which screen opened it, as the simple class name
                // SchoolUrlLoginActivity.
                chooseSchoolIntent.putExtra("lastActivityName", SchoolUrlLoginActivity.class.getSimpleName());
                openActivity(chooseSchoolIntent);
            }
        });
        // 刷新
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the current page first; the login URL loads 500 ms later through a
                // Handler on the main thread, and showContent then leaves any error state.
                webView.loadUrl("about:blank");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(SchoolInfoSp.getSchoolInfo().getLoginUrl());
                        showContent(webLoadingView);
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ChooseSchoolActivity.
        loginPresenter.loadSchool();
    }

    /**
     * 处理登录成功时返回的登录凭证
     *
     * @param token 登录凭证
     */
    private void handleLoginToken(String token) {
        // The loading state stays up while the presenter exchanges the token for a session.
        showLoading();
        loginPresenter.loginWithSession(token);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (reloadPending) {
            refreshButton.performClick();
            reloadPending = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When LoginPageHelper handles the key it returns true and the event is consumed;
        // otherwise the default handling runs.
        return LoginPageHelper.handleBackKey(this, keyCode) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReload() {
        // Reuses the refresh handler, so a reload takes the same blank-then-login-URL path.
        refreshButton.performClick();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the superclass's onDestroy runs.
        WebViewHelper.destroy(webView);
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void showMessage(String message) {
        LoginPageHelper.showMessageDialog(this, message);
    }

    /**
     * Login happens inside the web page, so there is no native login button or load indicator for
     * these callbacks to update.
     */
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
    public void onSessionExpired() {

    }
}
