/*
 * JavaScript bridge for payments and report data. The page calls in with JSON or a status string,
 * and each call runs through JSUtil.processJSRunnable. Results go back either as messages to the
 * shared ActivityHandler or as javascript: URLs loaded into the same WebView. WeChat pay is sent
 * through the WeChat OpenSDK, Alipay runs PayTask on a worker thread, and the business-data and
 * authorization calls use HttpClient against ServerConfig.getSchoolUrl(). escapeJsString prepares
 * server text that is placed inside single-quoted script arguments.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.common.ActivityHandler;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HttpClient;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PayResult;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity.AliPayParams;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity.WechatPayParams;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class PayJsInteraction extends CommonJsInteraction implements INotProguard {

    /**
     * Receives payment messages with what codes 1277 and 1278, each carrying an orderNum bundle
     * entry; payV2 also uses its activity to run PayTask.
     */
    private ActivityHandler mHandler;


    private Context context;


    public PayJsInteraction(WebView webView, ActivityHandler mHandler) {
        super(webView);
        // The context is taken once here and later given to WXAPIFactory, so it is the WebView's
        // context at construction time.
        context = webView.getContext();


        this.mHandler = mHandler;
    }

    @JavascriptInterface
    public void callAppForWechatPay(final String data) {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {

            @Override
            public void run() {

                Gson gson = new Gson();

                // Gson fills WechatPayParams from the page's JSON. The order number is posted to
                // the handler first, so the handler has it before the WeChat request goes out.
                final WechatPayParams wechatPayParams = gson.fromJson(data, WechatPayParams.class);
                Message message = new Message();
                message.what = 1277;
                Bundle bundle = new Bundle();
                bundle.putString("orderNum", wechatPayParams.orderNumber);
                message.setData(bundle);
                mHandler.sendMessage(message);

                IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                api.registerApp("");
                // The PayReq fields are copied one to one from the parsed params, except
                // packageValue, which is set to the fixed value Sign=WXPay instead of being taken
                // from the page.
                PayReq request = new PayReq();
                request.appId = "";
                request.partnerId = wechatPayParams.partnerid;
                request.prepayId = wechatPayParams.prepayid;
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wechatPayParams.noncestr;
                request.timeStamp = wechatPayParams.timestamp;
                request.sign = wechatPayParams.sign;
                api.sendReq(request);
            }
        });
    }

    @JavascriptInterface
    public void callAppForAliPay(final String data) {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                Gson gson = new Gson();
                // AliPayParams carries the order string in aliParams and the order number, and
                // payV2 passes both on unchanged.
                AliPayParams aliPayParams = gson.fromJson(data, AliPayParams.class);
                payV2(aliPayParams.aliParams, aliPayParams.orderNumber);
            }
        });
    }

    @JavascriptInterface
    public void getBusinessModelData(String data) {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                // The request targets the getModelBusiness path under the server URL. On success
                // the raw model goes to syncBusinessModelData; on failure errMsg goes to
                // syncFailed after the base handling in super.onFailure.
                HttpClient.send(
                        RequestFactory.create(ServerConfig.getSchoolUrl() + "/mobileapi/api/report/getModelBusiness"),
                        new NetCallback<String>(String.class) {
                            @Override
                            public void onSuccess(String errCode, String errMsg, String extraMsg, String model, Object dataType) {
                                LogUtil.i(PayJsInteraction.class, "" + model);
                                syncBusinessModelData(model);
                            }

                            @Override
                            public void onFailure(String errCode, String errMsg, String extraMsg, Object dataType) {
                                super.onFailure(errCode, errMsg, extraMsg, dataType);
                                LogUtil.e(PayJsInteraction.class, "");
                                syncFailed(errMsg);
                            }
                        });
            }
        });
    }

    @JavascriptInterface
    public void getBusinessData(String data) {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                // Same flow as getBusinessModelData, but against the business path, with results
                // returned through syncBusinessData.
                HttpClient.send(
                        RequestFactory.create(ServerConfig.getSchoolUrl() + "/mobileapi/api/report/business"),
                        new NetCallback<String>(String.class) {
                            @Override
                            public void onSuccess(String errCode, String errMsg, String extraMsg, String model, Object dataType) {
                                LogUtil.i(PayJsInteraction.class, "" + model);
                                syncBusinessData(model);
                            }

                            @Override
                            public void onFailure(String errCode, String errMsg, String extraMsg, Object dataType) {
                                super.onFailure(errCode, errMsg, extraMsg, dataType);
                                LogUtil.e(PayJsInteraction.class, "");
                                syncFailed(errMsg);
                            }
                        });
            }
        });
    }

    @JavascriptInterface
    public void callAppForAuthorization(final String status) {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                LogUtil.i(PayJsInteraction.class, "" + status);
                // The status is sent as a JSON body; for example, "1" becomes {"status":"1"}.
                HashMap map = new HashMap();
                map.put("status", status);

                HttpClient.send(
                        RequestFactory.create(ServerConfig.getSchoolUrl() + "/mobileapi/api/user/authorization", JsonUtil.toJson(map)),
                        new NetCallback<String>(String.class) {
                            @Override
                            public void onSuccess(String errCode, String errMsg, String extraMsg, String model, Object dataType) {
                                LogUtil.i(PayJsInteraction.class, "");
                                // errCode "0" is treated as success. Any other code, and a
                                // transport failure below, calls authorizationDefeated with the
                                // escaped message, so it's becomes it\'s.
                                if (errCode.equals("0")) {
                                    mWebView.loadUrl("javascript:authorizationSuccess()");
                                } else {
                                    try {
                                        mWebView.loadUrl(String.format("javascript:authorizationDefeated('%s')", escapeJsString(errMsg)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String errCode, String errMsg, String extraMsg, Object dataType) {
                                super.onFailure(errCode, errMsg, extraMsg, dataType);
                                LogUtil.e(PayJsInteraction.class, "");
                                try {
                                    mWebView.loadUrl(String.format("javascript:authorizationDefeated('%s')", escapeJsString(errMsg)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }


    private void payV2(String aliPayParams, final String orderNumber) {
        final String orderInfo = aliPayParams;   // 订单信息
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; the handler
        // and its activity are checked when that thread runs.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                if (mHandler == null || mHandler.getActivity() == null) {
                    return;
                }

                PayTask aliPay = new PayTask(mHandler.getActivity());
                Map<String, String> resultMap = aliPay.payV2(orderInfo, true);
                // The result map is wrapped in PayResult and posted as what 1278 along with the
                // order number, so the handler can match the result to its order.
                PayResult payResult = new PayResult(resultMap);

                Message message = new Message();
                message.what = 1278;
                message.obj = payResult;
                Bundle bundle = new Bundle();
                bundle.putString("orderNum", orderNumber);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void syncBusinessModelData(String json) {
        if (mWebView != null) {
            // The model is inserted unquoted, so it must already be a script expression such as a
            // JSON object; for example, {"a":1} yields javascript:syncBusinessModelData({"a":1}).
            mWebView.loadUrl(String.format("javascript:syncBusinessModelData(%s)", json));
        }
    }

    private void syncBusinessData(String json) {
        if (mWebView != null) {
            mWebView.loadUrl(String.format("javascript:syncBusinessData(%s)", json));
        }
    }

    private void syncFailed(String content) {
        if (mWebView != null) {
            // Unlike the data callbacks, the message is quoted and escaped because it is free
            // text; a null message is formatted as the text null.
            mWebView.loadUrl(String.format("javascript:syncFailed('%s')", escapeJsString(content)));
        }
    }

    // 转义后再放入JS单引号字符串，避免服务端文本破坏或注入脚本
    private static String escapeJsString(String value) {
        // Backslashes are doubled first; doing that after the quote step would double the
        // backslash just added and end the string, so ' must become \' and not \\'. Newlines and
        // carriage returns are escaped because a raw line break cannot appear inside a quoted
        // script string.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
}
