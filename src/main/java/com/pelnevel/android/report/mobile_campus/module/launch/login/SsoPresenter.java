/*
 * Handles single sign-on in two separate flows. loginBySSO hands an incoming intent to SsoManager
 * with a SsoBaseImpl-based authenticator; a resulting user is stored in UserSession, all
 * activities are finished and the main route is opened, and failures, cancels and exceptions go to
 * the caller's SsoFailListener with an int code and an empty message. fetchSsoEntity asks
 * SingleYbgRequest for a user's SSOEntity and relays every event to the callback from setCallback.
 * That callback is used only by fetchSsoEntity.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.login;

import android.content.Intent;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AgreementSpans;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoFailListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.report.mobile_campus.module.launch.entity.SSOEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoManager;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.impl.common.SsoAuthenticator;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.impl.common.SsoBaseImpl;
import com.pelnevel.android.report.mobile_campus.module.launch.ybg.SingleYbgRequest;

/**
 * Description：单点登录
 */
public class SsoPresenter {

    private SingleYbgRequest singleYbgRequest;

    private ResultCallback<SSOEntity> callBack;

    public SsoPresenter() {
        singleYbgRequest = new SingleYbgRequest();
    }

    /**
     * Only fetchSsoEntity reads this callback; loginBySSO reports through its own listener
     * argument.
     */
    public SsoPresenter setCallback(ResultCallback<SSOEntity> callback) {
        this.callBack = callback;
        return this;
    }

    /**
     * 单点登录<br/>
     *
     * @param intent       Sso需要跳转的intent
     */
    public void loginBySSO(final BaseActivity activity, Intent intent,
                           final SsoFailListener ssoFailListener) {
        SsoManager.dispatch(activity,
            new SsoAuthenticator(new SsoBaseImpl()), intent, new
                SsoFailListener() {
                @Override
                public void onFailed(final int faildType, String msg) {
                    // Logs the manager's message but passes an empty one on, keeping only the
                    // failure type.
                    LogUtil.d(getClass(), "loginBySSO onFailed " + msg);
                    if (ssoFailListener != null) {
                        ssoFailListener.onFailed(faildType, "");
                    }
                }
            }, new ResultCallback<UserEntity>(UserEntity.class) {
                @Override
                public void onSuccess(String resultCode, String resultMsg, String responseJson, UserEntity entity, Object setTag) {
                    // Sets a blank user first and then the real entity, so the session is replaced
                    // even when a later step throws.
                    UserSession.setCurrentUser(new UserEntity());
                    try {
                        // 设置登录状态
                        UserSession.setCurrentUser(entity);
                        // Finishes every activity before opening the main route, so the main
                        // screen starts as the only activity.
                        BaseApplication.getApplication().finishAllActivities();
                        activity.openActivity(activity, ActivityRoutes.MAIN, null);
                    } catch (Exception e) {
                        LogUtil.d(getClass(), e.toString() + "");
                        if (ssoFailListener != null) {
                            // Any exception while switching screens is reported with the server
                            // result code parsed as an int.
                            ssoFailListener.onFailed(Integer.parseInt(resultCode), "");
                        }
                    }

                }

                @Override
                public void onFailure(String requestCode, String requestMsg, String responseJson, Object setTag) {
                    LogUtil.d(getClass(), "loginBySSO HttpDataResultCallBack onFailed " + requestMsg);
                    if (ssoFailListener != null) {
                        // Network failure codes arrive as text and are parsed to int for the
                        // listener.
                        ssoFailListener.onFailed(Integer.parseInt(requestCode), "");
                    }
                }

                @Override
                public void onCancelled(String resultCode, Object cancelledResponse) {
                    super.onCancelled(resultCode, cancelledResponse);
                    LogUtil.d(getClass(), "loginBySSO HttpDataResultCallBack onCancelled " + resultCode);
                    if (ssoFailListener != null) {
                        // A cancelled request is reported with failure type 0.
                        ssoFailListener.onFailed(0, "");
                    }
                }

                @Override
                public void onFinish(Object tag) {
                    // Runs after every outcome and clears the shared third-party info held on
                    // AgreementSpans.
                    AgreementSpans.thirdPartyInfo = null;
                }
            });

    }

    public void fetchSsoEntity(String userId) {
        // Each event is relayed only if a callback is set at the moment it arrives.
        singleYbgRequest.requestSingleYbg(userId, new ResultCallback<SSOEntity>(SSOEntity.class) {
            @Override
            public void onSuccess(String resultCode, String resultMsg, String responseJson, SSOEntity ssoEntity, Object setTag) {
                if (callBack != null) {
                    callBack.onSuccess(resultCode, resultMsg, responseJson, ssoEntity, setTag);
                }
            }

            @Override
            public void onFailure(String requestCode, String requestMsg, String responseJson, Object setTag) {
                if (callBack != null)
                    callBack.onFailure(requestCode, requestMsg, responseJson, setTag);
            }

            @Override
            public void onFinish(Object tag) {
                if (callBack != null)
                    callBack.onFinish(tag);
            }

            @Override
            public void onStart(Object completeTasks) {
                // The parent's onStart runs before the relay, whether or not a callback is set.
                super.onStart(completeTasks);
                if (callBack != null)
                    callBack.onStart(completeTasks);
            }
        });
    }
}
