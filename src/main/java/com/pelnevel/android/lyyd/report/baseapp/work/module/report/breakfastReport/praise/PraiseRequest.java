/*
 * Sends praise and cancel-praise requests to the school server through BaseNetRequest. Both
 * methods build the same two-field JSON body and differ only in the PraiseUrls path they use. The
 * result reaches the caller's callback through sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.praise;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.PraiseUrls;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class PraiseRequest extends BaseNetRequest implements PraiseApi{
    private PraiseUrls urls = new PraiseUrls();

    @Override
    public void praise(String broder,String phb,ResultCallback<TypeInfo> mLoadCallback) {
        Map<String, Object> map = new HashMap<>();
        // Appending "" turns a null argument into the string "null", so the body always has both
        // keys, for example {"broder":"null","phb":"7"}.
        map.put("broder", broder+"");
        map.put("phb", phb+"");
        // RequestFactory.create pairs the resolved school URL with the JSON body, and sendRequest
        // hands that request and mLoadCallback to BaseNetRequest.
        sendRequest(RequestFactory.create(urls.schoolUrl(PraiseUrls.praiseUrl), JsonUtil.toJson(map)), mLoadCallback);

    }

    @Override
    public void cancelPraise(String broder,String phb,ResultCallback<TypeInfo> mLoadCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("broder", broder+"");
        map.put("phb", phb+"");
        sendRequest(RequestFactory.create(urls.schoolUrl(PraiseUrls.cancelPraiseUrl), JsonUtil.toJson(map)), mLoadCallback);

    }
}
