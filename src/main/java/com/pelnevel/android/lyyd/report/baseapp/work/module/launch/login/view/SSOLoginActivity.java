/*
 * Runs single sign-on as soon as the screen opens. parseIntent replaces the current user with a
 * new UserEntity, then hands the launching intent to LoginPresenter.loginBySso. The screen shows
 * the launch layout. Its view and LoginView callbacks all do nothing, so none of these methods
 * handles the sign-on result.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.LoginPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

/**
 * SSO登录界面
 */
public class SSOLoginActivity extends BaseActivity implements LoginView {
    @Override
    protected int getLayoutId() {
        return R.layout.launch;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // The user is replaced before the login starts, so the presenter gets a new user object
        // and not the previous session's user.
        UserSession.setCurrentUser(new UserEntity());
        startSsoLogin(intent);
        return true;
    }

    private void startSsoLogin(Intent intent) {
        LoginPresenter presenter = new LoginPresenter(this, this);
        presenter.loginBySso(this, intent);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void showMessage(String message) {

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
    public void onSessionExpired() {

    }

    @Override
    public String getPageName() {
        return null;
    }
}
