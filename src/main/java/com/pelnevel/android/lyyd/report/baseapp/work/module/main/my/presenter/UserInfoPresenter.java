/*
 * Fetches a user's profile through UserInfoRepositoryImpl and their recently uploaded pictures
 * through CircleServiceImpl, and reports both to a UserInfoView. Each method passes its three
 * strings straight to the repository. Success hands the data to the view; failure hands null, then
 * shows the message as a toast. onFinish calls onRequestFinished, so when both loads run the view
 * gets that call once per request.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserInfoView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.repository.UserInfoRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.repository.UserInfoRepositoryImpl;

import java.util.ArrayList;

/**
 * 描述:UserInfoActivity页面的p层
 */
public class UserInfoPresenter {
    private UserInfoRepository userInfoRepository;
    private CircleService socialRepository;

    private UserInfoView view;

    /**
     * Both repositories are created here, so each presenter instance has its own.
     */
    public UserInfoPresenter(UserInfoView userInfoView) {
        this.view = userInfoView;
        userInfoRepository = new UserInfoRepositoryImpl();
        socialRepository = new CircleServiceImpl();
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(String requestTag, String resultCode, String resultMessage) {
        // requestTag, resultCode and resultMessage are forwarded to fetchUserInfo unchanged.
        userInfoRepository.fetchUserInfo(requestTag, resultCode, resultMessage, "", new ResultCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(String requestTag, String resultCode, String resultMessage, UserInfo typeT, Object extra) {
                view.showUserInfo(typeT);
            }

            @Override
            public void onFailure(String requestTag, String message, String s1, Object extra) {
                // Null is shown first so the view clears the profile before the error toast
                // appears.
                view.showUserInfo(null);
                view.showToast(message);
            }

            @Override
            public void onFinish(Object extra) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 加载最近上传图片
     */
    public void loadFollowList(String requestTag, String resultCode, String resultMessage) {
        // Requests the recent pictures via getRecentlyPics; the resulting strings are delivered
        // through showTags.
        socialRepository.getRecentlyPics(requestTag, resultCode, resultMessage,
            new ListCallback<String>(String.class) {

                @Override
                public void onSuccess(String requestTag, String resultCode, String resultMessage, ArrayList<String> typeT, Object extra) {
                    view.showTags(typeT);
                }

                @Override
                public void onFailure(String requestTag, String message, String s1, Object extra) {
                    // As with the profile, null precedes the toast so the view can empty the list
                    // before reporting the error.
                    view.showTags(null);
                    view.showToast(message);

                }

                @Override
                public void onFinish(Object extra) {
                    view.onRequestFinished();
                }
            });
    }
}
