/*
 * Shows the user's balance and trading records, and starts a withdrawal, binding an account
 * through an authorization dialog first if needed. loadBalance fills the balance text, list and
 * page state from EncourageCallbacks, and stores the response in tradingRecord, which both
 * withdrawal paths read. The title-bar action opens the withdraw screen when the record says an
 * account is bound; otherwise it opens EncourageAuthDialog with the handler. The handler gets
 * message 1280 carrying a PayResult, parses its key=value result, and on code 200 calls
 * requestWithdraw. A successful request then opens the withdraw screen.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.ActivityHandler;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter.EncourageRecordAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbackBinder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbacks;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTradingRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PayResult;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageAuthDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EncourageBalanceActivity extends BaseActivity {
    private MultiStateView stateView;
    private ListView listView;
    private TextView balanceText;
    private PullToRefreshLayout refreshLayout;
    private EncourageRecordAdapter recordAdapter;

    private EncourageCallbacks balanceModel;
    private EncourageCallbackBinder withdrawModel;

    /**
     * The latest response from loadBalance; it is null until a load succeeds, and a success with
     * null data sets it back to null. The withdraw click and requestWithdraw both do nothing while
     * it is null.
     */
    private EncourageTradingRecord tradingRecord;

    /**
     * Given to each EncourageAuthDialog; authorization results come back to
     * PayResultHandler.processMessage through it.
     */
    private ActivityHandler handler;

    private EncourageAuthDialog bindAlipayDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_encourage_balance;
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(R.id.encourage_charge_state_view);
        listView = (ListView) findView(R.id.encourage_balance_list);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        balanceText = (TextView) findView(R.id.encourage_balance_amount);

        recordAdapter = new EncourageRecordAdapter();
        listView.setAdapter(recordAdapter);
        // Both pull gestures are turned off, so loads come from initViews, onResume and onReload.
        refreshLayout.setEnabled(false);
        refreshLayout.setPullUpToLoadEnable(false);

        balanceModel = new EncourageCallbacks();
        withdrawModel = new EncourageCallbackBinder();

        handler = new PayResultHandler(this);

        loadBalance();
    }

    private void loadBalance() {
        balanceModel.setTradingRecordCallback(new NetCallback<EncourageTradingRecord>(EncourageTradingRecord.class) {
            @Override
            public void onSuccess(String url, String returnEntity, String responseText, EncourageTradingRecord data, Object o) {
                tradingRecord = data;
                // With null data, the balance text and page state keep whatever the previous load
                // showed; only loading is hidden in onFinish.
                if (tradingRecord == null) {
                    return;
                }
                balanceText.setText(String.valueOf(tradingRecord.balance));
                // For a null or empty list, the adapter is not updated and keeps any earlier rows
                // behind the empty page.
                if (tradingRecord.tradingRecord == null || tradingRecord.tradingRecord.isEmpty()) {
                    showEmpty(stateView);
                } else {
                    recordAdapter.setData(tradingRecord.tradingRecord);
                    showContent(stateView);
                }
            }

            @Override
            public void onFailure(String url, String returnEntity, String responseText, Object o) {
                super.onFailure(url, returnEntity, responseText, o);
                // The shown balance drops to "0.00", but tradingRecord keeps its earlier value, so
                // the withdraw action can still use the old amounts.
                balanceText.setText("0.00");
                showPage(stateView, Page.NETWORK_ERROR.extra(url));
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                hideLoading();
            }

            @Override
            public void onStart(Object o) {
                // Paired with hideLoading in onFinish.
                showLoading();
            }
        }).getTradingRecord();
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadBalance();
            }

            @Override
            public void onLoadMore() {
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EventLogFile.onEvent(context, "my_money_click_withdrawrecord");
                EventLogFile.logEvent("my_money_click_withdrawrecord");
                EncourageTradingRecord.TradingRecordBean recordBean = recordAdapter.getItem(i);
                // Only records of type "4" open a detail screen; money_from_id is passed under the
                // extra key "withDrawId".
                if (recordBean.type.equals("4")) {
                    Intent withDrawResultIntent = new Intent(context, EncourageWithdrawResultActivity.class);
                    withDrawResultIntent.putExtra("withDrawId", recordBean.money_from_id);
                    openActivity(withDrawResultIntent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity resumes, so the balance is fetched again when the user
        // returns from the withdraw screens.
        loadBalance();
    }

    @Override
    public void onReload() {
        super.onReload();
        loadBalance();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);

        titleBar.setRightText("提现").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tradingRecord == null) {
                    return;
                }
                EventLogFile.onEvent(context, "my_money_click_withdraw");
                EventLogFile.logEvent("my_money_click_withdraw");
                // Only the exact string "1" counts as bound; any other value, null included, shows
                // the dialog. balance and miniMoney are strings and are parsed to double here.
                if ("1".equals(tradingRecord.hadBindAlipay)) {
                    openActivity(EncourageWithdrawActivity.createIntent(context,
                            Double.parseDouble(tradingRecord.balance),
                            Double.parseDouble(tradingRecord.miniMoney)));
                } else {
                    // A new dialog is made on each click; the field keeps the latest one so
                    // onDestroy can dismiss it.
                    bindAlipayDialog = new EncourageAuthDialog(context, handler);
                    bindAlipayDialog.show();
                }
            }
        });
    }

    /**
     * Sends the order string and auth code; success opens the withdraw screen with the amounts
     * from the current tradingRecord, and failure shows returnEntity as a toast.
     */
    private void requestWithdraw(String orderString, String authCode) {
        withdrawModel.setStringCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String returnEntity, String responseText, String data, Object o) {
                if (tradingRecord == null) {
                    return;
                }
                openActivity(EncourageWithdrawActivity.createIntent(context,
                        Double.parseDouble(tradingRecord.balance),
                        Double.parseDouble(tradingRecord.miniMoney)));
            }

            @Override
            public void onFailure(String url, String returnEntity, String responseText, Object o) {
                super.onFailure(url, returnEntity, responseText, o);
                showToast(returnEntity);
            }
        }).requestStringPair(orderString, authCode);
    }

    /**
     * 解析返回结果，格式为 key=value&key=value
     */
    private Map<String, String> parseResult(String originalString) {
        Map<String, String> resultMap = new HashMap<>();
        // Input without "&" yields an empty map, even a single pair. Example:
        // "result_code=200&auth_code=ab" gives {result_code=200, auth_code=ab}.
        if (originalString.contains("&")) {
            String[] itemArray = originalString.split("&");
            for (String subItem : itemArray) {
                String[] result = subItem.split("=");
                // Pieces that don't split into exactly two parts are dropped: "k=" becomes ["k"]
                // because split drops trailing empty strings, and "a=b=c" gives three parts. "=v"
                // is kept, with an empty key.
                if (result.length == 2) {
                    resultMap.put(result[0], result[1]);
                }
            }
        }
        return resultMap;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and released before the activity goes away.
        if (bindAlipayDialog != null && bindAlipayDialog.isShowing()) {
            bindAlipayDialog.dismiss();
            bindAlipayDialog = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message on the handler, so queued
            // results are not processed after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private static class PayResultHandler extends ActivityHandler<EncourageBalanceActivity> {
        public PayResultHandler(EncourageBalanceActivity encourageBalanceActivity) {
            super(encourageBalanceActivity);
        }

        @Override
        public void processMessage(Message message) {
            // Only message 1280 is handled; any other what value is ignored.
            switch (message.what) {
                // 支付宝授权结果
                case 1280:
                    PayResult authResult = (PayResult) message.obj;
                    if (authResult != null) {
                        String resultStatus = authResult.getResultStatus();
                        switch (resultStatus) {
                            // 判断resultStatus 为“9000”则代表授权成功
                            case "9000":
                                // Result codes 200, 202 and 1005 are handled; any other code, or a
                                // missing one, does nothing.
                                Map<String, String> result = getActivity().parseResult(authResult.getResult());
                                if ("200".equals(result.get("result_code"))) {
                                    // A fresh random UUID is used as the order string on each
                                    // successful authorization.
                                    getActivity().requestWithdraw(
                                            UUID.randomUUID().toString(),
                                            result.get("auth_code"));
                                } else if ("202".equals(result.get("result_code"))){
                                    getActivity().showToast("系统异常");
                                    EventLogFile.onEvent(getActivity(), "my_money_act_alipayfail");
                                    EventLogFile.logEvent("my_money_act_alipayfail");
                                } else if ("1005".equals(result.get("result_code"))) {
                                    getActivity().showToast("账户已冻结");
                                    EventLogFile.onEvent(getActivity(), "my_money_act_alipayfail");
                                    EventLogFile.logEvent("my_money_act_alipayfail");
                                }
                                break;
                            // 判断resultStatus 为非“9000”则代表可能失败
                            case "6001":
                                // This status only shows a toast, while 6002 and 4000 also log the
                                // failure event.
                                getActivity().showToast("取消绑定");
                                break;
                            case "6002":
                                getActivity().showToast("网络异常，请重试");
                                EventLogFile.onEvent(getActivity(), "my_money_act_alipayfail");
                                EventLogFile.logEvent("my_money_act_alipayfail");
                                break;
                            case "4000":
                                // Same toast as 6001, but the failure event is logged too.
                                getActivity().showToast("取消绑定");
                                EventLogFile.onEvent(getActivity(), "my_money_act_alipayfail");
                                EventLogFile.logEvent("my_money_act_alipayfail");
                                break;
                            // Other status values are ignored, with no toast or event.
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getPageName() {
        return "my_money";
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Needs no extras, so any intent is accepted.
        return true;
    }
}
