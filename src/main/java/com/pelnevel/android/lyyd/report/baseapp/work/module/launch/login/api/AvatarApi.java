package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;

/**
 * 头像和昵称相关接口
 * 
 * 
 */
public interface AvatarApi {
    
    // 更新用户头像，当 path 为空时，使用服务端的默认头像
    void updateAvatar(String headIconDefaultURL, String path, ResultCallback<AvatarEntity> callback);
    
    // 修改昵称
    void updateNickname(String nickname, ResultCallback<String> callback);
    
}
