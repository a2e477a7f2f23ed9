/*
 * Implements the school list query. It packs the three string arguments into a map, serializes the
 * map to JSON and sends it to the getAllSchoolList action that SchoolApiConfig builds.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.SchoolApiConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;

/**
 * Description: 学校请求管理器
 */
public class SchoolListRequest extends BaseNetRequest implements SchoolListApi{
    private SchoolApiConfig urlConfig = new SchoolApiConfig();
    @Override
    public void getSchoolList(String schoolName, String type, String page, ListCallback<SchoolEntity> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolName", schoolName);
        params.put("type", type);
        params.put("page", page);
        // Every field, page included, is sent as a string. The callback goes to sendRequest
        // unchanged, together with the request.
        sendRequest(RequestFactory.create(urlConfig.buildUrl("getAllSchoolList"), JsonUtil.toJson(params)), callback);
    }
}
