/*
 * Supplies the key and path segments that the ApiUrlConfig base uses for this module's endpoints,
 * plus a helper that asks the base for an action's URL on the school server type.
 */
package com.pelnevel.android.report.mobile_campus.module.app;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 应用页面的API
 */
public class AppApiUrls extends ApiUrlConfig {

	@Override
	public String getBaseUrlKey() {
		return MobileApiConstants.mobileApi;
	}

	@Override
	public String getApiSegment() {
		return "api";
	}

	@Override
	public String getModuleSegment() {
		return "app";
	}

	/**
	 * 得到学校服务器上的链接
	 * 
	 * @param actionName
	 *            接口路径
	 */
	public String getSchoolUrl(String actionName) {
		// Passes ServerType.SCHOOL to the base, which decides the host and how the segments above
		// are joined.
		return super.getServerUrl(ServerType.SCHOOL, actionName);
	}

}
