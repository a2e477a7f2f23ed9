/*
 * Pay dialog that lets the user spend a price of 2, either from the account balance or through the
 * Alipay SDK. Construction starts a balance request, whose answer goes through
 * updatePayState(PAY_STATE_NORMAL) into applyBalance. applyBalance picks the payment method from
 * the balance and wires the submit, retry and switch buttons. Submitting goes through onPayClick,
 * where payReady blocks repeat taps. The balance path calls bugGoodsByMoneyYBG and posts what 1279
 * to the host. The Alipay path fetches order parameters and runs PayTask on a worker thread that
 * posts a PayResult as what 1278.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.ActivityHandler;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbacks;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageBalance;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageOrder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PayResult;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.util.Locale;
import java.util.Map;

/**
 * 描述；鼓一把支付弹窗
 */

public class EncouragePayDialog extends BaseDialog {

    /***************************************  构造方法  ***************************************/

    public EncouragePayDialog(Context context, ActivityHandler host,
                              String motId, String stuId, String stuType, String stuName, String className) {
        super(context);

        this.host = host;
        this.motId = motId;
        this.stuId = stuId;
        this.stuType = stuType;
        this.stuName = stuName;
        this.className = className;
        // initWindow is the override below, which adds a vertical margin of 0.03 after the base
        // window setup.
        initWindow();
        setWidthScale(0.9f);
        payApi = new EncourageCallbacks();
        // Balance loading starts during construction, before the dialog is shown. Its callbacks
        // are what first fill in the price, the balance and the payment method.
        loadBalance();

        // Marks the dialog as paying for someone else; the three-argument constructor overrides
        // this afterwards.
        payFrom = 2;
    }

    public EncouragePayDialog(Context context, ActivityHandler host, String motId) {
        // Pays for the signed-in user, taking student id, type, name and class from UserSession.
        // Because this(...) first sets payFrom to 2, the body resets it to 1 so the "myself"
        // analytics events are logged.
        this(context, host, motId, UserSession.getCurrentUser().getUserId(), UserSession.getCurrentUser().getUserType(),
                UserSession.getCurrentUser().getUserName(), UserSession.getCurrentUser().getClassName());

        payFrom = 1;
    }

    /***************************************  公共方法  ****************************************/

    /* 应用账户余额 */

