/*
 * Loads data for a personal page through a single MyApiImpl repository and routes each result to a
 * MyInfoView. Each load method starts one request with its own ResultCallback. Count loads hand
 * the parsed entity to a show method on success and null on failure, and their onFinish calls
 * onRequestFinished. The avatar upload differs: each of its callbacks posts its view update to the
 * supplied Activity's UI thread, and skips the update once that activity is null or finishing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import android.app.Activity;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.FriendshipCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.PostCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyInfoView;

/**
 * 描述:个人信息
 */
public class MyPagePresenter {
    private MyInfoView view;
    private MyApi repository;

    public MyPagePresenter(MyInfoView myInfoView) {
        this.view = myInfoView;
        repository = new MyApiImpl();
    }

    public void loadUserName() {
        // Calls getScores; the returned string typeT goes to showMessage, and a failure passes
        // null to the same method.
        repository.getScores(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String requestTag, String resultCode, String resultMessage, String typeT, Object extra) {
                view.showMessage(typeT);
            }

            @Override
            public void onFailure(String requestTag, String resultCode, String resultMessage, Object extra) {
                view.showMessage(null);
            }

            @Override
            public void onFinish(Object extra) {
                view.onRequestFinished();
            }

        });
    }

    /**
     * 加载关注数量和粉丝数量
     */
    public void loadFriendshipCount() {
        repository.getFriendshipCount(new ResultCallback<FriendshipCount>(FriendshipCount.class) {
            @Override
            public void onSuccess(String s, String message, String s1, FriendshipCount friendshipCount, Object extra) {
                // Failure passes null to the same method, so the view has to handle both a count
                // and null.
                view.showFriendshipCount(friendshipCount);
            }

            @Override
            public void onFailure(String subscribe, String message, String s1, Object extra) {
                view.showFriendshipCount(null);
            }

            @Override
            public void onFinish(Object o1) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 加载帖子数量
     */
    public void loadPostCount() {
        repository.getMyPostAmount(new ResultCallback<PostCount>(PostCount.class) {
            @Override
            public void onSuccess(String s, String message, String s1, PostCount postCount, Object extra) {
                view.showPostCount(postCount);
            }

            @Override
            public void onFailure(String subscribe, String message, String s1, Object extra) {
                view.showPostCount(null);
            }

            @Override
            public void onFinish(Object o1) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 上传用户的头像
     */
    public void loadAvatar(final Activity activity, String fileType, String photoPath) {
        // fileType and photoPath are handed to uploadAvatar unchanged.
        repository.uploadAvatar(fileType, photoPath, new ResultCallback<AvatarEntity>(AvatarEntity.class) {
            @Override
            public void onSuccess(String requestTag, String resultCode, String resultMessage, final AvatarEntity typeT, Object extra) {
                // runOnUiThread runs the view update on the activity's main thread whatever thread
                // delivers the callback; the isFinishing check avoids touching a view whose
                // activity is closing.
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.showAvatar(typeT);
                        }
                    });
                }

            }

            @Override
            public void onFailure(String requestTag, final String message, String s1, Object extra) {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the message is shown through showUserName.
                            view.showUserName(message);
                        }
                    });
                }

            }

            @Override
            public void onFinish(Object extra) {
                // Under the same guard, if the activity is already finishing, hideProgress is
                // never called.
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.hideProgress();
                        }
                    });
                }
            }

        });
    }
}
