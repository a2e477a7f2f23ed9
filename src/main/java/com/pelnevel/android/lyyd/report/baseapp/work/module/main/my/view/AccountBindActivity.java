/*
 * Shows the signed-in user's number and bound phone, and lets the user bind or unbind QQ, WeChat
 * and Alipay accounts through three toggles. Toggle state is recomputed from LoginStatus by
 * refreshBindStates, so each path that changes a binding first writes the new value into the
 * UserEntity held by UserSession and then calls refreshBindStates. QQ and WeChat go through
 * ShareUtil authorization, whose results arrive in the AuthorizeListener methods, and then through
 * BindPresenter, whose results come back in showError and showWarning. Alipay binding fetches auth
 * parameters from the server, runs the Alipay SDK on a worker thread, and hands its result to
 * PayResultHandler on the UI thread.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.ActivityHandler;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbackBinder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageAuth;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PayResult;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.BindPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.LoginErrorView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.AliPayBindState;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.AuthorizeListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ThirdPartyInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.IOSToggleButton.IOSToggleButton;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Acts both as the LoginErrorView that BindPresenter reports to and as the AuthorizeListener that
 * ShareUtil reports to, so those callbacks land on this instance.
 */
public class AccountBindActivity extends BaseActivity implements LoginErrorView, AuthorizeListener {

    /**
     * Handles QQ and WeChat bind and unbind requests; it reports back through showError and
     * showWarning.
     */
    private BindPresenter loginPresenter;
    /**
     * Runs the Alipay auth-params, bind-state, bind and unbind requests; each request is preceded
     * by setting the matching callback.
     */
    private EncourageCallbackBinder encouragePresenter;

    private IOSToggleButton qqToggle;
    private IOSToggleButton wechatToggle;
    private IOSToggleButton aliToggle;

    private TextView numberKeyText;
    private TextView numberValueText;
    private LinearLayout bindedPhoneContainer;
    private TextView phoneText;

