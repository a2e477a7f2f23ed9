/*
 * Shows the full text of a single message. The launching Intent supplies the message's XLH,
 * channelCode and title, and the screen fetches the content through MessageDetailPresenter as soon
 * as its views are bound. A MultiStateView shows an empty placeholder while the request starts,
 * the content once text arrives, and an error state with a toast if the request fails. The title
 * bar shows the title extra, or nothing when that extra is absent.
 */
package com.pelnevel.android.report.mobile_campus.module.main.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.module.main.model.MessageDetailPresenter;

public class EmcMessageDetailActivity extends BaseActivity {
    private MultiStateView stateView;
    private TextView contentText;
    private String XLH;
    private String channelCode;
    private String title;
    private MessageDetailPresenter presenter;
    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_emc_message_detail;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Missing extras leave these fields null. parseIntent returns true regardless, so the
        // request is still made with whatever values were passed.
        this.XLH = intent.getStringExtra("XLH");
        this.channelCode = intent.getStringExtra("channelCode");
        this.title = intent.getStringExtra("TITLE");
        return true;
    }

    @Override
    public void initViews() {
        this.stateView = (MultiStateView) findViewById(MobileCampusResources.IdRes.common_multi_state_view);
        this.contentText = (TextView) findViewById(MobileCampusResources.IdRes.tvContent);
        this.presenter = new MessageDetailPresenter();
        // Runs after both views are found, because the callbacks write to stateView and
        // contentText.
        this.loadDetail();
    }

    @Override
    public void initListeners() {

    }

    private void loadDetail(){
        this.presenter.setCallback(new CommonCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultCode, String resultMsg, String result, String t, Object requestParams) {
                EmcMessageDetailActivity.this.showContent(EmcMessageDetailActivity.this.stateView);
                contentText.setText(t);
            }

            @Override
            public void onFailure(String resultCode, String resultMsg, String result, Object requestParams) {
                super.onFailure(resultCode, resultMsg, result, requestParams);
                EmcMessageDetailActivity.this.showError(EmcMessageDetailActivity.this.stateView);
                EmcMessageDetailActivity.this.showToast("获取消息详情出错 , 请稍后再试");
            }

            @Override
            public void onStart(Object requestParams) {
                super.onStart(requestParams);
                // The empty state stands in as the loading view until success or failure replaces
                // it.
                EmcMessageDetailActivity.this.showEmpty(EmcMessageDetailActivity.this.stateView);
            }
        }).loadDetail(this.XLH, this.channelCode);
    }

    @Override
    public String getPageName() {
        return null;
    }
    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // Falls back to an empty title when the TITLE extra is null or empty.
        titleBar.setTitle(!TextUtils.isEmpty(this.title) ? this.title : "");
    }
}
