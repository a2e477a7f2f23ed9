/*
 * Shows the encouragement-fund main page. initViews creates the request helper and the handler,
 * then loadMainData fetches an EncourageMain, fills the top and schedule views and keeps the
 * result in encourageMain for later clicks. Clicks on the schedule view either open the red-packet
 * screen for a result or open an EncouragePayDialog that is handed MainHandler. That handler turns
 * an Alipay result into a payOrder server check or a pay state, and onPaySuccess marks the dialog
 * paid, reloads the page and then offers a share dialog. The toolbar becomes opaque once the page
 * scrolls, and an OK result from the red-packet screen reloads the data.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.ActivityHandler;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.MotivateRequestConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.OpenRequestConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbacks;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageMain;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PayResult;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PaySuccessResult;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageFeaturesView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncouragePayDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageMainTopView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageScheduleView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageShareDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.ObservableScrollView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

public class EncourageMainActivity extends BaseActivity {

    private ObservableScrollView scrollView;
    private EncourageMainTopView topView;
    private EncourageScheduleView scheduleView;
    private EncourageFeaturesView featuresView;
    private MultiStateView stateView;
    private EncourageCallbacks encourageRequest;
    private ImageView guliImage;
    private MotivateRequestConfig infoModel;
    /**
     * Used only by buildShareUrl, which takes the base share URL from it.
     */
    private OpenRequestConfig redPacketCounter;

    /**
     * A new dialog is created on each join click. updatePayState and onPaySuccess reuse it, and
     * onDestroy dismisses and clears it.
     */
    private EncouragePayDialog payDialog;
    /**
     * Passed to each EncouragePayDialog, so pay results come back through
     * MainHandler.processMessage.
     */
    private MainHandler handler;

    /**
     * Holds the latest page data from loadMainData. The click handlers read its time, explain and
     * participate fields, and the share button opens no dialog while it is still null.
     */
    private EncourageMain encourageMain;

    private Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_encourage_main;
    }

    @Override
    public void initViews() {
        topView = (EncourageMainTopView) findView(R.id.encourageMainTopView);
        scheduleView = (EncourageScheduleView) findView(R.id.encourageScheduleView);
        featuresView = (EncourageFeaturesView) findView(R.id.encourageFeaturesView);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        guliImage = (ImageView) findView(R.id.imgGuli);
        scrollView = (ObservableScrollView) findView(R.id.scrollView);

        encourageRequest = new EncourageCallbacks();
        infoModel = new MotivateRequestConfig();
        redPacketCounter = new OpenRequestConfig();
        handler = new MainHandler(this);
        // The first load runs only after every view reference above is set, because its callbacks
        // write into those views.
        loadMainData();
    }

    /**
     * Each call registers a fresh main callback before getMain. Reloads after a red-packet result
     * or a payment therefore follow the same sequence: loading, then either content or a network
     * error page carrying the failure category.
     */
    private void loadMainData() {
        encourageRequest.setMainCallback(new NetCallback<EncourageMain>(EncourageMain.class) {
            @Override
            public void onSuccess(String category, String message, String errorType, EncourageMain result, Object tag) {
                showContent(stateView);
                topView.setData(result);
                scheduleView.setData(result);
                encourageMain = result;
                // Participation states 2 and 3 hide the image, and other states leave it as laid
                // out. A later reload does not make it visible again.
                if (encourageMain.participate.state == 2 || encourageMain.participate.state == 3) {
                    guliImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String category, String message, String errorType, Object tag) {
                super.onFailure(category, message, errorType, tag);
                showToast(message);
                showPage(stateView, Page.NETWORK_ERROR.extra(category));
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading(stateView);
            }
        }).getMain();
    }

    /**
     * Sends the trade number from a successful Alipay result to the server through
     * getAlipayAppPayResult, and a success there is what runs onPaySuccess. A blocking loading
     * indicator spans the request from onStart to onFinish.
     */
    private void payOrder(String order) {
        encourageRequest.setStringCallback(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String category, String message, String errorType, String result, Object tag) {
                onPaySuccess();
            }

            @Override
            public void onFailure(String category, String message, String errorType, Object tag) {
                // Failure category 4002 shows only a fixed toast, and 4003 switches the pay dialog
                // to state 3. Any other category shows the server message.
                if (category.equals("4002")) {
                    showToast("订单出现异常");
                } else if (category.equals("4003")){
                    updatePayState(3);
                } else {
                    showToast(message);
                }
            }

            @Override
            public void onFinish(Object tag) {
                hideLoading();
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading();
            }
        }).getAlipayAppPayResult(order);
    }

    @Override
    public void initListeners() {
        scrollView.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged2(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Only an offset of exactly 0 gives a transparent toolbar and status bar, and any
                // scroll switches both to solid blue. toolbar is assigned in initTitleBar, so this
                // listener relies on that having run.
                if (scrollView.getScrollY() == 0) {
                    LogUtil.d(EncourageMainActivity.class, "顶部");
                    toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    setStatusBarColor(android.R.color.transparent);
                } else {
                    toolbar.setBackgroundColor(Color.parseColor("#5781e8"));
                    setStatusBarColor(Color.parseColor("#5781e8"));
                }
                // Bottom test: the scroll offset plus the inner visible height equals the content
                // height. For example, a 1000 px view with 20 px padding top and bottom over 2360
                // px of content reaches bottom at scrollY 1400, since 1400 + 1000 - 40 = 2360.
                // Reaching it only writes a log line.
                if (scrollView.getScrollY() + scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom() == scrollView.getChildAt(0).getHeight()) {
                    LogUtil.d(EncourageMainActivity.class, "底部");
                }
            }
        });

        scheduleView.setOnClickGetRedPocketListener(new EncourageScheduleView.OnRedPocketClickListener() {
            @Override
            public void onRedPocketClick(View view, int viewType) {
                // viewType 1 and viewTypes 2 or 3 record different events. Every type, including
                // unlisted ones, still opens the red-packet screen with the current period's time.
                if (viewType == 1) {
                    EventLogFile.onEvent(context, "motivate_index_click_get");
                    EventLogFile.appendEventLog("motivate_index_click_get");
                } else if (viewType == 2 || viewType == 3) {
                    EventLogFile.onEvent(context, "motivate_index_click_infor");
                    EventLogFile.appendEventLog("motivate_index_click_infor");
                }
                Intent intent = new Intent(context, EncourageRedbagActivity.class);
                intent.putExtra("time", encourageMain.time);
                // Started for a result so that onActivityResult can reload this page when that
                // screen returns RESULT_OK.
                openActivityForResult(intent, REQUEST_REDBAG_ACTIVITY);
            }
        });
        scheduleView.setOnClickJoinListener(new EncourageScheduleView.OnJoinClickListener() {
            @Override
            public void onJoinClick(View view, int position) {
                EventLogFile.onEvent(context, "motivate_index_click_pay");
                EventLogFile.appendEventLog("motivate_index_click_pay");
                payDialog = new EncouragePayDialog(context, handler, encourageMain.time);
                payDialog.show();
            }
        });
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // topView forwards its child clicks here. Only the rule view reacts, opening the
                // rule page with the explain text.
                if (v.getId() == R.id.tvRule) {
                    EventLogFile.onEvent(context, "motivate_index_click_more");
                    EventLogFile.appendEventLog("motivate_index_click_more");
                    Intent intent = new Intent(context, EncourageRuleActivity.class);
                    intent.putExtra("data", encourageMain.explain);
                    openActivity(intent);
                }
            }
        });
        guliImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(EncourageListActivity.newIntent(context, encourageMain.time));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_REDBAG_ACTIVITY triggers a reload. Other request codes and
        // cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REDBAG_ACTIVITY:
                    loadMainData();
                    break;
            }
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    @Override
    public boolean parseIntent(Intent intent) {
        // No extras are read here. The method only records the entry event and always accepts the
        // intent.
        EventLogFile.onEvent(context, "inform_click_motivatenew");
        EventLogFile.appendEventLog("inform_click_motivatenew");
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // Kept in a field so the scroll listener can recolor the toolbar later.
        toolbar = titleBar.getToolbar();
        titleBar.setTitle("小奕期考鼓励金计划");
        titleBar.setBackIcon(R.drawable.nav_back_btn_white);
        titleBar.setRightImage(R.drawable.encourage_share);
        ((TextView) titleBar.getToolbar().findViewById(R.id.toolBar_title)).setTextColor(getResources().getColor(R.color.ybg_white));
        titleBar.getToolbar().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Reads the transparent background back to color the status bar. If the background is not
        // a ColorDrawable, the cast throws and the exception is only printed.
        try {
            setStatusBarColor(((ColorDrawable) titleBar.getToolbar().getBackground()).getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags 1, 2 and 3 map to QQ, WeChat friends and WeChat Moments, each sharing the
                // same title and success-page link. Any other flag shares nothing.
                if (encourageMain != null) {
                    EncourageShareDialog dialog = new EncourageShareDialog(context, new EncourageShareDialog.OnShareListener() {
                        @Override
                        public void onShareChosen(int platformFlag) {
                            switch (platformFlag) {
                                case 1:
                                    ShareUtil.shareToPlatform(context, QQ.NAME, "邀您一起瓜分巨额鼓励金！", "", buildShareUrl("jumpToSuccessSharePage"), null);
                                    break;
                                case 2:
                                    ShareUtil.shareToPlatform(context, Wechat.NAME, "邀您一起瓜分巨额鼓励金！", "", buildShareUrl("jumpToSuccessSharePage"), null);
                                    break;
                                case 3:
                                    ShareUtil.shareToPlatform(context, WechatMoments.NAME, "邀您一起瓜分巨额鼓励金！", "", buildShareUrl("jumpToSuccessSharePage"), null);
                                    break;
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Appends the current user's id and type as query parameters to the base URL for appAction,
     * giving base?userId=42&userType=1 for user 42 of type 1. It needs UserSession to return a
     * current user.
     */
    private String buildShareUrl(String appAction) {
        return new StringBuilder(redPacketCounter.buildUrl(ServerType.SCHOOL, appAction))
                .append("?")
                .append("userId=")
                .append(UserSession.getCurrentUser().getUserId())
                .append("&")
                .append("userType=")
                .append(UserSession.getCurrentUser().getUserType())
                .toString();
    }

    /**
     * Forwards to the pay dialog. The values passed in this class are 1 after a confirmed payment,
     * 2 for Alipay status 4000 and 3 for server category 4003.
     */
    private void updatePayState(int state) {
        payDialog.updatePayState(state, null);
    }

    /**
     * REQUEST_REDBAG_ACTIVITY is matched in onActivityResult. The other two codes are the message
     * what values that MainHandler handles.
     */
    private static final int REQUEST_REDBAG_ACTIVITY = 110;
    private static final int SDK_PAY_FLAG = 1278;
    private static final int PAY_WECHAT_SUCCESS = 1279;

    private static class MainHandler extends ActivityHandler<EncourageMainActivity> {

        public MainHandler(EncourageMainActivity activity) {
            super(activity);
        }

        @Override
        public void processMessage(Message msg) {
            switch (msg.what) {
                // msg.obj is cast to PayResult. Status 9000 parses the result JSON and, when
                // out_trade_no is non-empty, confirms it through payOrder; parse errors are only
                // printed. 6001 and 6002 show the same cancel toast, 4000 sets pay state 2, and
                // every other status does nothing.
                case SDK_PAY_FLAG: {
                    PayResult payResult = (PayResult) msg.obj;
                    if (payResult != null) {
                        switch (payResult.getResultStatus()) {
                            case "9000": {
                                try {
                                    PaySuccessResult paySuccessResult = new Gson().fromJson(payResult.getResult(), PaySuccessResult.class);
                                    if (paySuccessResult != null && !TextUtils.isEmpty(paySuccessResult.alipay_trade_app_pay_response.out_trade_no)) {
                                        getActivity().payOrder(paySuccessResult.alipay_trade_app_pay_response.out_trade_no);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                            case "6001":
                                getActivity().showToast("取消支付");
                                break;
                            case "6002":
                                getActivity().showToast("取消支付");
                                break;
                            case "8000":
                                break;
                            case "4000":
                                getActivity().updatePayState(2);
                                break;
                            case "5000":
                                break;
                            case "6004":
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
                case PAY_WECHAT_SUCCESS:
                    // Goes straight to onPaySuccess, skipping the payOrder server step used for
                    // Alipay.
                    getActivity().onPaySuccess();
                    break;
            }
        }
    }

    private void onPaySuccess() {
        // Marks the dialog paid immediately, and loadMainData below reloads the page right away.
        // 800 ms later the pay dialog is closed if it is still showing, and a share dialog built
        // with the extra argument 1 opens, using the same flag-to-platform mapping as the title
        // bar share.
        updatePayState(1);
        runDelayed(new Runnable() {
            @Override
            public void run() {
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                EncourageShareDialog shareDialog = new EncourageShareDialog(context, 1, new EncourageShareDialog.OnShareListener() {
                    @Override
                    public void onShareChosen(int platformFlag) {
                        switch (platformFlag) {
                            case 1:
                                ShareUtil.shareToPlatform(context, QQ.NAME, "邀您一起瓜分巨额鼓励金！", "", buildShareUrl("jumpToSuccessSharePage"), null);
                                break;
                            case 2:
                                ShareUtil.shareToPlatform(context, Wechat.NAME, "邀您一起瓜分巨额鼓励金！", "", buildShareUrl("jumpToSuccessSharePage"), null);
                                break;
                            case 3:
                                ShareUtil.shareToPlatform(context, WechatMoments.NAME, "邀您一起瓜分巨额鼓励金！", "", buildShareUrl("jumpToSuccessSharePage"), null);
                                break;
                        }

                    }
                });
                shareDialog.show();
            }
        }, 800);
        loadMainData();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a pay dialog that is still showing before the window goes away.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
            payDialog = null;
        }
        if (handler != null) {
            // Drops messages already queued on handler, so no pending pay message reaches the
            // activity after this point.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return "motivate_index";
    }
}
