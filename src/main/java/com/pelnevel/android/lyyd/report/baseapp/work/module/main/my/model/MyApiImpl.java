/*
 * Implements MyApi by composing each endpoint URL and handing a NetRequest to the inherited
 * sendRequest, so no method waits for a reply. Most calls target the LIANYI or SCHOOL server
 * through ServerUrls, and request bodies, where present, are JSON built from a string map. Avatar
 * upload goes through UserUrls instead as a file request and may first compress the image on a new
 * thread.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.UserUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.ServerUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.FriendshipCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LessonSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.PostCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ProfileSettings;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.SocialSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApiImpl extends BaseNetRequest implements MyApi {

    /**
     * Builds endpoint URLs from a ServerType and a path for every call except the avatar upload.
     */
    private ServerUrls serverUrls;
    /**
     * Used only by uploadAvatarFile for the updateAvatarPath address.
     */
    private UserUrls loginServer;

    public MyApiImpl() {
        serverUrls = new ServerUrls();
        loginServer = new UserUrls();
    }

    @Override
    public void getScores(ResultCallback<String> callback) {
        // Read calls with no inputs create the request from the URL alone, with no body.
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "lyscore/getScores"));
        sendRequest(request,callback);
    }

    @Override
    public void getSubscriptions(ResultCallback<LessonSubscriptionEntity> callback) {
        // Goes to the SCHOOL server, while getNotice and changeNotice use LIANYI.
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.SCHOOL, "message/getSubscriptions"));
        sendRequest(request,callback);
    }

    @Override
    public void getNotice(ResultCallback<SocialSubscriptionEntity> callback) {
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "message/getNotice"));
        sendRequest(request,callback);
    }

    @Override
    public void changeNotice(SocialSubscriptionEntity entity, ResultCallback<String> callback) {
        // The entity must be non-null because its getters are called directly; its four fields are
        // copied under keys of the same names, and a null getter result is put into the map as
        // null.
        Map<String, String> params = new HashMap<>();
        params.put("xqdz", entity.getXqdz());
        params.put("xqpl", entity.getXqpl());
        params.put("xqhf", entity.getXqhf());
        params.put("xqgz", entity.getXqgz());
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "message/changeNotice"), JsonUtil.toJson(params));
        sendRequest(request,callback);
    }

    @Override
    public void subscribeMessage(String subscriptionType, String status, ResultCallback<String> callback) {
        // Both arguments are passed through unchecked; the server is SCHOOL, the same as
        // getSubscriptions.
        Map<String, String> params = new HashMap<>();
        params.put("subscriptionType", subscriptionType);
        params.put("status", status);
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.SCHOOL, "message/subscribeMessage"), JsonUtil.toJson(params));
        sendRequest(request,callback);
    }

    @Override
    public void getFriendshipCount(ResultCallback<FriendshipCount> callback) {
        // The body is the JSON of an empty map, unlike getMyPostAmount, which sends no body at
        // all.
        Map<String, String> params = new HashMap<>();
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "friendShip/getFriendshipCount"), JsonUtil.toJson(params));
        sendRequest(request,callback);
    }

    @Override
    public void getMyPostAmount(ResultCallback<PostCount> callback) {
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "circle/getMyPostAmount"));
        sendRequest(request, callback);
    }

    @Override
    public void updatePrivacy(List<ProfileSettings> profileSettings, ResultCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        // Each setting becomes label → "1" when enabled or "2" otherwise. Two settings with the
        // same label leave only the later one, and an empty list sends an empty map; for example,
        // [photo enabled, phone disabled] gives {photo:"1", phone:"2"}.
        for (ProfileSettings profileSetting : profileSettings) {
            params.put(profileSetting.getLabel(), profileSetting.isEnabled() ? "1" : "2");
        }
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.SCHOOL, "privacy/updatePrivacy"), JsonUtil.toJson(params));
        sendRequest(request, callback);
    }

    @Override
    public void queryPrivacy(ResultCallback<String> callback) {
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.SCHOOL, "privacy/query"));
        sendRequest(request, callback);
    }

    @Override
    public void getLatestClient(ResultCallback<ClientInfo> callback) {
        // Same packType value and endpoint as ReportApiImpl.getLatestVersion.
        Map<String, String> params = new HashMap<>();
        params.put("packType", "1");
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "client/getLatest"), JsonUtil.toJson(params));
        sendRequest(request, callback);
    }

    @Override
    public void uploadAvatar(final String defaultIcon, final String picturePath, final ResultCallback<AvatarEntity> callback) {
        // With no picture path the upload runs on the calling thread and carries only defaultIcon;
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(picturePath)){
            uploadAvatarFile(defaultIcon, picturePath, callback);
        }else {
            // Compression and the upload that follows run on a new thread started for each call;
            // the same callback object is used in both branches.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadAvatarFile(defaultIcon, ImageUrlHelper.compressImage(picturePath, StoragePaths.imageDir), callback);
                }
            }).start();
        }
    }

    /**
     * Builds the file list and sends it with defaultIcon as a form param. An empty filePath,
     * including an empty or null result from compressImage, gives an empty list, so only
     * defaultIcon is sent.
     */
    private void uploadAvatarFile(String defaultIcon, String filePath, ResultCallback<AvatarEntity> callback){
        ArrayList<SubmitFileBean> submits = new ArrayList<>();
        if (!TextUtils.isEmpty(filePath)) {
            SubmitFileBean fileBean = new SubmitFileBean();
            fileBean.setFilePath(filePath);
            try {
                File file = new File(filePath);
                // The file name is the last path component, so "/x/img/a.jpg" gives "a.jpg"; if
                // this throws, "pic.png" is used instead.
                fileBean.setFileName(file.getName());
            } catch (Exception e) {
                fileBean.setFileName("pic.png");
            }
            // The file is submitted under the form key "pic".
            fileBean.setKeyName("pic");
            submits.add(fileBean);
        }
        NetRequest request = RequestFactory.create(loginServer.buildUrl(UserUrls.updateAvatarPath), submits);
        // A null defaultIcon is sent as an empty string, so the param is present on every avatar
        // request.
        request.params.put("defaultIcon", defaultIcon==null ? "" : defaultIcon);
        sendRequest(request, callback);
    }
}