    private void applyBalance(String own) {
        // balanceText keeps the raw balance string so the switch button can re-parse it when the
        // user flips back to balance payment.
        balanceText = own;
        spendText.setText(String.format(Locale.getDefault(), "", 2d));
        submitText.setText("");
        // 余额缺失时按 0 处理
        double d_own = (own == null || own.isEmpty()) ? 0 : Double.parseDouble(own);
        // The balance must cover the price of 2. For example, "5.50" parses to 5.5, shows the
        // balance and the switch, and selects USE_BALANCE. "1.20" or an empty value hides the
        // switch and forces USE_ALI.
        if (d_own >= 2) {
            ownText.setText(String.format(Locale.getDefault(), "", d_own));
            switchText.setVisibility(View.VISIBLE);
            payMethod = USE_BALANCE;
        } else {
            ownText.setText("");
            switchText.setVisibility(View.GONE);
            payMethod = USE_ALI;
        }
        // Listeners are set on every applyBalance call, replacing the previous ones, so a reload
        // rewires the same buttons rather than stacking handlers.
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClick();
            }
        });
        ownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the balance retries loading only when canFetchBalance is true, which
                // holds at first and after a failed load. onStart clears it, so taps during a
                // request are ignored.
                if (canFetchBalance) {
                    loadBalance();
                }
            }
        });
        switchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.onEvent(getContext(), "motivate_myself_click_changemethod");
                EventLogFile.appendEventLog("motivate_myself_click_changemethod");

                // Flips between the two methods on each tap. Only the text changes here; the next
                // submit uses whatever payMethod then holds.
                if (payMethod == USE_BALANCE) {
                    payMethod = USE_ALI;
                    ownText.setText("");
                } else {
                    payMethod = USE_BALANCE;
                    ownText.setText(String.format(Locale.getDefault(), "",
                            Double.parseDouble(balanceText)));
                }
            }
        });
    }

    /* 更新支付状态 */

    public void updatePayState(int payState, EncourageBalance balance) {
        // PAY_STATE_NORMAL hides the result panel and reapplies the balance, treating a null
        // balance as empty and therefore as 0. The other three states show the panel with a
        // success, fail or loading image. Any other value changes nothing.
        switch (payState) {
            case PAY_STATE_NORMAL:
                resultLayout.setVisibility(View.GONE);
                if (balance == null) {
                    applyBalance("");
                } else {
                    applyBalance(balance.balance);
                }
                break;
            case PAY_STATE_SUCCESS:
                resultLayout.setVisibility(View.VISIBLE);
                resultImage.setImageResource(AppResources.DrawableRes2.encourage_recharge_success);
                tipsText.setText("");
                break;
            case PAY_STATE_FAIL:
                resultLayout.setVisibility(View.VISIBLE);
                resultImage.setImageResource(AppResources.DrawableRes2.encourage_recharge_fail);
                tipsText.setText("");

                break;
            case PAY_STATE_DEAL:
                resultLayout.setVisibility(View.VISIBLE);
                resultImage.setImageResource(AppResources.DrawableRes2.encourage_recharge_loading);
                tipsText.setText("\u8ba2\u5355\u6b63\u5728\u5904\u7406\u4e2d");

                break;
        }
    }

    /***************************************  特殊方法  ***************************************/

    /* 点击支付按钮 */

    private void onPayClick() {
        // payReady acts as a one-at-a-time guard. It is cleared here on every accepted tap and set
        // back by the onFinish of the order or balance-payment request.
        if (!payReady) {
            return;
        }
        payReady = false;

        trackPayClick();

        switch (payMethod) {
            case USE_BALANCE:
                // Balance payment needs a successful load first; without one, only a toast is
                // shown.
                if (balanceLoaded) {
                    confirmPayment();
                } else {
                    YBGToastUtil.showToast(getContext(), "");
                }
                break;
            case USE_ALI:
                requestAliOrder();
                break;
        }
    }

    /* 加载账号余额 */

    private void loadBalance() {
        // Registers the callback before getBalance() so the response lands here.
        payApi.setBalanceCallback(new ResultCallback<EncourageBalance>(EncourageBalance.class) {
            @Override
            public void onSuccess(String code, String sCode, String message, EncourageBalance data,
                                  Object tag) {
                // On success, retries are turned off. balanceLoaded is set only after the view
                // update, so submit refuses balance payment until that point.
                canFetchBalance = false;
                updatePayState(PAY_STATE_NORMAL, data);
                balanceLoaded = true;
            }

            @Override
            public void onFailure(String code, String sCode, String message, Object tag) {
                // On failure, the UI falls back as if the balance were 0 (Alipay only), and
                // tapping the balance text can retry.
                updatePayState(PAY_STATE_NORMAL, null);
                ownText.setText("");
                canFetchBalance = true;
                balanceLoaded = false;
            }

            @Override
            public void onStart(Object tag) {
                canFetchBalance = false;
            }

            @Override
            public void onFinish(Object tag) {
            }
        }).getBalance();
    }

    /* 请求支付宝支付订单 */

    private void requestAliOrder() {
        // onStart and onFinish bracket payReady around the order request. payReady is restored
        // when the request ends, independently of the Alipay flow that onSuccess starts with the
        // returned aliParams.
        payApi.setOrderCallback(new ResultCallback<EncourageOrder>(EncourageOrder.class) {
            @Override
            public void onSuccess(String code, String sCode, String message, EncourageOrder data, Object tag) {
                startAliPay(data.aliParams);
            }

            @Override
            public void onFailure(String code, String sCode, String message, Object tag) {
                YBGToastUtil.showToast(getContext(), "");
            }

            @Override
            public void onStart(Object tag) {
                payReady = false;
            }

            @Override
            public void onFinish(Object tag) {
                payReady = true;
            }
        }).getAlipayAppParams("1", motId, stuId, stuType, stuName, className);
    }

    /* 确认用户支付 */

    private void confirmPayment() {
        payApi.setStringCallback(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String sCode, String message, String data, Object tag) {
                // Success posts what 1279 with no payload, leaving the follow-up to the host;
                // failure shows sCode as a toast.
                Message msg = new Message();
                msg.what = 1279;
                host.sendMessage(msg);
            }

            @Override
            public void onFailure(String code, String sCode, String message, Object tag) {
                YBGToastUtil.showToast(getContext(), sCode);
            }

            @Override
            public void onStart(Object tag) {
                payReady = false;
            }

            @Override
            public void onFinish(Object tag) {
                payReady = true;
            }
        }).bugGoodsByMoneyYBG(USE_BALANCE + "", motId, stuId, stuType, stuName, className);
    }

    /* 启动支付宝支付 */

    private void startAliPay(final String aliParams) {
        // Same worker-thread pattern as the authorization dialog, but using PayTask.payV2. The
        // PayResult goes to the host as what 1278, and nothing is sent if the host or its activity
        // is gone.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                if (host == null || host.getActivity() == null) {
                    return;
                }
                com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(host.getActivity());
                Map<String, String> result = alipay.payV2(aliParams, true);
                PayResult payResult = new PayResult(result);

                Message msg = new Message();
                msg.what = 1278;
                msg.obj = payResult;
                host.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /* 点击支付量统计 */

    private void trackPayClick() {
        if (payFrom == 1) {  // 为自己鼓劲
            EventLogFile.onEvent(getContext(), "motivate_myself_click_pay");
            EventLogFile.appendEventLog("motivate_myself_click_pay");
        } else {  // 为他人鼓劲
            EventLogFile.onEvent(getContext(), "motivate_other_click_pay");
            EventLogFile.appendEventLog("motivate_other_click_pay");
        }
    }

    /***************************************  生命周期  ****************************************/

    @Override
    protected View createContentView() {
        // Inflates once and caches rootView, so repeated calls return the same view and the view
        // fields are looked up only once.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.dialog_encourage_pay, null);
            cardText = rootView.findViewById(AppResources.IdRes.encourage_pay_card);
            spendText = rootView.findViewById(AppResources.IdRes.encourage_pay_spend);
            ownText = rootView.findViewById(AppResources.IdRes.encourage_pay_own);
            submitText = rootView.findViewById(AppResources.IdRes.encourage_pay_submit);

            resultLayout = rootView.findViewById(AppResources.IdRes.encourage_pay_result);
            resultImage = rootView.findViewById(AppResources.IdRes.encourage_pay_img);
            tipsText = rootView.findViewById(AppResources.IdRes.encourage_pay_tips);

            switchText = rootView.findViewById(AppResources.IdRes.encourage_pay_switch);
        }
        return rootView;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // verticalMargin is a fraction of the container height, so 0.03 shifts the window by 3% of
        // that height.
        lp.verticalMargin = 0.03f;
        window.setAttributes(lp);
    }

    /***************************************  成员变量  ****************************************/

    /* 支付状态 */

    private static final int PAY_STATE_NORMAL = 0;
    private static final int PAY_STATE_SUCCESS = 1;
    private static final int PAY_STATE_FAIL = 2;
    private static final int PAY_STATE_DEAL = 3;

    /* 支付方式 */

    private static final int USE_BALANCE = 1;
    /**
     * USE_BALANCE and USE_ALI are the two values payMethod toggles between. USE_BALANCE is also
     * the "1" passed to bugGoodsByMoneyYBG.
     */
    private static final int USE_ALI = 2;

    /* 视图控件  */

    private View rootView;
    /**
     * These view fields carry no initializer. If one were added, it would run after super(context)
     * returns and reset any value createContentView had assigned during the base constructor.
     */
    private TextView cardText, spendText, ownText, submitText;
    private LinearLayout resultLayout;
    private ImageView resultImage;
    private TextView tipsText;
    private TextView switchText;  //更改支付方式

    /* 余额支付参数 */

    private EncourageCallbacks payApi;
    /**
     * Default balance text, replaced by the first applyBalance call before any switch listener can
     * read it.
     */
    private String balanceText = "0.00";
    private boolean balanceLoaded = false;
    /**
     * Starts true so a failed first load can be retried by tapping the balance text.
     */
    private boolean canFetchBalance = true;

    /* 异步参数控制 */

    private boolean payReady = true;

    /* 支付方式控制 */

    private int payMethod = USE_BALANCE;

    /* 支付主题参数 */

    private ActivityHandler host;
    private String motId;
    private String stuId;
    private int payFrom = 1;        //1是为自己鼓劲，2是为他人鼓劲
    private String stuType;
    private String stuName;
    private String className;
}
