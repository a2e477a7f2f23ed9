/*
 * Test screen on BaseActivity that inflates its layout, attaches a click listener to one text
 * view, and returns fixed defaults for intent parsing, title, menu and toolbar.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("Registered")
public class TestActivity extends BaseActivity {
    /**
     * Counter starting at 0; AtomicInteger allows updates from any thread.
     */
    AtomicInteger clickCount = new AtomicInteger(0);

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_test;
    }

    /**
     * Uses findViewById directly and casts the result to TextView, so the view under that id must
     * be a TextView or the cast throws.
     */
    @Override
    public void initViews() {
        ((TextView) findViewById(AppResources.IdRes.bt_1111)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }
}
