/*
 * Performs password login and turns the result into updates on the attached LoginCallback view.
 * Success with a user id and session key stores the user in UserSession, starts event logging for
 * that user, records the last login id and runs the application's login setup. Failure code "1005"
 * is read as a password error whose failure count picks finish, a confirm dialog, or a toast plus
 * a cleared password; "1020" shows a message and other codes show a toast. setView/detachView let
 * the view leave while a request is in flight.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.login;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.LoginApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.LoginApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.PassWordErrorEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.launch.view.LoginCallback;

/**
 * Description：
 * <p>
 *     1、登录
 * </p>
 */
public class LoginPresenter extends BasePresenter {

    private LoginApi loginModel;
    private LoginCallback view;

    public LoginPresenter() {
        loginModel = new LoginApiImpl();
    }

    public void setView(LoginCallback view) {
        this.view = view;
    }

    /**
     * Only drops the view; the request keeps running and its session updates still happen, but
     * results no longer reach the UI.
     */
    public void detachView() {
        setView(null);
    }

    public void login(String userName, String password) {
        loginModel.loginByPassword(userName, password, new ResultCallback<UserEntity>(UserEntity.class){
            @Override
            public void onSuccess(String requestCode, String requestMsg, String responseJson,
                                    UserEntity entity, Object setTag) {
                onLoginSuccess(requestCode, requestMsg, responseJson, entity);
            }

            @Override
            public void onFailure(String requestCode, String requestMsg, String responseJson,
                                       Object setTag) {
                onLoginError(requestCode, requestMsg, responseJson);
            }

            @Override
            public void onFinish(Object tag) {
                // Start and finish go only to an attached view.
                if (view != null) {
                    view.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object completeTasks) {
                if (view != null) {
                    view.onStart(completeTasks);
                }
            }
        });
    }

    private void onLoginSuccess(String status, String msg, String responseJson, UserEntity entity) {
        // A response without a user id or session key counts as failed login, and the session is
        // left unchanged.
        if (entity == null || TextUtils.isEmpty(entity.getUserId()) || TextUtils.isEmpty(entity.getSession_key())) {
            if (view != null) {
                view.showToast(BaseApplication.getApplication().getString(MobileCampusResources.StringRes.login_fail));
            }
            return;
        }
        // 设置登录状态
        UserSession.setCurrentUser(entity);
        // Must follow setCurrentUser, because the school and user ids are read back from the
        // session.
        EventLogFile.init(UserSession.getCurrentUser().getSchoolId(), UserSession.getCurrentUser().getUserId());

        LastLoginSp.setLastLoginUserId(entity.getUserId());

        // 登录成功之后 初始化操作
        ((BaseApplication) BaseApplication.getApplication()).initAtLogin();

        // Session setup runs even when no view is attached; only the notification depends on the
        // view.
        if (view != null) {
            view.onSuccess(status, msg, responseJson, entity, null);
        }
    }

    private void onLoginError(String status, String msg, String responseJson) {
        // Nothing is shown without a view; this guard also keeps the calls in handleErrorCode off
        // a null view.
        if (view == null) {
            return;
        }
        if ("1005".equals(status)) {
            if (!TextUtils.isEmpty(responseJson)) {
                try {
                    PassWordErrorEntity passwordEntity = JsonUtil.fromJson(responseJson, PassWordErrorEntity.class);
                    int failCount = 3;
                    // With failCount 3: a failure time of 1 only finishes loading, with no toast
                    // and no password clear; a first-time login at 3 failures opens the confirm
                    // dialog. Example: "2" falls through to the toast and the password is cleared.
                    if (Integer.parseInt(passwordEntity.getFaildTime()) == failCount - 2) {
                        view.onFinish();
                        return;
                    } else if ("true".equals(passwordEntity.getIsFirstTimeLogin())
                            && Integer.parseInt(passwordEntity.getFaildTime()) == failCount) {
                        view.showConfirmDialog();
                        return;
                    } else {
                        view.showToast(msg);
                    }
                } catch (Exception e) {
                    // Bad JSON or a non-numeric failure time ends in the plain toast and then
                    // clears the password.
                    view.showToast(msg);
                }
            } else {
                view.showToast(msg);
            }
            view.clearPassword();
        } else {
            handleErrorCode(status, msg, responseJson);
        }
    }

    private void handleErrorCode(String status, String msg, String responseJson) {
        // "1020" uses showMessage instead of the toast used for every other code.
        if ("1020".equals(status)) {
            view.showMessage(msg);
        } else {
            view.showToast(msg);
        }
    }
}
