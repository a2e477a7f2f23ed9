/*
 * Sends avatar and nickname updates to the user endpoints through BaseNetRequest.sendRequest. An
 * avatar update takes one of two routes. It either posts with no file and lets the defaultIcon
 * parameter decide, or it first compresses the chosen image on a new thread and then uploads it as
 * a multipart file under the key pic. Nickname changes go as a JSON body.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.UserUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AvatarApiImpl extends BaseNetRequest implements AvatarApi {
    
    private UserUrls userUrls = new UserUrls();
    
    @Override
    public void updateAvatar(final String headIconDefaultURL, final String path, final ResultCallback<AvatarEntity> callback) {
        // An empty or null path skips compression and uploads on the calling thread with an empty
        // file list.
        if (TextUtils.isEmpty(path)) {// 没有更换新头像，使用服务端的默认头像
            uploadAvatarFile(headIconDefaultURL, path, callback);
        } else {// 更新为新头像
            // 在子线程中处理图片后再上传
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Compression writes into StoragePaths.imageDir, and the returned path is
                    // uploaded instead of the original; if that path comes back empty, the upload
                    // still goes out with no file.
                    String compressFilePath = ImageUrlHelper.compressImage(path, StoragePaths.imageDir);
                    uploadAvatarFile(headIconDefaultURL, compressFilePath, callback);
                }
            }).start();
        }
    }
    
    /** 通过头像文件更新最新头像 */
    private void uploadAvatarFile(String headIconDefaultURL, String filePath, ResultCallback<AvatarEntity> callback) {
        ArrayList<SubmitFileBean> fileList = new ArrayList<SubmitFileBean>();
        if (!TextUtils.isEmpty(filePath)) {
            SubmitFileBean fileBean = new SubmitFileBean();
            fileBean.setFilePath(filePath);
            // If reading the name throws, the part is sent as pic.png; for a compressed file at
            // /x/y.jpg the name would normally be y.jpg.
            try {
                fileBean.setFileName(new File(filePath).getName());
            } catch (Exception e) {
                fileBean.setFileName("pic.png");
            }
            fileBean.setKeyName("pic");
            fileList.add(fileBean);
        }
        
        NetRequest queryFonsRequest = RequestFactory.create(userUrls.buildUrl(UserUrls.updateAvatarPath),
                fileList);
        // A null default URL is sent as an empty string, so the parameter is always present.
        queryFonsRequest.params.put("defaultIcon", headIconDefaultURL == null ? "" : headIconDefaultURL);
        sendRequest(queryFonsRequest, callback);
    }
    
    @Override
    public void updateNickname(String nickname, ResultCallback<String> callback) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Sent as a single-key JSON object such as {"nickname":"Tom"}.
        paramsMap.put("nickname", nickname);
        NetRequest sumbitRequest = RequestFactory.create(userUrls.buildUrl(UserUrls.updateNicknamePath),
                JsonUtil.toJson(paramsMap));
        sendRequest(sumbitRequest, callback);
    }
    
}
