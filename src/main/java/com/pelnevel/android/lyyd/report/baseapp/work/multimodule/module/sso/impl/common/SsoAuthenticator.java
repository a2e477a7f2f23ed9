/*
 * Decides how to answer an incoming SSO intent using an SsoBase. Invalid parameters report code
 * -10 to the fail listener. If other activities are open, a user is logged in and the intent's
 * user matches, this activity finishes and the app task is brought forward; otherwise a login
 * request is sent with the result callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.impl.common;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoBase;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoFailListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoHandler;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class SsoAuthenticator implements SsoHandler {
    private SsoBase support;

    public SsoAuthenticator(SsoBase support) {
        this.support = support;
    }

    @Override
    public void handle(BaseActivity activity, Intent intent, SsoFailListener mSsoFailListener, ResultCallback mResultCallback) {
        // Must come first, because SsoBaseImpl stores the intent values here that isSameUser and
        // login later read.
        if (!support.hasValidParams(intent)) {
            LogUtil.e(this.getClass(), "CommonSSOHandlerImpl.class handleSSO 校验参数失败");
            mSsoFailListener.onFailed(-10, "参数校验失败");
        }else {
            // The && operators short-circuit, so isSameUser runs only after the other two checks
            // pass.
            if(support.hasOtherActivities(activity) && support.isLoggedIn() && support.isSameUser(intent)){
                activity.finish();
                support.moveTaskToFront(activity);
            }else{
                support.login(mResultCallback);
            }
        }
    }
}
