/*
 * Splits single sign-on into separate checks and actions that SsoHandler calls in order. The
 * checks are the intent's parameters, the running activities, the login state and the identity of
 * the user. The actions bring the task forward or log in with the checked parameters.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso;

import android.content.Context;
import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

/**
 * 单点登录的各个步骤，由 SsoHandler 按顺序调用
 */
public interface SsoBase {
    /** 读取并校验 intent 中的单点登录参数 */
    boolean hasValidParams(Intent intent);

    /** 应用中是否已有其它页面 */
    boolean hasOtherActivities(Context context);

    /**
     * Whether any user is currently logged in, checked before comparing users.
     */
    boolean isLoggedIn();

    /** 单点登录的用户是否就是当前登录用户 */
    boolean isSameUser(Intent intent);

    /** 把已在运行的任务切到前台 */
    void moveTaskToFront(Context context);

    /** 用校验过的参数登录 */
    void login(ResultCallback resultCallback);
}
