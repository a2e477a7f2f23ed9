package com.pelnevel.android.report.mobile_campus.commond;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;

public class ImageUrls {
    /**
     * withoutUrl is appended as-is, so "a.png" gives the school URL followed by
     * "/mobileapi_ydxy/open/image/a.png".
     */
    public static String ydImageUrl(String withoutUrl) {
        return ServerConfig.getSchoolUrl() + "/mobileapi_ydxy/open/image/" + withoutUrl;
    }

    /**
     * The base URL comes from the sso_url string resource.
     */
    public static String ssoImageUrl(String withoutUrl) {
        return BaseApplication.getApplication().getResources().getString(MobileCampusResources.StringRes.sso_url) +
                "/appstores/common/image/" + withoutUrl;
    }
}
