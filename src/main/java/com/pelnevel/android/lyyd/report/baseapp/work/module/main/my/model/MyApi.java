/*
 * Declares the profile area's network calls: scores, lesson and social notification settings,
 * subscriptions, friendship and post counts, privacy settings, latest client info and avatar
 * upload. Each call is asynchronous and delivers its outcome to the given ResultCallback, typed as
 * a parsed entity or as a raw String.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.FriendshipCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LessonSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.PostCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ProfileSettings;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.SocialSubscriptionEntity;

import java.util.List;

/**
 * Callers never supply a URL, only the values to send and the callback; the implementation chooses
 * the server and path for each call.
 */
public interface MyApi {


    /**
     * 我的成绩
     */
    void getScores(ResultCallback<String> callback);

    /**
     * 查询讲座订阅设置
     */
    void getSubscriptions(ResultCallback<LessonSubscriptionEntity> callback);

    /**
     * 查询社交消息推送设置
     */
    void getNotice(ResultCallback<SocialSubscriptionEntity> callback);

    /**
     * 更新社交消息推送设置
     */
    void changeNotice(SocialSubscriptionEntity entity, ResultCallback<String> callback);

    /**
     * 讲座订阅
     */
    void subscribeMessage(String subscriptionType, String status, ResultCallback<String> callback);

    /**
     * 获取朋友圈计数
     */
    void getFriendshipCount(ResultCallback<FriendshipCount> callback);

    /**
     * 查询我发布的帖子数量
     */
    void getMyPostAmount(ResultCallback<PostCount> callback);

    /**
     * 更新个人的资料权限
     */
    void updatePrivacy(List<ProfileSettings> profileSettings, ResultCallback<String> callback);

    /**
     * 查询个人的资料权限
     */
    void queryPrivacy(ResultCallback<String> callback);

    /**
     * 客户端信息
     */
    void getLatestClient(ResultCallback<ClientInfo> callback);

    /**
     * 上传头像
     */
    void uploadAvatar(String defaultIcon, String picturePath, ResultCallback<AvatarEntity> callback);

}