    /**
     * Guards against repeated toggle taps; it is cleared by a timer, not by the end of the
     * request.
     */
    private boolean bindingInProgress = false;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.my_activity_accountbind;
    }

    @Override
    public void initViews() {
        // Presenters must exist before loadUserInfo, which queries the Alipay bind state through
        // encouragePresenter, and views must be found before refreshBindStates touches the
        // toggles.
        initPresenters();
        findViews();
        loadUserInfo();
    }

    /**
     * Carries Alipay SDK results from the worker thread in startAlipayAuth back to the UI thread.
     */
    private ActivityHandler<AccountBindActivity> payHandler;

    private void initPresenters() {
        loginPresenter = new BindPresenter(this);
        encouragePresenter = new EncourageCallbackBinder();
        payHandler = new PayResultHandler(this);
    }

    private void findViews(){
        numberKeyText = findView(AppResources.IdRes.tv_number_key);
        numberValueText = findView(AppResources.IdRes.tv_number_value);
        bindedPhoneContainer = findView(AppResources.IdRes.account_page_ll_binded_phone_container);
        phoneText = findView(AppResources.IdRes.tv_phone);

        qqToggle = findView(AppResources.IdRes.account_page_iostb_bind_qq_btn);
        wechatToggle = findView(AppResources.IdRes.account_page_iostb_bind_wechat_btn);
        aliToggle = findView(AppResources.IdRes.account_page_iostb_bind_ali_btn);
    }

    private void loadUserInfo() {
        String userType = UserSession.getCurrentUser().getUserType();
        // User type "1" gets the student_number label, "2" the work_number label, and any other
        // value, including null, the organization_number label.
        if ("1".equals(userType)) {
            numberKeyText.setText(context.getResources().getString(AppResources.StringRes.student_number));
        } else if ("2".equals(userType)) {
            numberKeyText.setText(context.getResources().getString(AppResources.StringRes.work_number));
        } else {
            numberKeyText.setText(context.getResources().getString(AppResources.StringRes.organization_number));
        }

        numberValueText.setText(UserSession.getCurrentUser().getUserId());

        // Toggles are set first from the locally stored bindings, then corrected for Alipay once
        // the server bind-state reply arrives.
        refreshBindStates();
        queryAliPayBindState();
    }

    /**
     * Mirrors each LoginStatus flag onto its toggle; it is the single place toggle checked state
     * is written in this class.
     */
    private void refreshBindStates() {
        if (LoginStatus.isQqBound()) {
            qqToggle.setChecked(true);
        } else {
            qqToggle.setChecked(false);
        }

        if (LoginStatus.isWechatBound()) {
            wechatToggle.setChecked(true);
        } else {
            wechatToggle.setChecked(false);
        }

        if (LoginStatus.isAliBound()) {
            aliToggle.setChecked(true);
        } else {
            aliToggle.setChecked(false);
        }
    }

    /**
     * First half of Alipay binding: the server supplies the signed auth parameters, and only on
     * success does the SDK step start.
     */
    private void requestEncourageAuth() {
        encouragePresenter.setAuthCallback(new NetCallback<EncourageAuth>(EncourageAuth.class) {
            @Override
            public void onSuccess(String module, String resultMessage, String resultCode, final EncourageAuth encourageAuth, Object order) {
                startAlipayAuth(encourageAuth.authParams);
            }

            @Override
            public void onFailure(String module, String failMsg, String failCode, Object order) {
                super.onFailure(module, failMsg, failCode, order);
                showToast(failMsg);
            }
        }).requestAuth();
    }

    /**
     * AuthTask.authV2 blocks until the Alipay flow finishes, so it runs on a new thread and its
     * result is posted to payHandler rather than touching views directly.
     */
    private void startAlipayAuth(final String authInfo) {
        Runnable authRun = new Runnable() {

            @Override
            public void run() {
                // The handler or its activity may be gone by the time the thread runs; in that
                // case the auth step is skipped and nothing is posted.
                if(payHandler==null || payHandler.getActivity()==null){
                    return;
                }
                AuthTask authTask = new AuthTask(payHandler.getActivity());
                // The second argument asks the SDK to show its loading UI during authorization.
                Map<String, String> result = authTask.authV2(authInfo, true);
                PayResult authResult = new PayResult(result);

                Message msg = new Message();
                // The handler only acts on messages with this what value, so it must match the
                // check in processMessage.
                msg.what = 1280;
                msg.obj = authResult;
                payHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRun);
        authThread.start();
    }

    /**
     * Static nested handler; it reaches the activity only through getActivity.
     */
    private static class PayResultHandler extends ActivityHandler<AccountBindActivity>{

        public PayResultHandler(AccountBindActivity accountBindActivity){
            super(accountBindActivity);
        }

        @Override
        public void processMessage(Message msg) {
            // Any other message code is ignored.
            if (msg.what == 1280) {
                PayResult payResult = (PayResult) msg.obj;
                if (payResult == null) {
                    return;
                }
                String resultStatus = payResult.getResultStatus();

                // Branches on the SDK resultStatus: "4000" and "6002" show a toast and log a
                // failure event, "6001" only shows a toast, "9000" goes on to check the server
                // result_code, and any other status does nothing.
                switch (resultStatus) {
                    case "4000":
                        // 判断resultStatus 为非"9000"则代表可能操作失败
                        getActivity().showToast("取消绑定");
                        EventLogFile.recordEvent(getActivity(), "my_money_act_alipayfail");
                        break;
                    case "6001":
                        getActivity().showToast("取消绑定");
                        break;
                    case "9000":
                        // For example a result of "result_code=200&auth_code=abc" parses to
                        // result_code "200" and auth_code "abc", which leads to bindAliPay.
                        Map<String, String> resultParams = getActivity().parseResultParams(payResult.getResult());
                        String resultCode = resultParams.get("result_code");

                        // Only "200" binds; "202" and "1005" show a toast and log a failure event,
                        // and any other code falls through silently.
                        if ("200".equals(resultCode)) {
                            // 200 绑定成功
                            getActivity().bindAliPay(UUID.randomUUID().toString(), resultParams.get("auth_code"));
                        } else{
                            // 202 系统异常
                            if ("202".equals(resultCode)) {
                                getActivity().showToast("系统异常");
                                EventLogFile.recordEvent(getActivity(), "my_money_act_alipayfail");
                            } else if ("1005".equals(resultCode)) {
                                // 1005 账户已冻结
                                getActivity().showToast("账户已冻结");
                                EventLogFile.recordEvent(getActivity(), "my_money_act_alipayfail");
                            }
                        }
                        break;
                    case "6002":
                        getActivity().showToast("网络异常，请重试");
                        EventLogFile.recordEvent(getActivity(), "my_money_act_alipayfail");
                        break;
                    // Unlisted statuses neither toast nor log.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read on every resume, so the phone number shown is refreshed after returning from
        // ReplaceCellphoneActivity.
        String userType = UserSession.getCurrentUser().getUserType();
        // User type "3" has the phone row hidden, which also makes its click-through to
        // ReplaceCellphoneActivity unreachable.
        if ("3".equals(userType)) {
            bindedPhoneContainer.setVisibility(View.GONE);
        } else {
            phoneText.setText(UserSession.getCurrentUser().getBindMobile());
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.account_info));
    }

    @Override
    public void initListeners() {
        // Tapping the phone row opens the page for changing the bound phone.
        bindedPhoneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转换绑手机的页面
                openActivity(ReplaceCellphoneActivity.class);
            }
        });

        // 绑定QQ
        qqToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOrUnbindThirdParty(ShareUtil.ThirdParty.QQ);
            }
        });

        // 绑定微信
        wechatToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOrUnbindThirdParty(ShareUtil.ThirdParty.Wechat);
            }
        });

        //绑定支付宝
        aliToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOrUnbindThirdParty(ShareUtil.ThirdParty.ALIPAY);
            }
        });
    }

    /**
     * 绑定／解绑第三方账户
     */
    private void bindOrUnbindThirdParty(ShareUtil.ThirdParty thirdParty) {
        // A null party is only logged; no lock is taken and nothing is toggled.
        if (thirdParty == null) {
            LogUtil.d(this.getClass(), "method bindOrUnbindThirdPartyAccount()：thirdParty = null.");
            return;
        }

        // The first tap takes the lock for 3000 ms and proceeds; taps inside that window only get
        // a toast. The lock is released by the timer even if the bind or unbind is still running.
        if (!bindingInProgress) {
            bindingInProgress = true;
            // Handler() binds to the calling thread's looper, which here is the UI thread because
            // this runs from click listeners.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingInProgress = false;
                }
            }, 3000);
        } else {
            showToast("正在进行绑定/解绑操作,请稍后");
            return;
        }
        IOSToggleButton targetBtn = null;
        switch (thirdParty) {
            case QQ:
                targetBtn = qqToggle;
                break;
            case Wechat:
                targetBtn = wechatToggle;
                break;
            case ALIPAY:
                targetBtn = aliToggle;
                break;
        }
        // The toggle's checked state decides the action: unchecked starts a bind, checked starts
        // an unbind.
        if (!targetBtn.isChecked()) {
            startThirdPartyBind(thirdParty);
        } else {
            unbindThirdParty(thirdParty);
        }
    }

    /**
     * 开始第三方账户绑定
     */
    public void startThirdPartyBind(final ShareUtil.ThirdParty thirdParty) {
        // QQ and WeChat use ShareUtil authorization with this activity as listener; Alipay goes
        // through the server auth request and the Alipay SDK.
        switch (thirdParty) {
            case QQ:
            case Wechat:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Results of this authorization come back in onSuccess, onFailure or
                        // onCancel below.
                        ShareUtil.authorizeThirdParty2(BaseApplication.getApplication(), thirdParty, AccountBindActivity.this, true);
                    }
                });
                break;
            case ALIPAY:
                requestEncourageAuth();
                break;
            default:
                break;
        }
    }

    /**
     * Called after QQ or WeChat authorization succeeds; the token and openId are passed to
     * BindPresenter, whose outcome arrives in showError.
     */
    @Override
    public void onSuccess(final ThirdPartyInfo info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loading shown here is hidden in showError once the presenter replies.
                showLoading();
                loginPresenter.bindThirdParty(info.getToken(), info.getOpenId(), info.getThirdParty().getThirdPartyType());
            }
        });
    }

    /**
     * Listener callbacks may arrive off the UI thread, so the toast and hideLoading are posted
     * with runOnUiThread.
     */
    @Override
    public void onFailure(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
                hideLoading();
            }
        });
    }

    @Override
    public void onCancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("取消授权");
                hideLoading();
            }
        });
    }


    /**
     * Receives the outcome of bind requests; loading is always hidden, then the type decides the
     * rest.
     */
    @Override
    public void showError(int type, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
        UserEntity userEntity = UserSession.getCurrentUser();
        // Types 2, 3, 5 and 6 show the message; type 4 stores the message as the QQ binding and
        // type 7 as the WeChat binding, then the toggles are refreshed; other types only hide
        // loading.
        switch (type) {
            case 2:
            case 3:
            case 5:
            case 6:
                showToast(message);
                break;
            case 4:
                userEntity.setBindQq(message);
                UserSession.setCurrentUser(userEntity);
                refreshBindStates();
                break;
            case 7:
                userEntity.setBindWechat(message);
                UserSession.setCurrentUser(userEntity);
                refreshBindStates();
                break;
        }
    }

    /**
     * 解除第三方账户绑定
     */
    private void unbindThirdParty(ShareUtil.ThirdParty thirdParty) {
        // QQ and WeChat unbind through BindPresenter with account codes "2" and "3", showing
        // loading until showWarning replies; Alipay unbinds through encouragePresenter without a
        // loading indicator.
        switch (thirdParty) {
            case QQ:
                showLoading();
                loginPresenter.unbindAccount("2");
                break;
            case Wechat:
                showLoading();
                loginPresenter.unbindAccount("3");
                break;
            case ALIPAY:
                // A fresh random UUID is sent as the order id for each unbind request.
                unbindAliPay(UUID.randomUUID().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Receives the outcome of unbind requests; loading is hidden first, as in showError.
     */
    @Override
    public void showWarning(int type, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
        UserEntity userEntity = UserSession.getCurrentUser();
        // Types 8, 9, 11 and 12 show the message; type 10 clears the QQ binding and type 13 the
        // WeChat binding to an empty string, the same value the Alipay unbind path stores, then
        // the toggles are refreshed.
        switch (type) {
            case 8:
            case 9:
            case 11:
            case 12:
                showToast(message);
                break;
            case 10:
                userEntity.setBindQq("");
                UserSession.setCurrentUser(userEntity);
                refreshBindStates();
                break;
            case 13:
                userEntity.setBindWechat("");
                UserSession.setCurrentUser(userEntity);
                refreshBindStates();
                break;
        }
    }

    /**
     * Asks the server whether Alipay is bound and overwrites the locally stored Alipay binding
     * with the answer.
     */
    private void queryAliPayBindState() {
        encouragePresenter.setBindStateCallback(new NetCallback<AliPayBindState>(AliPayBindState.class) {
            @Override
            public void onSuccess(String module, String resultMessage, String resultCode, AliPayBindState aliPayBindState, Object encourageParams) {
                UserEntity userEntity = UserSession.getCurrentUser();
                // hadBindAlipay "0" stores an empty binding; any other value stores the reply's
                // resultMessage as the binding.
                if ("0".equals(aliPayBindState.hadBindAlipay)) {
                    userEntity.setBindAli("");
                } else {
                    userEntity.setBindAli(resultMessage);
                }
                UserSession.setCurrentUser(userEntity);

                refreshBindStates();
            }

            @Override
            public void onFailure(String netAction, String failMsg, String failCode, Object order) {
                super.onFailure(netAction, failMsg, failCode, order);
                showToast(failMsg);
            }
        }).requestBindState();
    }

    /**
     * Second half of Alipay binding: sends the order id and the SDK auth_code to the server, and
     * on success stores resultMessage as the Alipay binding.
     */
    private void bindAliPay(String orderId, String authCode) {
        encouragePresenter.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String module, String resultMessage, String resultCode, String s, Object encourageParams) {
                UserEntity userEntity = UserSession.getCurrentUser();
                userEntity.setBindAli(resultMessage);
                UserSession.setCurrentUser(userEntity);

                refreshBindStates();
            }

            @Override
            public void onFailure(String netAction, String failMsg, String failCode, Object order) {
                super.onFailure(netAction, failMsg, failCode, order);
                // On failure the stored binding is left unchanged, so refreshBindStates is not
                // called and the toggle keeps its current state.
                showToast(failMsg);
            }
        }).requestStringPair(orderId, authCode);
    }

    /**
     * Unbinds Alipay on the server; only on success is the local binding cleared and the toggles
     * refreshed.
     */
    private void unbindAliPay(String orderId) {
        encouragePresenter.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String module, String resultMessage, String resultCode, String s, Object encourageParams) {
                UserEntity userEntity = UserSession.getCurrentUser();
                userEntity.setBindAli("");
                UserSession.setCurrentUser(userEntity);

                refreshBindStates();
            }

            @Override
            public void onFailure(String netAction, String failMsg, String failCode, Object order) {
                super.onFailure(netAction, failMsg, failCode, order);
                showToast(failMsg);
            }
        }).requestString(orderId);
    }

    /**
     * Splits an "a=b&c=d" string into a map; input without any "&" yields an empty map, so a lone
     * "result_code=200" would not be parsed.
     */
    private Map<String, String> parseResultParams(String result) {
        Map<String, String> map = new HashMap<String, String>();
        if (result.contains("&")) {
            String[] firstSplit = result.split("&");
            for (String temp : firstSplit) {
                // Pairs that do not split into exactly two parts are dropped: "x=" gives one part
                // because split drops trailing empty strings, and "k=a=b" gives three.
                String[] secondSplit = temp.split("=");
                if (secondSplit.length == 2) {
                    // A repeated key keeps the value of its last occurrence.
                    map.put(secondSplit[0], secondSplit[1]);
                }
            }
        }
        return map;
    }

        /**
         * Accepts any starting intent; the page reads no extras.
         */
        @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    /**
     * Fixed page identifier for this screen.
     */
    @Override
    public String getPageName() {
        return "account_information";
    }
}
