/*
 * Performs single sign-on from the launching intent; its only UI is a failure dialog. parseIntent
 * clears the session user and passes the intent to SsoPresenter. On failure, the dialog's confirm
 * logs out, clears all activities and opens the SSO-failed route.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.SsoDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.sso.SsoFailListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.launch.login.SsoPresenter;

/**
 * 单点登录页
 */
public class MobileCampusSSOActivity extends BaseActivity {
    /**
     * Kept so onDestroy can dismiss the failure dialog if it is still on screen.
     */
    private SsoDialog ssoDialog;

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.activity_mobile_campus_sso;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean parseIntent(Intent intent) {
        // A blank UserEntity replaces the current user, so the SSO attempt starts without the
        // previous session's data.
        UserSession.setCurrentUser(new UserEntity());
        handleSsoIntent(intent);
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /** 处理SSO登录 */
    private void handleSsoIntent(Intent intent){
        SsoPresenter ssoPresenter = new SsoPresenter();
        ssoPresenter.loginBySSO(this, intent, new SsoFailListener() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ssoDialog = new SsoDialog(context, errorMsg, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // 退出此次登录
                        ((BaseApplication) BaseApplication.getApplication()).logout("", false);

                        // Navigation is skipped when context is null; the logout above has already
                        // run either way.
                        if (context != null) {
                            BaseApplication.getApplication().finishAllActivities();
                            openActivity(context, ActivityRoutes.SSO_FAILED, null);
                        }
                    }
                });
                // Not cancellable, so the only way out is the confirm path.
                ssoDialog.setCancelable(false);
                ssoDialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ((ssoDialog != null) && ssoDialog.isShowing()) {
            ssoDialog.dismiss();
        }
    }
}
