/*
 * Shows an about screen: the layout comes from getLayoutId, initViews writes "V" plus the
 * installed version name into the version text view, and the title bar text comes from a string
 * resource.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

public class AboutAppActivity extends BaseActivity
{
	@Override
	protected int getLayoutId()
	{
		return AppResources.LayoutRes.about_app;
	}

	@Override
	public void initViews()
	{
		TextView textView = (TextView) findView(AppResources.IdRes.about_app_tv_app_version);
		textView.setText("V" + NetworkUtil.getVersionName());
	}

	@Override
	public void initTitleBar(TitleBar titleBar)
	{
		titleBar.setTitle(context.getResources().getString(AppResources.StringRes.about_ybg));
	}

	/**
	 * No listeners are attached, so the screen only displays information.
	 */
	@Override
	public void initListeners() {
	}

	@Override
	public boolean parseIntent(Intent intent)
	{
		// Returning true accepts every intent, because the page reads no extras.
		return true;
	}

	@Override
	public String getPageName()
	{
		return "about";
	}
}
