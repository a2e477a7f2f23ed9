/*
 * Shows rule text, passed as HTML in the "data" extra, inside a WebView under a recoloured title
 * bar. parseIntent stores the HTML, initViews loads it, and initListeners makes the close icon
 * finish the activity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

/**
 * 展示规则页面
 */
public class EncourageRuleActivity extends BaseActivity {

    private ImageView closeIcon;
    private WebView   webView;

    @Override
    public void initViews() {
        closeIcon = findView(AppResources.IdRes.imgClose);
        webView = findView(AppResources.IdRes.webview);
        // The MIME type carries the charset, and UTF-8 is also passed as the encoding; ruleHtml
        // must already be set by parseIntent.
        webView.loadData(ruleHtml, "text/html;charset=utf-8", "utf-8");
    }

    @Override
    public void initListeners() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String ruleHtml;

    @Override
    public boolean parseIntent(Intent extras) {
        ruleHtml = extras.getStringExtra("data");
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_encourage_rule;
    }

    @Override
    public void initTitleBar(TitleBar toolBar) {
        super.initTitleBar(toolBar);
        toolBar.setTitle("小奕期考鼓励金计划");
        // The navigation icon is removed; the close icon wired in initListeners finishes the page
        // instead.
        toolBar.getToolbar().setNavigationIcon(null);
        TextView txtTitle = (TextView) toolBar.getToolbar().findViewById(AppResources.IdRes.toolBar_title);
        txtTitle.setTextColor(getResources().getColor(AppResources.ColorRes.ybg_white));
        toolBar.getToolbar().setBackgroundColor(Color.parseColor("#5781e8"));
        // The status bar takes the toolbar's colour by reading it back from the background. If the
        // cast or the call throws, the error is printed and setup carries on.
        try {
            setStatusBarColor(((ColorDrawable) toolBar.getToolbar().getBackground()).getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
