/*
 * Builds app-market URLs by joining the single sign-on server address with this class's three path
 * segments, and picks which fragment to show for a tab title. buildUrl reads the overridden
 * segment getters, so changing one override changes every URL it builds.
 */
package com.pelnevel.android.report.mobile_campus.module.app;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.app.view.AppFragment;
import com.pelnevel.android.report.mobile_campus.module.app.view.MarketFragment;
import com.pelnevel.android.report.mobile_campus.module.app.view.NullFragment;

/**
 * 应用市场的url及对应页面
 */
public class AppPageUrls extends ApiUrlConfig {

	/**
	 * Each nonempty part gets a leading slash and empty parts are skipped; with action "list" the
	 * result is the SSO URL followed by "/appstores/open/market/list".
	 */
	public String buildUrl(String actionName) {
		StringBuilder sb = new StringBuilder();
		sb.append(ServerConfig.getSsoUrl());

		if (!TextUtils.isEmpty(getBaseUrlKey())) {
			sb.append('/');
			sb.append(getBaseUrlKey());
		}
		if (!TextUtils.isEmpty(getApiSegment())) {
			sb.append('/');
			sb.append(getApiSegment());
		}
		if (!TextUtils.isEmpty(getModuleSegment())) {
			sb.append('/');
			sb.append(getModuleSegment());
		}

		if (!TextUtils.isEmpty(actionName)) {
			sb.append('/');
			sb.append(actionName);
		}

		return sb.toString();
	}

	/**
	 * Compares against the localized work-tab string first, then the literal "市场"; any other title
	 * gets the placeholder NullFragment. A null titleName throws a NullPointerException at the
	 * first equals call.
	 */
	public static Fragment createFragment(String titleName) {
		Fragment fragment = null;
		if (titleName.equals(BaseApplication.getApplication().getResources()
				.getString(R.string.mobile_campus_work))) {
			fragment = AppFragment.newInstance();
		} else if (titleName.equals("市场")) {
			fragment = MarketFragment.newInstance();
		} else {
			fragment = NullFragment.newInstance();
		}
		return fragment;

	}

	@Override
	public String getBaseUrlKey() {
		return "appstores";
	}

	@Override
	public String getApiSegment() {
		return "open";
	}

	@Override
	public String getModuleSegment() {
		return "market";
	}

}
