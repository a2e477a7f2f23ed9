/*
 * Loads one page of followed users or fans through FriendshipService and turns the JSON list in
 * the response data into UserInfo objects for a UserListView. Both loaders follow the same
 * pattern. onSuccess parses the data and delivers the list with the requested page number,
 * onFailure delivers null for that page and shows the server message, and onFinish hides the
 * loading indicator. They differ only in the endpoint, the view method called and the status given
 * to a user who is not mutually followed: FOLLOWING for follows, FOLLOWED for fans.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.presenter;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.UserListView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.api.FriendshipRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.api.FriendshipService;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FollowListPresenter {

    /**
     * Receives each loaded page, error messages and the hide-loading call.
     */
    private UserListView view;
    private FriendshipService api;

    public FollowListPresenter(UserListView view) {
        this.view = view;
        api = new FriendshipRequest();
    }


    /**
     * currentPage is final so the callback can pass it back, letting the view tell which page a
     * result belongs to.
     */
    public void loadFollows(final int currentPage) {
        api.getFollows(currentPage, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultCode, String msg, String status, String data, Object attr) {
                List<UserInfo> list = new ArrayList<>();
                try {
                    // A key that is absent or null in an entry, such as an unset note name, reads
                    // as "" and the entry is kept.
                    List<Map<String, Object>> fromJson = JsonUtil.fromJson(data);
                    // If fromJson throws or returns null, the exception is caught below and the
                    // entries added so far, possibly none, are still delivered.
                    for (Map<String, Object> map : fromJson) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setNoteName(TextUtils.isEmpty(JsonUtil.getString(map, "noteName")) ? "" : JsonUtil.getString(map, "noteName"));
                        userInfo.setSex(TextUtils.isEmpty(JsonUtil.getString(map, "sex")) ? "" : JsonUtil.getString(map, "sex"));
                        userInfo.setNickName(TextUtils.isEmpty(JsonUtil.getString(map, "nickName")) ? "" : JsonUtil.getString(map, "nickName"));
                        userInfo.setDepartment(TextUtils.isEmpty(JsonUtil.getString(map, "department")) ? "" : JsonUtil.getString(map, "department"));
                        userInfo.setUserId(TextUtils.isEmpty(JsonUtil.getString(map, "userId"))?"":JsonUtil.getString(map, "userId"));
                        userInfo.setUserName(TextUtils.isEmpty(JsonUtil.getString(map, "userName"))?"":JsonUtil.getString(map, "userName"));
                        // Only the exact string "true" under mutuallyFollw gives BOTH_FOLLOWING;
                        // any other value, missing included, gives FOLLOWING, which the adapter
                        // shows with no action icon in a following list.
                        userInfo.setFriendshipStatus("true".equals(JsonUtil.getString(map, "mutuallyFollw"))? UserInfo.FriendshipStatus.BOTH_FOLLOWING: UserInfo.FriendshipStatus.FOLLOWING);
                        userInfo.setSchoolId(TextUtils.isEmpty(JsonUtil.getString(map, "schoolId")) ? "" : JsonUtil.getString(map, "schoolId"));
                        userInfo.setAvatar(TextUtils.isEmpty(JsonUtil.getString(map, "avatar")) ? "" : JsonUtil.getString(map, "avatar"));
                        userInfo.setUserType(TextUtils.isEmpty(JsonUtil.getString(map, "userType")) ? "" : JsonUtil.getString(map, "userType"));
                        list.add(userInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On success the view always gets a list, empty if nothing was read, never the
                // null that onFailure sends.
                view.onFollowingLoaded(currentPage, list);
            }

            @Override
            public void onFailure(String resultCode, String msg, String status, Object attr) {
                // Null marks a failed page; the server message is then shown as a toast.
                view.onFollowingLoaded(currentPage, null);
                view.showToast(msg);
            }

            @Override
            public void onFinish(Object attr) {
                // Loading is hidden here rather than in onSuccess or onFailure.
                view.hideLoading();
            }
        });
    }

    /**
     * Same flow as loadFollows against the fan list, delivered through onFollowerLoaded.
     */
    public void loadFans(final int currentPage) {
        api.getFans(currentPage, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultCode, String msg, String status, String data, Object attr) {
                List<UserInfo> list = new ArrayList<>();
                try {
                    List<Map<String, Object>> fromJson = JsonUtil.fromJson(data);
                    for (Map<String, Object> map : fromJson) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setNoteName(TextUtils.isEmpty(JsonUtil.getString(map, "noteName")) ? "" : JsonUtil.getString(map, "noteName"));
                        userInfo.setSex(TextUtils.isEmpty(JsonUtil.getString(map, "sex")) ? "" : JsonUtil.getString(map, "sex"));
                        userInfo.setNickName(TextUtils.isEmpty(JsonUtil.getString(map, "nickName")) ? "" : JsonUtil.getString(map, "nickName"));
                        userInfo.setDepartment(TextUtils.isEmpty(JsonUtil.getString(map, "department")) ? "" : JsonUtil.getString(map, "department"));
                        userInfo.setUserId(TextUtils.isEmpty(JsonUtil.getString(map, "userId"))?"":JsonUtil.getString(map, "userId"));
                        userInfo.setUserName(TextUtils.isEmpty(JsonUtil.getString(map, "userName"))?"":JsonUtil.getString(map, "userName"));
                        userInfo.setSchoolId(TextUtils.isEmpty(JsonUtil.getString(map, "schoolId")) ? "" : JsonUtil.getString(map, "schoolId"));
                        userInfo.setAvatar(TextUtils.isEmpty(JsonUtil.getString(map, "avatar")) ? "" : JsonUtil.getString(map, "avatar"));
                        userInfo.setUserType(TextUtils.isEmpty(JsonUtil.getString(map, "userType")) ? "" : JsonUtil.getString(map, "userType"));
                        // Fans not followed back get FOLLOWED, which the adapter shows with the
                        // add icon in a follower list.
                        userInfo.setFriendshipStatus("true".equals(JsonUtil.getString(map, "mutuallyFollw"))?UserInfo.FriendshipStatus.BOTH_FOLLOWING: UserInfo.FriendshipStatus.FOLLOWED);
                        list.add(userInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.onFollowerLoaded(currentPage, list);
            }

            @Override
            public void onFailure(String resultCode, String msg, String status, Object attr) {
                view.onFollowerLoaded(currentPage, null);
                view.showToast(msg);
            }

            @Override
            public void onFinish(Object attr) {
                view.hideLoading();
            }
        });
    }
}
