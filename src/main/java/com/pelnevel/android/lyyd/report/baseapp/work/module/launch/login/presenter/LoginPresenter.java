/*
 * Drives login: password, mobile-code, third-party, token, CAS-session and SSO logins go through
 * LoginApi, and a valid user reply ends in onLoginSuccess, which stores the user, clears a server
 * cache and opens the post-login screen. Failures are routed by server code through
 * onLoginFailure, handleBindRedirect or showLoginError. SSO replies first pass a school check: the
 * school list is fetched and matched on a worker thread, and problems are shown in a dialog that
 * logs out and returns to FirstActivity. The static AgreementSpans.thirdPartyInfo is shared: most
 * flows clear it on finish, loginWithThirdParty stores its info there, and loginWithToken clears
 * it only for type "1".
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolConfigSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.api.SchoolListApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.api.SchoolListRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.FirstActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.LoginApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.LoginApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AgreementSpans;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.SsoDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.PassWordErrorEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.BindAccountLoginActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.LoginView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoFailListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoManager;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.impl.common.SsoAuthenticator;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.impl.common.SsoBaseImpl;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ThreadUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ThirdPartyInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;

import java.util.ArrayList;

public class LoginPresenter extends BasePresenter {

    /**
     * Used for strings, dialogs and navigation; the SSO error dialog and post-login navigation use
     * this field, not the activity argument passed to loginBySso.
     */
    private BaseActivity activity;
    private LoginView view;
    private LoginApi model;
    private SchoolListApi schoolModel;

    /**
     * Builds its own LoginApi and school-list request objects. Only a few paths check view for
     * null; the rest call it directly, so the view must be non-null when those flows run.
     */
    public LoginPresenter(BaseActivity activity, LoginView view) {
        this.activity = activity;
        this.view = view;
        model = new LoginApiImpl();
        schoolModel = new SchoolListRequest();
    }

    /**
     * If the school URL is empty, it only shows the maintenance toast and returns, without
     * touching the loading indicator. Otherwise it fetches the school config. On success the raw
     * config string is saved under the stored school's id (skipped when no school info is stored),
     * then view.onSessionExpired is called. onFinish hides the loading view.
     */
    public void loadSchool(){
        if (ServerConfig.isSchoolUrlEmpty()) {
            if (view!=null){
                view.showToast(activity.getString(StringRes.school_in_maintance));
            }
            return;
        }
        model.fetchSchoolConfig(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, String responseResult, Object caller) {
                if (null != SchoolInfoSp.getSchoolInfo()) {
                    SchoolConfigSp.saveSchoolConfig(SchoolInfoSp.getSchoolInfo().getSchoolId(), responseResult);
                }
                view.onSessionExpired();
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                view.showToast(activity.getString(StringRes.school_in_maintance));
            }

            @Override
            public void onFinish(Object caller) {
                view.hideLoading();
            }
        });
    }

    /**
     * Password failures go to onLoginFailure, which treats code 1005 specially; on finish the
     * login button is re-enabled, loading is hidden and the shared third-party info is cleared.
     */
    public void loginWithAccount(final String username,String password){
        model.loginByPassword(username, password, new ResultCallback<UserEntity>(UserEntity.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, UserEntity responseResult, Object caller) {
                onLoginSuccess(code, message, responseCode, responseResult);
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                onLoginFailure(code, message, responseCode);
            }

            @Override
            public void onFinish(Object caller) {
                AgreementSpans.thirdPartyInfo = null;
                view.enableLoginButton();
                view.hideLoading();
            }
        });
    }



    /**
     * On failure, handleBindRedirect gets openType "1", an empty token and open id, and the
     * mobile, so code 1016 opens the bind screen in a dialog with the mobile filled in.
     */
    public void loginWithThirdPartyAccount(final Activity activity, final String mobile, String verifyCode) {
        model.loginByMobile(mobile, verifyCode, new ResultCallback<UserEntity>(UserEntity.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, UserEntity responseResult, Object caller) {
                onLoginSuccess(code, message, responseCode, responseResult);
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                handleBindRedirect(activity, "", "", "1", mobile, code, message, responseCode);
            }

            @Override
            public void onFinish(Object caller) {
                AgreementSpans.thirdPartyInfo = null;
                view.enableLoginButton();
                view.hideLoading();
            }
        });
    }

    /**
     * On failure the token, open id and platform type go to handleBindRedirect with an empty
     * mobile, so code 1016 leads to the bind screen. Unlike the other flows, finishing stores info
     * in AgreementSpans.thirdPartyInfo instead of clearing it.
     */
    public void loginWithThirdParty(final Activity activity, final ThirdPartyInfo info) {
        model.loginByThirdPart(info.getToken(), info.getOpenId(), info.getThirdParty().getThirdPartyType(), new ResultCallback<UserEntity>(UserEntity.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, UserEntity responseResult, Object caller) {
                onLoginSuccess(code, message, responseCode, responseResult);
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                handleBindRedirect(activity, info.getToken(), info.getOpenId(), info.getThirdParty().getThirdPartyType(), "", code, message, responseCode);
            }

            @Override
            public void onFinish(Object caller) {
                AgreementSpans.thirdPartyInfo = info;
                view.enableLoginButton();
                view.hideLoading();
            }
        });

    }

    /**
     * Sends the third-party credentials and profile fields to bindThirdPart and treats the
     * returned user as a login; failures skip the bind redirect and go straight to showLoginError.
     */
    public void loginWithToken(String accessToken, String openId, String type, String openType, String nickname, String headImgUrl) {
        model.bindThirdPart(accessToken, openId, type, openType, nickname, headImgUrl, new ResultCallback<UserEntity>(UserEntity.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, UserEntity responseResult, Object caller) {
                onLoginSuccess(code, message, responseCode, responseResult);
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                showLoginError(code, message, responseCode);
            }

            @Override
            public void onFinish(Object caller) {
                // The shared third-party info is cleared only for type "1"; for other types it
                // keeps whatever was stored earlier, e.g. by loginWithThirdParty.
                if ("1".equals(type)) {
                    AgreementSpans.thirdPartyInfo = null;
                }
                view.enableLoginButton();
                view.hideLoading();
            }
        });
    }

    /**
     * Logs in with a CAS session string; success and failure take the common paths.
     */
    public void loginWithSession(String session){
        model.loginByCas(session, new ResultCallback<UserEntity>(UserEntity.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, UserEntity responseResult, Object caller) {
                onLoginSuccess(code, message, responseCode, responseResult);
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                showLoginError(code, message, responseCode);
            }

            @Override
            public void onFinish(Object caller) {
                AgreementSpans.thirdPartyInfo = null;
                view.enableLoginButton();
                view.hideLoading();
            }
        });
    }

    /**
     * Hands the intent to SsoManager with a fresh authenticator. An authenticator failure, and an
     * exception while starting the school check, both show the same fixed message. A failed or
     * cancelled request shows a second fixed message. The shared third-party info is cleared on
     * finish.
     */
    public void loginBySso(BaseActivity activity, Intent intent) {
        SsoManager.dispatch(activity, new SsoAuthenticator(new SsoBaseImpl()), intent, new SsoFailListener() {
            @Override
            public void onFailed(int ssoType, String message) {
                showSsoError("身份信息校验失败，无法正常登陆");
                LogUtil.d(getClass(), "loginBySSO onFailed " + message);
            }
        }, new ResultCallback<UserEntity>(UserEntity.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, UserEntity responseResult, Object caller) {
                try {
                    checkSchool(code, message, responseCode, responseResult);
                } catch (Exception e) {
                    showSsoError("身份信息校验失败，无法正常登陆");
                    LogUtil.d(getClass(), "-loginBySSO()-" + e.toString());
                }
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                showSsoError("服务器连接超时，请稍后再试");
                LogUtil.d(getClass(), "loginBySSO HttpDataResultCallBack onFailed " + message);
            }

            @Override
            public void onCancelled(String statusCode, Object entity) {
                super.onCancelled(statusCode, entity);
                showSsoError("服务器连接超时，请稍后再试");
                LogUtil.d(getClass(), "loginBySSO HttpDataResultCallBack onCancelled " + statusCode);
            }

            @Override
            public void onFinish(Object caller) {
                AgreementSpans.thirdPartyInfo = null;
            }

        });
    }

    /**
     * Fetches the school list with fixed arguments; a null or empty list shows the SSO error,
     * otherwise the list and the user go to verifySchool. The code and message passed on are this
     * callback's own parameters, which shadow the outer ones; onLoginSuccess reads only the user.
     */
    private void checkSchool(final String code, final String message, final String response, final UserEntity entity) {
        schoolModel.getSchoolList("", "2", "-1", new ListCallback<SchoolEntity>(SchoolEntity.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, final ArrayList<SchoolEntity> responseResult, Object caller) {
                if (null == responseResult || responseResult.size() == 0) {
                    showSsoError("身份信息校验失败，无法正常登陆");
                    LogUtil.d(getClass(), "getSchoolInfoAndSchoolConfigForSSO null==responseResult||responseResult.size()==0");
                } else {
                    verifySchool(code, message, responseCode, entity, responseResult);
                }
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                showSsoError("服务器连接超时，请稍后再试");
                LogUtil.d(getClass(), "getSchoolInfoAndSchoolConfigForSSO onFail " + message);
            }

            @Override
            public void onCancelled(String statusCode, Object entity) {
                super.onCancelled(statusCode, entity);
                showSsoError("服务器连接超时，请稍后再试");
                LogUtil.d(getClass(), "getSchoolInfoAndSchoolConfigForSSO onCancelled " + statusCode);
            }

            @Override
            public void onFinish(Object caller) {
            }
        });
    }

    /**
     * Scans the list off the main thread for the first school whose id equals the user's school
     * id. On a match it installs an empty current user and logs out. It then switches to the main
     * thread, where it stores that school, starts loadSchool and runs onLoginSuccess with the SSO
     * user. The return stops the scan and skips the not-found branch. With no match, the SSO error
     * is shown on the main thread.
     */
    private void verifySchool(final String code, final String message, final String response, final UserEntity entity, final ArrayList<SchoolEntity> responseResult) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (SchoolEntity school : responseResult) {
                    if (school.getSchoolId().equals(entity.getSchoolId())) {
                        UserSession.setCurrentUser(new UserEntity());
                        ((BaseApplication) BaseApplication.getApplication()).logout("", false);
                        ThreadUtil.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                SchoolInfoSp.setSchoolInfo(school);
                                loadSchool();
                                onLoginSuccess(code, message, response, entity);
                            }
                        });
                        return;
                    }
                }
                //到这一步时，说明没找到相关的学校信息
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        showSsoError("身份信息校验失败，无法正常登陆");
                        LogUtil.d(getClass(), "runOnMainThread 没找到相关的学校");
                    }
                });
            }
        }).start();
    }

    /**
     * Logs the message and shows an SsoDialog; confirming logs out and, if the activity field is
     * set, opens FirstActivity in a new task and finishes all activities.
     */
    private void showSsoError(String message) {
        LogUtil.d(getClass(), "-ssoFailed-->message=" + message);
        new SsoDialog(activity, message, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                ((BaseApplication) BaseApplication.getApplication()).logout("", false);
                if (activity != null) {
                    activity.openActivity(new Intent(activity, FirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    BaseApplication.getApplication().finishAllActivities();
                }
            }
        }).show();
    }

    /**
     * Sends mobile, captcha and new password through savePasswordHelp. Success shows a fixed toast
     * only when view is set, and failure shows the server message. Nothing here hides loading or
     * re-enables controls.
     */
    public void submitBinding(String mobile,String captcha,String newPassword){
        model.savePasswordHelp(mobile, captcha, newPassword, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, String responseResult, Object caller) {
                if (view!=null){
                    view.showToast("提交成功");
                }
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                view.showToast(message);
            }

            @Override
            public void onFinish(Object caller) {
            }
        });
    }

    /**
     * Calls clearCache and relays start, success, failure and finish to the given callback, which
     * may be null; onStart runs the base handling first.
     */
    public void unbindThirdParty(final ResultCallback<String> callback) {

        model.clearCache(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, String responseResult, Object caller) {
                if (null != callback) {
                    callback.onSuccess(code, message, responseCode, responseResult, caller);
                }
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                if (null != callback) {
                    callback.onFailure(code, message, responseCode, caller);
                }
            }

            @Override
            public void onFinish(Object caller) {
                if (null != callback) {
                    callback.onFinish(caller);
                }
            }

            @Override
            public void onStart(Object caller) {
                super.onStart(caller);
                if (null != callback) {
                    callback.onStart(caller);
                }
            }
        });

    }

    /**
     * A null user, or one missing a user id or session key, gets a login-failed toast and no state
     * change. Otherwise it sets the session user and remembers the id as the last login. It reads
     * the post-login screen class before initAtLogin runs, then clears the cache. Navigation
     * happens in that request's finish callback rather than its success one.
     */
    private void onLoginSuccess(String code, String message, String response, UserEntity entity) {
        if (null == entity || TextUtils.isEmpty(entity.getUserId()) || TextUtils.isEmpty(entity.getSession_key())) {
            if (view != null) {
                view.showToast(BaseApplication.getApplication().getString(StringRes.login_fail), 0);
            }
            return;
        }
        UserSession.setCurrentUser(entity);
        LastLoginSp.setLastLoginUserId(entity.getUserId());
        final Class<?> postLoginClass = LoginPageHelper.getPostLoginClass();
        ((BaseApplication) BaseApplication.getApplication()).initAtLogin();
        unbindThirdParty(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, String responseResult, Object call) {
                LogUtil.d(LoginPresenter.class, message);
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object call) {
                super.onFailure(code, message, responseCode, call);
                LogUtil.d(LoginPresenter.class, message);
            }

            @Override
            public void onFinish(Object call) {
                super.onFinish(call);
                if (activity != null) {
                    activity.openActivity(new Intent(activity, postLoginClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    BaseApplication.getApplication().finishAllActivities();
                }
            }
        });
    }

    /**
     * Only code 1005 is handled here; other codes go to showLoginError. For 1005 with a body, the
     * body is parsed as PassWordErrorEntity. A failure count of 1 calls onLoadStart and stops. A
     * first-time login with count 3 calls onLoadFinish and stops. Any other count, or a parse or
     * number error, shows the message. Those paths and the empty-body toast then call
     * onNetworkError; e.g. count "2" gives a toast followed by onNetworkError.
     */
    private void onLoginFailure(String code, String message, String response) {
        if ("1005".equals(code)) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    PassWordErrorEntity entity = JsonUtil.fromJson(response, PassWordErrorEntity.class);
                    if (Integer.parseInt(entity.getFaildTime())==1){
                        view.onLoadStart();
                        return;
                    }
                    if ("true".equals(entity.getIsFirstTimeLogin()) && Integer.parseInt(entity.getFaildTime())==3){
                        view.onLoadFinish();
                        return;
                    }
                    view.showToast(message,0);
                } catch (Exception e) {
                    view.showToast(message,0);
                }
            } else {
                view.showToast(message);
            }
            view.onNetworkError();
        } else {
            showLoginError(code, message, response);
        }
    }

    /**
     * Code 1016 opens BindAccountLoginActivity with accessToken, openId, type and mobile extras.
     * openType "1", which the mobile-code flow always passes, shows it through
     * LoginPageHelper.showLoginDialog. Other types start it directly, only when the activity is
     * non-null and not finishing; that activity must be a BaseActivity for the cast. Any other
     * code falls back to showLoginError.
     */
    private void handleBindRedirect(Activity activity, String token, String openId, String openType, String mobile, String code, String message, String response) {
        if ("1016".equals(code)) {
            Intent intent = new Intent(activity, BindAccountLoginActivity.class);
            intent.putExtra("accessToken", token);
            intent.putExtra("openId", openId);
            intent.putExtra("type", openType);
            intent.putExtra("mobile", mobile);
            if ("1".equals(openType)) {
                LoginPageHelper.showLoginDialog(activity, intent);
            } else {
                if (null != activity && !activity.isFinishing()) {
                    ((BaseActivity) activity).openActivity(intent);
                }
            }
        } else {
            showLoginError(code, message, response);
        }

    }

    /**
     * Code 1020 uses view.showMessage with the server text; any other code shows it as a toast
     * with the extra argument 0.
     */
    private void showLoginError(String code, String message, String response) {
        if ("1020".equals(code)) {
            view.showMessage(message);
        } else {
            view.showToast(message,0);
        }
    }

}
