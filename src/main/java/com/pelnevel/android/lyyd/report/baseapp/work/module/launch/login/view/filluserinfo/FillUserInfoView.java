/*
 * Callbacks through which the fill-info screen receives avatar upload results, upload failure or
 * cancellation, a successful submit carrying the nickname, and messages to show.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

/**
 * 补全用户信息view
 */
public interface FillUserInfoView extends BaseView {

    /**
     * 上传头像成功
     */
    void onAvatarUploaded(AvatarEntity avatarEntity);

    /**
     * 头像上传失败
     */
    void onUploadError(String uuid);

    /**
     * 提交成功，去主界面
     */
    void onSubmitSuccess(String nickname);
    /**
     * 显示提示
     */
    void onMessage(String message);

    void onReady();
    /**
     * 取消上传
     */
    void onUploadCancelled();
}
