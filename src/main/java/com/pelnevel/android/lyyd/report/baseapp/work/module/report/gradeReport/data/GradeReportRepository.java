/*
 * Sends the grade ranking's praise and cancel-praise requests. Each method packs broder and phb
 * into a map and serializes it with JsonUtil. It then sends that string through the inherited
 * sendRequest to the URL that GradeReportApi builds for the service, and the callback receives the
 * result.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.GradeReportApi;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

public class GradeReportRepository extends BaseNetRequest implements GradeReportDataSource{

    /**
     * Each repository has one api instance, used only to turn service paths into full URLs.
     */
    private GradeReportApi api = new GradeReportApi();


    @Override
    public void praise(String broder, String phb, ResultCallback<TypeInfo> callback) {
        HashMap<String,String> paramMap = new HashMap<>();
        // Concatenating with "" turns a null argument into the text "null", so the map never holds
        // a null value. For example, broder = null is sent as "null".
        paramMap.put("broder", ""+broder);
        paramMap.put("phb", ""+phb);
        String data = JsonUtil.toJson(paramMap);
        sendRequest(RequestFactory.create(api.buildUrl(api.PRAISE_URL),data), callback);

    }

    @Override
    public void cancelPraise(String broder, String phb, ResultCallback<TypeInfo> callback) {
        HashMap<String,String> paramMap = new HashMap<>();
        paramMap.put("broder", ""+broder);
        paramMap.put("phb", ""+phb);
        String data = JsonUtil.toJson(paramMap);
        // Sends the same payload as praise; only the service path differs.
        sendRequest(RequestFactory.create(api.buildUrl(api.CANCEL_PRAISE_URL),data), callback);
    }

}
