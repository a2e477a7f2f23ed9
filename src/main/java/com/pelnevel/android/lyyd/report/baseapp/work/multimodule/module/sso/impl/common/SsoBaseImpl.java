/*
 * SsoBase backed by the app session and a login model. hasValidParams copies userId, appId, token
 * and signature from the intent into fields. isSameUser and login then read those fields, so one
 * instance carries one SSO request's state and must be validated first. login wraps the four
 * values in a submit entity, fills common fields through InitSumbitCommonEntity, serialises it to
 * JSON and sends it to SsoUrls.LOGIN_URL through SsoLoginModel, with the outcome going to the
 * given ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.impl.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.InitSumbitCommonEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoBase;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.model.SsoLoginModel;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.model.SsoLoginModelImpl;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

public class SsoBaseImpl implements SsoBase {
    /**
     * Intent extra names that the SSO caller must use for the four values.
     */
    private static String userIdKey = "userId";
    private static String appIdKey = "appId";
    private static String tokenKey = "token";
    private static String signatureKey = "signature";

    private String userId;
    private String appId;
    private String token;
    private String signature;
    private SsoLoginModel loginClient;

    public SsoBaseImpl() {
        loginClient = new SsoLoginModelImpl();
    }

    @Override
    public boolean hasValidParams(Intent intent) {
        // A null intent returns early and leaves values from any earlier call in the fields.
        if (intent == null) return false;
        userId = intent.getStringExtra(userIdKey);
        appId = intent.getStringExtra(appIdKey);
        token = intent.getStringExtra(tokenKey);
        signature = intent.getStringExtra(signatureKey);
        // All four extras must be non-empty. Values are stored before the check, so a failed
        // validation still overwrites the fields.
        return !(TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(token) || TextUtils.isEmpty(signature));
    }

    @Override
    public boolean hasOtherActivities(Context context) {
        // The context is only null-checked. The count comes from the application, and more than
        // one means at least one activity besides the caller is open.
        if (context == null) return false;
        if (BaseApplication.getApplication().getActivitiesNum() > 1) {
            return  true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isLoggedIn() {
        return LoginStatus.isLoggedIn();
    }
    @Override
    public boolean isSameUser(Intent mIntent) {
        // Compares the userId stored by hasValidParams and ignores the intent argument, so
        // hasValidParams must have succeeded first or a null userId throws here.
        if (userId.equals(UserSession.getCurrentUser().getUserId())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void moveTaskToFront(Context context) {
        // The action is built from AppEnvironment.actionPrefix, so the receiving activity must
        // declare that prefixed action.
        Intent mIntent = new Intent(AppEnvironment.actionPrefix + "movecurtasktofrontactivity");
        // FLAG_ACTIVITY_NEW_TASK lets this start work from any Context, not only an Activity.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public void login(ResultCallback resultCallback) {
        CommonLoginBySSOSumbitEntity entity = new CommonLoginBySSOSumbitEntity();
        entity.setUserId(userId);
        entity.setAppId(appId);
        entity.setToken(token);
        entity.setSignature(signature);
        // The result is cast back to the subclass, so initSumbitEntity must return an object of
        // the type it was given.
        entity = (CommonLoginBySSOSumbitEntity) InitSumbitCommonEntity.initSumbitEntity(entity);
        NetRequest loginRequest = RequestFactory.create(SsoUrls.LOGIN_URL, JsonUtil.toJson(entity));
        loginClient.requestLogin(loginRequest, resultCallback);
    }
}
