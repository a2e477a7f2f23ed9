/*
 * Sends one-card praise and cancel requests as JSON bodies to school-server URLs through the
 * inherited sendRequest, and the caller's callback receives the result.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.OneCardReportUrls;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

/**
 *
 * 一卡通统计
 */

public class OneCardReportApiImpl extends BaseNetRequest implements OneCardReportApi {

    private OneCardReportUrls urls = new OneCardReportUrls();

    @Override
    public void praise(String type, String broder, ResultCallback<TypeInfo> resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        // The type argument is stored under the key "broder" and the broder argument under "time".
        // Appending "" turns a null into the text "null", so praise("like", null) sends broder as
        // "like" and time as the string "null".
        map.put("broder", type + "");
        map.put("time", broder + "");
        sendRequest(RequestFactory.create(urls.buildSchoolUrl(OneCardReportUrls.PRAISE_URL), JsonUtil.toJson(map)), resultCallback);
    }

    @Override
    public void cancelPraise(String type, String broder, ResultCallback<TypeInfo> resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        // Same body layout as praise; only the endpoint path differs.
        map.put("broder", type + "");
        map.put("time", broder + "");
        sendRequest(RequestFactory.create(urls.buildSchoolUrl(OneCardReportUrls.CANCEL_PRAISE_URL), JsonUtil.toJson(map)), resultCallback);
    }
}
