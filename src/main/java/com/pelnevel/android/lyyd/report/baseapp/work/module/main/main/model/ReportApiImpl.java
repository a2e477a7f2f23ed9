/*
 * Builds the requests behind ReportApi and hands each one to the inherited sendRequest, so no
 * method waits for a reply. Uploads and score submission read the user's id, type and getSchoolId
 * value from UserSession, so UserSession.getCurrentUser() must return a user before they run; the
 * version check needs no user. Uploads pass the SubmitFileBean list and add form params, while
 * score submission and the version check send a JSON string built from a map.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.model;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.LaunchUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.ServerUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReportApiImpl extends BaseNetRequest implements ReportApi {

    /**
     * URL builder, used only by getLatestVersion to compose the client/getLatest address.
     */
    private ServerUrls serverUrls;
    public ReportApiImpl(){
        serverUrls = new ServerUrls();
    }
    @Override
    public void uploadRecords(ArrayList<SubmitFileBean> submits,ResultCallback<String> callback){
        // Intranet upload: the file list becomes the request content, and the user fields go into
        // request.params after creation and before sending.
        NetRequest request = RequestFactory.create(((LaunchUrls.HitsUploadUrls)null).intranetUploadUrl,submits);
        request.params.put("userId", UserSession.getCurrentUser().getUserId());
        request.params.put("userType", UserSession.getCurrentUser().getUserType());
        request.params.put("xxdm", UserSession.getCurrentUser().getSchoolId());
        sendRequest(request,callback);
    }

    @Override
    public void uploadRecordsBackup(ArrayList<SubmitFileBean> submits,ResultCallback<String> callback){
        // Mirrors uploadRecords apart from the extranet URL; keep the three user params in step
        // with that method.
        NetRequest request = RequestFactory.create(((LaunchUrls.HitsUploadUrls)null).extranetUploadUrl,submits);
        request.params.put("userId", UserSession.getCurrentUser().getUserId());
        request.params.put("userType", UserSession.getCurrentUser().getUserType());
        request.params.put("xxdm", UserSession.getCurrentUser().getSchoolId());
        sendRequest(request,callback);
    }

    @Override
    public void submitScores(ResultCallback<String> callback) {
        // All fields go into one map that is serialized to JSON; signTime is the device clock
        // formatted with DATETIME_FORMAT at call time, and device and clientVersion come from
        // NetworkUtil.
        Map<String,Object> params = new HashMap<>();
        params.put("userId", UserSession.getCurrentUser().getUserId());
        params.put("userType", UserSession.getCurrentUser().getUserType());
        params.put("xxdm", UserSession.getCurrentUser().getSchoolId());
        params.put("device", NetworkUtil.getDeviceModel());
        params.put("signTime", TimeUtil.getCurrentTime(TimeUtil.DATETIME_FORMAT));
        params.put("clientVersion",NetworkUtil.getVersionName());
        // The scores value is a fixed string and is not taken from any argument.
        params.put("scores", "2");

        NetRequest request = RequestFactory.create(LaunchUrls.launchUrl, JsonUtil.toJson(params));
        sendRequest(request,callback);
    }

    @Override
    public void getLatestVersion(ResultCallback<ClientInfo> callback){
        // Uses the same endpoint and packType body as MyApiImpl.getLatestClient; keep the two in
        // step if either changes.
        Map<String, String> params = new HashMap<>();
        params.put("packType", "1");
        sendRequest(RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "client/getLatest"), JsonUtil.toJson(params)),callback);
    }
}
