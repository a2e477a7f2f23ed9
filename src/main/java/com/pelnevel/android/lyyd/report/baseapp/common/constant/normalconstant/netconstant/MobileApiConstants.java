/*
 * Holds the mobile API path segment. It is read once from the mobile_api string resource when the
 * interface is first initialized.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;

public interface MobileApiConstants {
    String mobileApi = BaseApplication.getApplication().getString(AppResources.StringRes.mobile_api);
}
