/*
 * Sends a password change to the LIANYI server as a JSON body built from the four arguments and
 * reports the reply through the given callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.ServerUrls;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class PasswordApiImpl extends BaseNetRequest implements PasswordApi {

    private ServerUrls serverUrls;

    public PasswordApiImpl() {
        serverUrls = new ServerUrls();
    }

    @Override
    public void changePassword(String vercode, String extra, String passw, String type, ResultCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("vercode", vercode);
        params.put("mobile", extra);
        params.put("passw", passw);
        params.put("type", type);
        sendRequest(RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "user/changePassw"), JsonUtil.toJson(params)),callback);
    }

}
