/*
 * Callbacks a login screen receives: show a message, make login clickable again, and hear of load
 * start and finish, a network error or an expired session.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseLoginView;

/**
 * 用户登录协议
 */
public interface LoginView extends BaseLoginView {
    /**
     * 显示信息
     *
     * @param message 信息
     */
    void showMessage(String message);

    /**
     * 还原点击状态
     */
    void enableLoginButton();

    void onLoadStart();

    void onLoadFinish();

    void onNetworkError();

    void onSessionExpired();
}
