package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.TodoFastreplyAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.TodoRequests;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

public class TodoFastreplyActivity extends BaseActivity {
    private MultiStateView mStateView;// 状态页
    private ListView mLv;// 内容项
    private TodoFastreplyAdapter mAdapter;// 内容项适配器
    private TextView mTvSubmit;// 提交按钮

    private TodoRequests mDataService;//数据请求服务

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_todo_fastreply;
    }


    @Override
    public void initViews() {
        mStateView = (MultiStateView) findView(AppResources.IdRes.common_lv_multi_state_view);
        mLv = (ListView) findView(AppResources.IdRes.common_lv);
        mTvSubmit = (TextView) findView(AppResources.IdRes.tvSubmit);

        // Single choice mode makes the ListView remember the one tapped row, so the submit handler
        // reads the selection from the list rather than from a field.
        mLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mAdapter = new TodoFastreplyAdapter();
        mLv.setAdapter(mAdapter);
        mLv.setDivider(null);

        mDataService = new TodoRequests();
        // Loading starts only after the adapter is attached, because the success callback writes
        // straight into mAdapter.
        loadFastReplies();
    }

    private void loadFastReplies() {
        mDataService.setStringListCallback(new ListCallback2<String>(String.class) {
            @Override
            public void onSuccess(
                    String responseId,
                    String infoId,
                    String message,
                    ArrayList<String> data,
                    Object extra) {
                // The received strings replace the adapter's data, and the adapter's count then
                // decides the page: content with the submit button, or the empty page with the
                // button hidden.
                mAdapter.setDatas(data);
                if (mAdapter.getCount() > 0) {
                    mTvSubmit.setVisibility(View.VISIBLE);
                    showContent(mStateView);
                } else {
                    mTvSubmit.setVisibility(View.GONE);
                    showEmpty(mStateView);
                }
            }

            @Override
            public void onStart(Object extra) {
                super.onStart(extra);
                showLoading(mStateView);
            }

            @Override
            public void onFailure(String flag, String error, String message, Object extra) {
                super.onFailure(flag, error, message, extra);
                showToast(error);
                // If an earlier load succeeded, as on a reload, a failure keeps the old rows and
                // button on screen. Only an empty list gets the error page, carrying the failure
                // flag.
                if (mAdapter.getCount() > 0) {
                    mTvSubmit.setVisibility(View.VISIBLE);
                    showContent(mStateView);
                } else {
                    mTvSubmit.setVisibility(View.GONE);
                    showPage(mStateView, Page.ERROR.extra(flag));
                }
            }
        }).loadStringList();
    }

    @Override
    public void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty set of checked positions means no reply has been picked, so the
                // activity stays open and shows a hint.
                if (mLv.getCheckedItemPositions().size() == 0) {
                    showToast("请选择快捷回复");
                } else {
                    // getCheckedItemPosition gives the one checked row, and its string goes back
                    // under the "fastReply" key, which the opening screen must read by the same
                    // name.
                    String fastReply = mAdapter.getItem(mLv.getCheckedItemPosition());
                    Intent result = new Intent();
                    result.putExtra("fastReply", fastReply);
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("快捷回复");
    }


    @Override
    public void onReload() {
        super.onReload();
        loadFastReplies();
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The callbacks are cleared before the base teardown runs.
        if (mDataService != null) mDataService.clearCallbacks();
        super.onDestroy();
    }
}
