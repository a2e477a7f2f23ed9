/*
 * Shows a screen listing people who can be encouraged with a payment. The list is either a ranked
 * list fetched for the times value passed in the launching Intent, or paged search results for a
 * typed keyword. The searchMode field decides whether a pull-down refresh reloads the ranked list
 * or restarts the search, and page tracks the next search page to fetch. Tapping a row in either
 * list opens a pay dialog that is given the shared PayHandler, and messages posted to that handler
 * are processed here. A successful payment status is confirmed with the server through
 * submitOrder, and then the share dialog replaces the pay dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.ActivityHandler;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.MotivateRequestConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.OpenRequestConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter.EncourageListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter.EncourageSearchAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbacks;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageSearch;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTopTen;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PayResult;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PaySuccessResult;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncouragePayDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageShareDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 鼓励TA列表Activity
 */
public class EncourageListActivity extends BaseActivity {
    /**
     * Intent extra key under which newIntent stores the times value that initViews reads back.
     */
    private static String EXTRA_KEY = "TIMES";
    private EncourageCallbacks dataStateManager;//数据请求管理类
    private MotivateRequestConfig helper;
    private OpenRequestConfig urlHelper;

    private MultiStateView stateView;
    private TextView cancelSearchTv;//放弃搜索
    private EditText searchEd;//搜索内容
    private ListView listView;
    private LinearLayout rankLayout;//鼓励排行榜
    private View divider;
    private PullToRefreshLayout refreshLayout;//刷新功能控制类
    private EncourageListAdapter adapter;//列表
    private EncourageSearchAdapter searchAdapter;//搜索列表
    private PayHandler handler;//支付Handler
    private EncouragePayDialog payDialog;
    /**
     * 1 means ranked-list mode and 2 means search mode; only these two values are ever assigned,
     * and onRefresh does nothing for any other value.
     */
    private int searchMode = 1;//默认排行榜模式
    private String extraValue;//时次

    /**
     * Next search page to request, counted from 1; it is reset to 1 whenever a new search starts
     * and advanced only after a non-empty page arrives.
     */
    private int page = 1;

    /**
     * Builds the launch Intent; initViews shows the empty state instead of loading when times is
     * null or empty.
     */
    public static Intent newIntent(Context context, String times) {
        Intent intent = new Intent(context, EncourageListActivity.class);
        intent.putExtra(EXTRA_KEY, times);
        return intent;
    }

    @Override
    public void initViews() {
        stateView = findView(AppResources.IdRes.common_multi_state_view);
        refreshLayout = findView(AppResources.IdRes.common_refresh_layout);
        cancelSearchTv = findView(AppResources.IdRes.encourage_list_cancel_search);
        searchEd = findView(AppResources.IdRes.encourage_list_edit);
        listView = findView(AppResources.IdRes.common_refresh_lv);
        rankLayout = findView(AppResources.IdRes.encourage_list_rank);

        divider = findView(AppResources.IdRes.encourage_list_divider);
        adapter = new EncourageListAdapter();
        searchAdapter = new EncourageSearchAdapter();
        listView.setBackgroundColor(getResources().getColor(AppResources.ColorRes.common_color_5));
        listView.setDivider(null);
        dataStateManager = new EncourageCallbacks();
        helper = new MotivateRequestConfig();
        urlHelper = new OpenRequestConfig();
        // The handler is passed to each pay dialog created in initListeners, so messages posted
        // from a dialog are handled in processMessage.
        handler = new PayHandler(this);
        // Without a times value no ranked list can be requested, so the page goes straight to the
        // empty state.
        extraValue = getIntent().getStringExtra(EXTRA_KEY);
        if (TextUtils.isEmpty(extraValue)) {
            showEmpty(stateView);
        } else {
            loadTopTen();
        }
    }

    /**
     * Dispatches on msg.what; unrecognised codes are ignored, and for 1278 an absent PayResult is
     * ignored too.
     */
    private static class PayHandler extends ActivityHandler<EncourageListActivity> {
        public PayHandler(EncourageListActivity activity) {
            super(activity);
        }

