package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.AppUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.IsShare;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.HttpRequestType;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public class AppRemoteSource extends BaseNetRequest implements AppDataSource {
    private AppUrls appUrls = new AppUrls();

    @Override
    public void fetchAppMap(ResultCallback<AppMap>
                                    callback) {
        NetRequest request = RequestFactory.create(appUrls.getUrl(AppUrls.APP_MAP));
        request.params.put("", "1");
        request.params.put("", NetworkUtil.getDeviceId());

        this.sendRequest(request, callback);
    }

    @Override
    public void saveAppRecord(String yyId, String ly, ResultCallback<String> callback) {
        Map params = new HashMap();
        params.put("", yyId);
        params.put("", ly);
        params.put("userName", UserSession.getCurrentUser().getUserName());

        NetRequest request = RequestFactory.create(appUrls.getUrl(AppUrls.SAVE_RECORD), JsonUtil.toJson(params));

        this.sendRequest(request, callback);
    }

    @Override
    public void fetchShare(String yyId, ResultCallback<IsShare> callback) {
        NetRequest request = RequestFactory.create(appUrls.getUrl(AppUrls.SHARE));
        request.params.put("", yyId);

        this.sendRequest(request, callback);
    }

    @Override
    public void fetchAppInfo(String yyId, ResultCallback<AppInfo> callback) {
        NetRequest request = RequestFactory.create(appUrls.getUrl(AppUrls.APP_INFO));
        request.params.put("", "1");
        request.params.put("", yyId);

        this.sendRequest(request, callback);
    }

    @Override
    public void queryRule(String typeId, ResultCallback<String> callback) {
        Map params = new HashMap();
        params.put("userid", UserSession.getCurrentUser().getUserId());
        params.put("typeId", typeId);

        StringBuilder stringBuilder = new StringBuilder(200);
        stringBuilder.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ser=\"http://server.ws.linkey.cn/\">");
        stringBuilder.append("\n");
        stringBuilder.append("<soapenv:Header/>\n");
        stringBuilder.append("<soapenv:Body>\n");
        stringBuilder.append("<ser:runRule>\n");
        stringBuilder.append("<rulenum>R_S017_B064</rulenum>\n");
        stringBuilder.append("<params>").append(JsonUtil.toJson(params)).append("</params>\n");
        stringBuilder.append("<userid>admin</userid>\n");
        stringBuilder.append("<sysid>transaction</sysid>\n");
        stringBuilder.append("<syspwd>SYS_PASSWORD</syspwd>\n");
        stringBuilder.append("</ser:runRule>\n");
        stringBuilder.append("</soapenv:Body>\n");
        stringBuilder.append("</soapenv:Envelope>");

        NetRequest request = RequestFactory.create("", stringBuilder.toString());
        request.headers.put("Content-Type", "text/xml; charset=UTF-8");
        request.requestType = HttpRequestType.WSDL;
        request.cacheable = false;

        NetUtil.request(request, new DownloadCallback() {

            @Override
            public void onFinish(Object o) {
                callback.onFinish(o);
            }

            @Override
            public void onFailure(int code, String errorType, String msg, Object extraBundle) {
                callback.onFailure(String.valueOf(code), errorType, msg, extraBundle);
            }

            @Override
            public void onSuccess(Object data, Object extraBundle) {
                handleResult((String) data, extraBundle);
            }

            public void handleResult(String result, Object extraBundle) {
                callback.onSuccess("", "", "", result, extraBundle);
            }
        });
    }
}
