/*
 * Contract for the one-card praise calls: each takes two strings and delivers the parsed TypeInfo
 * result, or a failure, to the given callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;

/**
 * 一卡通统计Api
 */

public interface OneCardReportApi {
    void praise(String type, String broder, ResultCallback<TypeInfo> resultCallback);

    void cancelPraise(String type, String broder, ResultCallback<TypeInfo> resultCallback);

}