        @Override
        public void processMessage(Message msg) {
            switch (msg.what) {
                case 1278://支付宝支付结果
                    PayResult mPayResult = (PayResult) msg.obj;
                    if (mPayResult != null) {
                        // Only status "9000" leads to server confirmation; "4000" moves the dialog
                        // to state 2, two statuses show a toast, and the rest change nothing.
                        switch (mPayResult.getResultStatus()) {
                            case "9000"://支付成功
                                EncourageListActivity activity = getActivity();
                                try {
                                    Gson gson = new Gson();
                                    String s = mPayResult.getResult();
                                    // The result string is parsed as JSON; a parse error or a
                                    // missing nested response object ends in the catch, where it
                                    // is only logged and no order is submitted.
                                    PaySuccessResult result213 = gson.fromJson(s, PaySuccessResult.class);
                                    if (result213 != null) {
                                        if (!TextUtils.isEmpty(result213.alipay_trade_app_pay_response.out_trade_no)) {
                                            // The trade number is what submitOrder sends to the
                                            // server; an empty number skips confirmation entirely.
                                            activity.submitOrder(result213.alipay_trade_app_pay_response.out_trade_no);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "8000"://正在处理中
                                break;
                            case "4000"://支付失败
                                EncourageListActivity activity1 = getActivity();
                                activity1.updatePayState(2);
                                break;
                            case "5000"://重复请求

                                break;
                            case "6001"://取消支付
                                getActivity().showToast("取消支付");
                                break;
                            case "6004"://支付结果未知
                                break;
                            case "6002"://网络连接错误
                                getActivity().showToast("取消支付");
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // This code opens the share dialog directly, without the server confirmation step
                // that status "9000" goes through.
                case 1279://显示分享弹窗
                    EncourageListActivity activity = getActivity();
                    activity.showShareDialog();
                    break;
            }
        }
    }

    /**
     * Requests one page of up to 20 matches for key at the current page, installing a fresh
     * callback before each request; synchronized only serialises setting up the request, while the
     * callbacks run later.
     */
    private synchronized void searchEncourage(String key) {
        dataStateManager.setSearchCallback(new ListCallback<EncourageSearch>(EncourageSearch.class) {
            @Override
            public void onSuccess(String bh, String ts, String extra, ArrayList<EncourageSearch> list, Object tag) {
                // The search adapter is swapped in only for the first page, so later pages append
                // to the rows already shown.
                if (page == 1) {
                    listView.setAdapter(searchAdapter);
                }
                // An empty first page clears the old results; an empty later page keeps them and
                // only stops further loading.
                if (list == null || list.isEmpty()) {
                    if (page == 1)
                        searchAdapter.setData(new ArrayList<EncourageSearch>());
                    refreshLayout.setPullUpToLoadEnable(false);
                    refreshLayout.setHasNoMoreData(true);
                } else {
                    // A page shorter than 20 is taken as the last one. Example: 45 matches arrive
                    // as 20, 20, then 5; the third page disables pull-up loading, and page ends at
                    // 4.
                    if (list.size() < 20) {
                        refreshLayout.setPullUpToLoadEnable(false);
                        refreshLayout.setHasNoMoreData(true);
                        if (page == 1)
                            searchAdapter.setData(list);
                        else
                            searchAdapter.addData(list);
                        page++;
                    } else {
                        if (page == 1)
                            searchAdapter.setData(list);
                        else
                            searchAdapter.addData(list);
                        page++;
                    }
                }
                // Visibility follows the adapter's total rather than this page, so an empty later
                // page still shows the earlier rows.
                if (searchAdapter.getCount() > 0) {
                    rankLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                    showContent(stateView);
                } else {
                    rankLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    showEmpty(stateView);
                }
            }

            @Override
            public void onFailure(String bh, String ts, String data, Object tag) {
                // With results already on screen a toast keeps them visible; otherwise the network
                // error page replaces the empty list.
                if (searchAdapter.getCount() > 0) {
                    showToast(ts);
                } else {
                    showPage(stateView, Page.NETWORK_ERROR.extra(bh));
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
            }

            // Clears the loading indicator and both refresh spinners when the request finishes.
            @Override
            public void onFinish(Object tag) {
                hideLoading();
                stopRefresh();
            }
        }).search(key, page, 20);
    }

    /**
     * Loads the ranked list for extraValue; this list has no paging, so pull-up loading is
     * switched off before the request.
     */
    private void loadTopTen() {
        refreshLayout.setHasNoMoreData(true);
        refreshLayout.setPullUpToLoadEnable(false);
        dataStateManager.setTopTenCallback(new ListCallback2<EncourageTopTen>(EncourageTopTen.class) {
            @Override
            public void onSuccess(String bh, String ts, String extra, ArrayList<EncourageTopTen> list, Object tag) {
                // Ranks are written into the items before setData, so the adapter receives items
                // whose rank is already set.
                assignRanks(list);
                listView.setAdapter(adapter);
                adapter.setData(list);
                // The rank header is shown only when there is data; the divider stays hidden in
                // this mode and is shown only for search results.
                if (adapter.getCount() > 0) {
                    rankLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                    showContent(stateView);
                } else {
                    rankLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    showEmpty(stateView);
                }
            }

            @Override
            public void onFailure(String bh, String ts, String data, Object tag) {
                super.onFailure(bh, ts, data, tag);
                showPage(stateView, Page.NETWORK_ERROR.extra(bh));
            }

            // Search shows its loading indicator from the search action, but the ranked list shows
            // the state view's loading page itself when the request starts.
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading(stateView);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                hideLoading();
                stopRefresh();
            }
        }).getTopTen(extraValue);
    }

    /**
     * 由大到小排序后计算名次，相等的并列
     **/
    private void assignRanks(ArrayList<EncourageTopTen> data) {
        // Sorting uses the items' own compareTo, and reversing then gives descending order; the
        // passed list is reordered in place, and that order is what setData later receives.
        Collections.sort(data);
        Collections.reverse(data);//由大到小
        // Dense ranking: ties share a place, and the next distinct item takes the next number
        // without skipping. Example: a compareTo order of A > B = C > D gives ranks 1, 2, 2, 3.
        int rank = 1;
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                data.get(i).rank = rank + "";
            } else {
                // After the descending sort each item compares at most equal to the one before it,
                // so result is 0 for a tie or negative for the next place.
                int result = data.get(i).compareTo(data.get(i - 1));//由大到小
                if (result <= 0) {
                    if (result == 0) {
                        data.get(i).rank = String.valueOf(rank);
                    } else {
                        rank++;
                        data.get(i).rank = String.valueOf(rank);
                    }
                }
            }
        }
    }

    /**
     * Reloading from the error page always returns to ranked mode and clears the search text,
     * whichever mode failed.
     */
    @Override
    public void onReload() {
        super.onReload();
        searchMode = 1;
        searchEd.setText("");
        loadTopTen();
    }

    /**
     * Both flags are cleared because a finished request may have come from either a pull-down
     * refresh or a pull-up load.
     */
    private void stopRefresh() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    /**
     * Wires list clicks, search input and refresh gestures; it uses adapter and searchAdapter, so
     * it relies on initViews having created them first.
     */
    @Override
    public void initListeners() {
        adapter.setListenerer(new EncourageListAdapter.OnRankClickListener() {
            @Override
            public void onItemClick(EncourageTopTen dataWrapper) {//点击
                // Each click builds a new pay dialog with the handler and the times value; the
                // field keeps the latest dialog, so updatePayState and onDestroy act on it.
                payDialog = new EncouragePayDialog(EncourageListActivity.this, handler, extraValue, dataWrapper.targetId, "1", dataWrapper.targetName, dataWrapper.targetBjname);
                payDialog.show();
            }
        });
        searchAdapter.setListenerer(new EncourageSearchAdapter.OnSearchClickListener() {
            @Override
            public void onItemClick(EncourageSearch item) {
                // Search items supply their own id, name and class fields in the same argument
                // positions as the ranked items.
                payDialog = new EncouragePayDialog(EncourageListActivity.this, handler, extraValue, item.XH, "1", item.XM, item.BJMC);
                payDialog.show();
            }
        });
        searchEd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel link is visible only while the field holds text.
                if (searchEd.getText().toString().length() > 0) {
                    cancelSearchTv.setVisibility(View.VISIBLE);
                } else {
                    cancelSearchTv.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull-down in search mode restarts from page 1 when there is text; if the field
                // has been emptied it falls back to the ranked list but leaves searchMode at 2.
                if (searchMode == 1) {
                    loadTopTen();
                } else if (searchMode == 2) {
                    if (searchEd.getText().toString().length() > 0) {
                        page = 1;
                        refreshLayout.setHasNoMoreData(false);
                        refreshLayout.setPullUpToLoadEnable(true);
                        searchEncourage(searchEd.getText().toString());
                    } else {
                        loadTopTen();
                    }
                }
            }

            // Pull-up loads the next page for the current field text; it is enabled only after a
            // search starts, since loadTopTen disables it.
            @Override
            public void onLoadMore() {
                searchEncourage(searchEd.getText().toString());
            }
        });
        searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search; returning true consumes every
                // editor action, whether it is a search or not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ClipboardUtil.hideKeyboard(context, searchEd);
                    String key = searchEd.getText().toString().trim();
                    // A blank or whitespace-only query hides the keyboard but starts nothing and
                    // keeps the current mode.
                    if (!TextUtils.isEmpty(key)) {
                        searchMode = 2;
                        page = 1;
                        refreshLayout.setHasNoMoreData(false);
                        refreshLayout.setPullUpToLoadEnable(true);
                        showLoading();
                        searchEncourage(key);
                    }
                }
                return true;
            }
        });
        // Cancelling clears the text, which also hides this link through the text watcher, and
        // then reloads the ranked list.
        cancelSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEd.setText("");
                searchMode = 1;
                loadTopTen();
            }
        });
    }

    /**
     * Forwards a state code to the current pay dialog; the codes used here are 1 before sharing, 2
     * for payment status "4000" and 3 for server code "4003".
     */
    private void updatePayState(int state) {
        payDialog.updatePayState(state, null);
    }

    /**
     * Marks the pay dialog with state 1, then leaves it on screen for 800 ms before closing it and
     * opening the share dialog.
     */
    private void showShareDialog() {
        updatePayState(1);
        runDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may already have been closed during the delay, so it is dismissed
                // only while still showing.
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                new EncourageShareDialog(context,
                        2, new EncourageShareDialog.OnShareListener() {
                    @Override
                    public void onShareChosen(int which) {
                        // Choices 1, 2 and 3 send the same text and link to QQ, WeChat and WeChat
                        // Moments; any other value does nothing.
                        switch (which) {
                            case 1:
                                ShareUtil.shareToPlatform(context,
                                        QQ.NAME,
                                        "考试全过了算我输，鼓励金拿走不谢！",
                                        "",
                                        buildMotivateUrl("jumpToMotivateOtherPage"),
                                        null);
                                break;
                            case 2:
                                ShareUtil.shareToPlatform(context,
                                        Wechat.NAME,
                                        "考试全过了算我输，鼓励金拿走不谢！",
                                        "",
                                        buildMotivateUrl("jumpToMotivateOtherPage"),
                                        null);
                                break;
                            case 3:
                                ShareUtil.shareToPlatform(context,
                                        WechatMoments.NAME,
                                        "考试全过了算我输，鼓励金拿走不谢！",
                                        "",
                                        buildMotivateUrl("jumpToMotivateOtherPage"),
                                        null);
                                break;
                        }
                    }
                }).show();
            }
        }, 800);
    }

    /**
     * The share link is built against the school server type, with type passed through to the URL
     * builder.
     */
    private String buildMotivateUrl(String type) {
        return urlHelper.buildUrl(ServerType.SCHOOL, type);
    }

    /**
     * Asks the server to confirm the trade number; success opens the share dialog, failure codes
     * "4002" and "4003" get dedicated handling, and other failures show the server message.
     */
    private void submitOrder(String out_trade_no) {
        dataStateManager.setStringCallback(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String bh, String ts, String extra, String data, Object tag) {
                showShareDialog();
            }

            @Override
            public void onFailure(String bh, String ts, String data, Object tag) {
                if (bh.equals("4002")) {
                    showToast("订单出现异常");
                } else if (bh.equals("4003")) {
                    // Code "4003" is reported through the pay dialog state instead of a toast.
                    updatePayState(3);
                } else {
                    showToast(ts);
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
        }).getAlipayAppPayResult(out_trade_no);
    }

    /**
     * Dismisses any open pay dialog and drops every pending handler message before destruction, so
     * no queued payment or share message runs against a destroyed screen.
     */
    @Override
    protected void onDestroy() {//进行销毁
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
            payDialog = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Styles the title bar with a white back icon and title, and sets a fixed status bar colour.
     */
    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setBackIcon(AppResources.DrawableRes2.nav_back_btn_white);
        titleBar.getView().setBackgroundResource(AppResources.DrawableRes2.encourage_normal_bg);
        titleBar.setTitle("鼓励TA").setTextColor(getResources().getColor(AppResources.ColorRes.white));
        setStatusBarColor(Color.parseColor("#5781e8"));
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_encourage_list;
    }

    /**
     * Accepts any Intent; a missing times extra is handled later in initViews.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
