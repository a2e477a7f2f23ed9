/*
 * Runs the third-party binding step: tapping QQ or WeChat starts an authorization, and a
 * successful authorization is handed to BindPresenter. The isRedirecting flag and a 3-second
 * Handler delay stop repeated taps from launching the authorization twice. The authorization and
 * presenter callbacks update the UI, and showError maps result codes to a toast or, on success, to
 * storing the bound account and leaving. Skip and success lead to the user-info redirect page.
 * Closing the page otherwise logs the user out when it is the last open activity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.BindPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.LoginErrorView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.AuthorizeListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ThirdPartyInfo;

/**
 * @ Desc :绑定第三方界面
 */
public class BindThirdPartyActivity extends BaseActivity implements LoginErrorView, AuthorizeListener {

    private ImageView qqButton;
    private ImageView wechatButton;
    private BindPresenter loginPresenter;
    /**
     * Set on a QQ or WeChat bind success, before finish() runs. This stops the finish() override
     * from clearing the session.
     */
    private boolean bindSuccess = false;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.login_activity_bindthirdparty;
    }

    @Override
    public void initViews() {
        initPresenter();
        findViews();
    }

    private void initPresenter() {
        loginPresenter = new BindPresenter(this);
    }

    private void findViews() {
        qqButton = (ImageView) findView(AppResources.IdRes.bind_third_party_iv_bind_qq_btn);
        wechatButton = (ImageView) findView(AppResources.IdRes.bind_third_party_iv_bind_wechat_btn);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(AppResources.StringRes.bind_third_party));
        // Skip is offered only when LoginStatus.hasOtherBindPage() is true.
        if (LoginStatus.hasOtherBindPage()) {
            titleBar.setRightText(getString(AppResources.StringRes.skip)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventLogFile.onEvent(context,"binding_studentN_toothers_click_ignore");
                    finishWithSkip();
                }
            });
        }
    }

    @Override
    public void finish() {
        // When this is the only open activity and no bind succeeded, the session user is replaced
        // with an empty UserEntity and the login page opens.
        if (BaseApplication.getApplication().getActivitiesNum() == 1 && !bindSuccess) {
            UserSession.setCurrentUser(new UserEntity());
            openActivity(LoginPageHelper.getLoginActivityClass());
        }
        super.finish();
    }

    private void finishWithSkip() {
        openActivity(LoginPageHelper.getUserInfoRedirectClass());
        // Calls super.finish() directly, so the logout branch of the override is skipped.
        super.finish();
    }

    @Override
    public void initListeners() {
        qqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startThirdPartyAuth(ShareUtil.ThirdParty.QQ);
                EventLogFile.onEvent(context, "binding_studentN_toothers_click_qq");
            }
        });

        wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startThirdPartyAuth(ShareUtil.ThirdParty.Wechat);
                EventLogFile.onEvent(context, "binding_studentN_toothers_click_wechat");
            }
        });
    }

    /**
     * Read and written only inside runnables run on the UI thread.
     */
    private boolean isRedirecting = false;

    private void startThirdPartyAuth(final ShareUtil.ThirdParty thirdParty) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //判断是否在3000毫秒内跳转第三方绑定，保证只能跳转第三方绑定一次
                if (!isRedirecting) {
                    // The flag is set right after the launch call, so any tap within the next 3
                    // seconds gets the toast instead of a second launch.
                    ShareUtil.authorizeThirdParty2(BaseApplication.getApplication(), thirdParty, BindThirdPartyActivity.this, true);
                    isRedirecting = true;
                    // This Handler is created inside the UI-thread runnable, so it binds to the
                    // main looper and clears the flag there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isRedirecting = false;
                        }
                    }, 3000);
                } else {
                    showToast("正在跳转第三方绑定,请稍后");
                }
            }
        });
    }

    @Override
    public void onSuccess(final ThirdPartyInfo info) {
        LogUtil.i(77777777, "-onAuthorizeSuccess--->");
        // Posted to the UI thread, so the loading indicator and the presenter call run on the main
        // thread whichever thread invokes this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
                // Sends the token, the openId and the platform type code from the authorization
                // result.
                loginPresenter.bindThirdParty(info.getToken(), info.getOpenId(), info.getThirdParty().getThirdPartyType());
            }
        });
    }

    @Override
    public void onFailure(final String errorMsg) {
        LogUtil.i(77777777, "-onAuthorizeFail--->");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(errorMsg);
                hideLoading();
            }
        });
    }

    @Override
    public void onCancel() {
        LogUtil.i(77777777, "-onAuthorizeCancel--->");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("取消授权");
                hideLoading();
            }
        });
    }

    @Override
    public boolean parseIntent(Intent i) {
        return true;
    }

    @Override
    public String getPageName() {
        return "binding_studentN_toothers";
    }

    //***********errorView*************
    @Override
    public void showError(int resultCode, String errorMessage) {
        // The loading indicator is hidden for every result code, including codes the switch
        // ignores.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
        // Read before the switch, but only codes 4 and 7 modify and save it.
        UserEntity userEntity = UserSession.getCurrentUser();
        switch (resultCode) {
            // Codes 2, 3, 5 and 6 only show the message. Unlisted codes do nothing beyond hiding
            // the loading indicator.
            case 2:
                showToast(errorMessage);
                break;
            case 3:
                showToast(errorMessage);
                break;
            case 4://绑定QQ成功
                // On success, the message string is stored as the bound QQ value.
                userEntity.setBindQq(errorMessage);
                UserSession.setCurrentUser(userEntity);
                finishWithSkip();
                // bindSuccess must be set before finish(), so the override sees a success and does
                // not log the user out.
                bindSuccess = true;
                finish();
                break;
            case 5:
                showToast(errorMessage);
                break;
            case 6:
                showToast(errorMessage);
                break;
            case 7://绑定微信成功
                // On success, the message string is stored as the bound WeChat value.
                userEntity.setBindWechat(errorMessage);
                UserSession.setCurrentUser(userEntity);
                finishWithSkip();
                bindSuccess = true;
                finish();
                break;
        }
    }

    @Override
    public void showWarning(int resultCode, String warning) {

    }
}
