/*
 * Defines the abstract callback that a login request reports to. It carries the UserEntity result
 * through ResultCallback and adds UI hooks that the login screen implements: messages, a confirm
 * dialog, toasts and clearing the password.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.view;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;

/**
 * 登录结果回调
 */
public abstract class LoginCallback extends ResultCallback<UserEntity> {
    public LoginCallback(Class<UserEntity> cls) {
        super(cls);
    }
    public abstract void onFinish();
    public abstract void showMessage(String errorMsg);
    public abstract void showConfirmDialog();
    public abstract void showToast(String message);
    public abstract void clearPassword();
}
