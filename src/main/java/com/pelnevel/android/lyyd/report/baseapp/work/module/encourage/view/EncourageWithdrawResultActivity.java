/*
 * Shows the outcome of one withdrawal, identified by the id in the launching intent. initViews
 * adds a start view and an end view to the container and then calls loadDetail. loadDetail shows
 * loading when the request starts and fills both views and shows content on success. A null result
 * or a failure shows the error state. The title bar's right text closes the page.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbackBinder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.TransferAlipayDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageWithdrawResultEndView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageWithdrawResultStartView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

/**
 * 提现结果
 */

public class EncourageWithdrawResultActivity extends BaseActivity {
    private MultiStateView                stateView;
    private EncourageWithdrawResultStartView startView;
    private EncourageWithdrawResultEndView   endView;
    private LinearLayout                  container;

    private EncourageCallbackBinder api;

    /**
     * Read in parseIntent and passed unchanged to requestTransferDetail; it is null if the extra
     * was absent.
     */
    private String withDrawId;

    public static Intent createIntent(Context context, String withDrawId) {
        Intent intent = new Intent(context, EncourageWithdrawResultActivity.class);
        intent.putExtra("withDrawId", withDrawId);
        return intent;
    }

    @Override
    public boolean parseIntent(Intent savedInstanceState) {
        // Despite its name, the parameter is the launching intent.
        withDrawId = savedInstanceState.getStringExtra("withDrawId");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_encourage_withdraw_result;
    }

    @Override
    public void initTitleBar(TitleBar toolBar) {
        super.initTitleBar(toolBar);
        toolBar.setTitle("提现");
        toolBar.setRightText("完成");
        // The right text view is found by its id in the toolbar and finishes the activity when
        // tapped.
        toolBar.getToolbar().findViewById(AppResources.IdRes.toolBar_text_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initViews() {
        stateView = findView(AppResources.IdRes.encourage_charge_state_view);
        startView = new EncourageWithdrawResultStartView(context);
        endView = new EncourageWithdrawResultEndView(context);
        container = findView(AppResources.IdRes.layoutContainer);
        // Views are added in this order, so the start view comes before the end view in the
        // container.
        container.addView(startView);
        container.addView(endView);
        api = new EncourageCallbackBinder();
        // Loading starts last because its callbacks write to stateView, startView and endView,
        // which must exist by then.
        loadDetail();
    }

    private void loadDetail() {
        api.setTransferCallback(new NetCallback<TransferAlipayDetail>(TransferAlipayDetail.class) {
            @Override
            public void onSuccess(String code, String msg, String msgId, TransferAlipayDetail data, Object tag) {
                // A null result is treated as an error; otherwise paydate goes to both views.
                if (data != null) {
                    showContent(stateView);
                    startView.setData(data.withDrawId, data.withDrawMoney, data.paydate);
                    endView.setData(data.withDrawAccount, data.withDrawRealName, data.withDrawState, data.paydate, data.resultMsg);
                } else {
                    showError(stateView);
                }
            }

            @Override
            public void onFailure(String ecode, String emsg, String msgId, Object tag) {
                super.onFailure(ecode, emsg, msgId, tag);
                // On failure the error state is shown and the server message is also toasted.
                showError(stateView);
                showToast(emsg);
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading(stateView);
            }
        }).requestTransferDetail(withDrawId);
    }

    /**
     * Nothing to wire here; the only button is set up in initTitleBar.
     */
    @Override
    public void initListeners() {

    }
}
