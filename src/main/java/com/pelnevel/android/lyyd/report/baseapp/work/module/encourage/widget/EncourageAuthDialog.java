/*
 * Confirm-style dialog that, when confirmed, fetches authorization parameters from the server
 * through EncourageCallbackBinder and passes them to the Alipay SDK AuthTask. The SDK call runs on
 * a new background thread. Its outcome is wrapped in a PayResult and posted to the host
 * ActivityHandler as a Message with what 1280, so the host, not this dialog, reacts to the result.
 * The host handler and the binder are both set in the constructor and shared by the request
 * callback and the worker thread.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.pelnevel.android.lyyd.report.baseapp.common.ActivityHandler;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbackBinder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageAuth;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PayResult;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.util.Map;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

/**
 * 描述；执行支付宝授权弹窗
 */

public class EncourageAuthDialog extends ConfirmDialog {

    /***************************************  构造方法  ***************************************/

    public EncourageAuthDialog(Context context, ActivityHandler activityHandler) {
        super(context);

        hostActivity = activityHandler;

        setTitle("");
        // The message area is a custom centred TextView, padded 15dp left and right, 8dp on top
        // and 18dp below.
        TextView sureView = new TextView(context);
        sureView.setText("");
        sureView.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_1));
        sureView.setTextSize(15);
        sureView.setGravity(Gravity.CENTER);
        int padding15 = DensityUtil.dp2px(context, 15);
        sureView.setPadding(padding15, DensityUtil.dp2px(context, 8), padding15, DensityUtil.dp2px(context, 18));
        setLeftButtonColor(AppResources.ColorRes.common_color_7);
        setRightButtonColor(AppResources.ColorRes.common_color_1);
        int padding10 = DensityUtil.dp2px(getContext(), 10);
        setLeftButtonPadding(0, padding10, 0, padding10);
        setRightButtonPadding(0, padding10, 0, padding10);
        setCancelText("");
        setConfirmText("");

        // The binder is created here so requestAuth always has one to register its callback on.
        payService = new EncourageCallbackBinder();

        setMessageView(sureView);
    }

    /***************************************  特殊方法  ***************************************/

    /* 应用支付宝支付 */

    private void startAlipayPay(final String aliParams) {
        // The SDK call waits on the user's authorization, so it runs on its own thread. The result
        // goes back through the host's handler instead of touching views from this thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The host or its activity may be gone when the thread starts. In that case
                // nothing is sent and the host never receives a result.
                if (hostActivity == null || hostActivity.getActivity() == null) {
                    return;
                }
                AuthTask alipay = new AuthTask(hostActivity.getActivity());
                Map<String, String> result = alipay.authV2(aliParams, true);
                PayResult payResult = new PayResult(result);

                Message msg = new Message();
                msg.what = 1280;
                msg.obj = payResult;
                hostActivity.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /* 请求授权 */

    private void requestAuth() {
        // The callback is set before requestAuth() is issued so the response is routed here. On
        // success, authParams goes straight to the SDK; on failure, the base handling runs and
        // then sCode is shown as a toast.
        payService.setAuthCallback(new NetCallback<EncourageAuth>(EncourageAuth.class) {
            @Override
            public void onSuccess(String code, String sCode, String message, EncourageAuth data, Object tag) {
                startAlipayPay(data.authParams);
            }

            @Override
            public void onFailure(String code, String sCode, String message, Object tag) {
                super.onFailure(code, sCode, message, tag);
                YBGToastUtil.showToast(getContext(), sCode);
            }
        }).requestAuth();
    }

    /***************************************  生命周期  ****************************************/

    @Override
    public void onConfirmClick() {
        // Starts the request, then closes the dialog at once. The response is handled later by the
        // callback, which still holds this dialog's context and host.
        requestAuth();
        dismiss();
    }

    /***************************************  成员变量  ****************************************/

    /* 支付服务 */

    private EncourageCallbackBinder payService;

    /* 主界面交互监听 */

    private ActivityHandler hostActivity;
}
