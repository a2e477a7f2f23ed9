/*
 * Static hook that forwards an SSO launch intent, its fail listener and its result callback to the
 * SsoHandler the caller supplies, adding no logic of its own.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

public class SsoManager {
    public static void dispatch(BaseActivity activity, SsoHandler mSsoHandler, Intent intent, SsoFailListener mSsoFailListener, ResultCallback mResultCallback) {
        mSsoHandler.handle(activity, intent, mSsoFailListener, mResultCallback);
    }
}
