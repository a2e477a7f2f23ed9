/*
 * Builds and sends this feature's server requests. Each method asks FindOneServerConfig for a URL
 * named after a server function, adds any parameters to the request's params map, and then hands
 * the request with the caller's callback to the inherited sendRequest. Only searchUser takes a
 * ListCallback; every other method takes a ResultCallback whose type the caller chooses.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.net;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.FindOneServerConfig;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

public class FindOneRequest extends BaseNetRequest {
    /**
     * Created once in the constructor and shared by every request method of this object.
     */
    FindOneServerConfig config;

    public FindOneRequest() {
        config = new FindOneServerConfig();
    }

    /**
     * 获取用户设置
     */
    public <T> void getTargetPrivacy(String targetUserId, ResultCallback<T> listener) {
        NetRequest request = RequestFactory.create(config.buildUrl("targetPrivacy"));
        // This is the only call here that sends a user id; getPrivacy uses the "privacy" function
        // and sends no parameters.
        request.params.put("targetUserId", targetUserId);
        sendRequest(request, listener);
    }

    /**
     * 获取当前时间
     */
    public <T> void getCurrentTime(ResultCallback<T> listener) {
        NetRequest request = RequestFactory.create(config.buildUrl("getCurrentTime"));
        sendRequest(request, listener);
    }

    /**
     * 搜索校友
     */
    public <T> void searchUser(String name, String sex, String college, String major, String origin, String pageNum, String pageSize, ListCallback<T> kindLog) {
        // Every argument is sent as a string param exactly as given: name as xm, sex as xb,
        // college as xydm, major as zydm, origin as jg, plus pageNum and pageSize.
        NetRequest request = RequestFactory.create(config.buildUrl("searchUser"));
        request.params.put("xm", name);
        request.params.put("xb", sex);
        request.params.put("xydm", college);
        request.params.put("zydm", major);
        request.params.put("jg", origin);
        request.params.put("pageNum", pageNum);
        request.params.put("pageSize", pageSize);
        // Passes the caller's ListCallback in place of a ResultCallback, the only call in this
        // class to do so.
        sendRequest(request, kindLog);
    }

    /**
     * 进入搜索
     */
    public <T> void enterSearch(ResultCallback<T> listener) {
        NetRequest request = RequestFactory.create(config.buildUrl("enterSearch"));
        sendRequest(request, listener);
    }

    /**
     * 获取推荐信息
     */
    public <T> void getRecommendUser(ResultCallback<T> listener) {
        NetRequest request = RequestFactory.create(config.buildUrl("getRecommendUser"));
        sendRequest(request, listener);
    }

    /**
     * 获取用户个人设置
     */
    public <T> void getPrivacy(ResultCallback<T> listener) {
        NetRequest request = RequestFactory.create(config.buildUrl("privacy"));
        sendRequest(request, listener);
    }
}
