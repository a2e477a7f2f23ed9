/*
 * Sends the library ranking's requests through the inherited sendRequest. loadTermInfo sends only
 * the term-info URL. praise and cancelPraise pack broder, xn and xq into a map and serialize it
 * with JsonUtil. They then send it with the URL built by LibraryReportApi, and results reach the
 * callback passed in.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.LibraryReportApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

/**
 *功能描述：图书馆排行榜数据层实现类
 */

public class LibraryReportRepository extends BaseNetRequest implements LibraryReportDataSource {

    private LibraryReportApi api = new LibraryReportApi();


    @Override
    public void loadTermInfo(ResultCallback<TermInfo> callback) {
        // Uses the URL-only RequestFactory.create overload, so no parameter data is attached to
        // this request.
        sendRequest(RequestFactory.create(api.buildUrl(api.TERM_INFO_URL)), callback);
    }

    @Override
    public void praise(String broder, String xn, String xq, ResultCallback<TypeInfo> callback) {
        HashMap<String,String> paramMap = new HashMap<>();
        // Concatenating with "" turns a null argument into the text "null", so xn = null is sent
        // as "null" rather than omitted.
        paramMap.put("broder", ""+broder);
        paramMap.put("xn", ""+xn);
        paramMap.put("xq", ""+xq);
        String data = JsonUtil.toJson(paramMap);
        sendRequest(RequestFactory.create(api.buildUrl(api.PRAISE_URL),data), callback);

    }

    @Override
    public void cancelPraise(String broder, String xn, String xq, ResultCallback<TypeInfo> callback) {
        HashMap<String,String> paramMap = new HashMap<>();
        paramMap.put("broder", ""+broder);
        paramMap.put("xn", ""+xn);
        paramMap.put("xq", ""+xq);
        String data = JsonUtil.toJson(paramMap);
        // Sends the same three fields as praise; only the service path differs.
        sendRequest(RequestFactory.create(api.buildUrl(api.CANCEL_PRAISE_URL),data), callback);
    }

}
