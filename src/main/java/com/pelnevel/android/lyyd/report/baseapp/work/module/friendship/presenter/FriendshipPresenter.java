/*
 * Sends follow, unfollow, note-name and relationship requests for one UserInfo and reports each
 * outcome to a FriendshipChangeListener. On success it first updates the passed UserInfo in place,
 * either its friendship status or its note name, and then hands it back with the response data. On
 * failure it hands back the same user with a null result, which is how the listener tells the two
 * apart. Every onFinish here is empty, so the listener must end any loading state itself.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.FriendshipChangeListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.api.FriendshipRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.api.FriendshipService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.entity.RelationObj;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

public class FriendshipPresenter {

    private FriendshipChangeListener view;
    private FriendshipService api;

    public FriendshipPresenter(FriendshipChangeListener view) {
        this.view = view;
        api = new FriendshipRequest();
    }

    public void addFriend(final UserInfo user, String targetUserId, String targetUserType, String targetSchoolId, final String noteName) {
        api.addFriend(user, targetUserId, targetUserType, targetSchoolId, noteName, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultCode, String msg, String status, String data, Object attr) {
                // Following moves BOTH_NOT_FOLLOW to FOLLOWING and FOLLOWED to BOTH_FOLLOWING; a
                // user already FOLLOWING or BOTH_FOLLOWING keeps its status.
                switch (user.getFriendshipStatus()) {
                    case BOTH_NOT_FOLLOW: {
                        user.setFriendshipStatus(UserInfo.FriendshipStatus.FOLLOWING);
                        break;
                    }
                    case FOLLOWED: {
                        user.setFriendshipStatus(UserInfo.FriendshipStatus.BOTH_FOLLOWING);
                        break;
                    }
                }
                view.setAddFriend(user, data);
            }

            @Override
            public void onFailure(String resultCode, String msg, String status, Object attr) {
                // The user's status is left unchanged, so a redraw still shows the old state.
                view.setAddFriend(user, null);
            }

            @Override
            public void onFinish(Object attr) {

            }
        });
    }

    public void deleteFriend(final UserInfo user, String targetUserId, String targetUserType, String targetSchoolId) {
        api.deleteFriend(user, targetUserId, targetUserType, targetSchoolId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultCode, String msg, String status, String data, Object attr) {
                // The reverse of addFriend: BOTH_FOLLOWING drops to FOLLOWED and FOLLOWING drops
                // to BOTH_NOT_FOLLOW; other statuses stay.
                switch (user.getFriendshipStatus()) {
                    case BOTH_FOLLOWING: {
                        user.setFriendshipStatus(UserInfo.FriendshipStatus.FOLLOWED);
                        break;
                    }
                    case FOLLOWING: {
                        user.setFriendshipStatus(UserInfo.FriendshipStatus.BOTH_NOT_FOLLOW);
                        break;
                    }
                }
                // Clearing the note name makes the adapter show this user's nickname again.
                user.setNoteName("");
                view.setDeleteFriend(user, data);
            }

            @Override
            public void onFailure(String resultCode, String msg, String status, Object attr) {
                view.setDeleteFriend(user, null);
            }

            @Override
            public void onFinish(Object attr) {

            }
        });
    }

    public void updateNoteName(final UserInfo user, String targetUserId, String targetUserType, String targetSchoolId, final String noteName) {
        api.updateNoteName(user, targetUserId, targetUserType, targetSchoolId, noteName, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultCode, String msg, String status, String data, Object attr) {
                // The new note name is stored only after the server accepts it; on failure the old
                // one stays.
                user.setNoteName(noteName);
                view.setUpdateNoteName(user, data);
            }

            @Override
            public void onFailure(String resultCode, String msg, String status, Object attr) {
                view.setUpdateNoteName(user, null);
            }

            @Override
            public void onFinish(Object attr) {

            }
        });
    }

    public void loadRelationship(final UserInfo user,String targetUserId,String targetUserType,String targetSchoolId){
        api.getRelationship(user,targetUserId,targetUserType,targetSchoolId, new ResultCallback<RelationObj>(RelationObj.class) {
            @Override
            public void onSuccess(String resultCode, String msg, String status, RelationObj result, Object attr) {
                // The result is already parsed into a RelationObj; on failure the listener gets
                // null instead.
                view.setRelationship(user,result);
            }

            @Override
            public void onFailure(String resultCode, String msg, String status, Object attr) {
                view.setRelationship(user,null);
            }

            @Override
            public void onFinish(Object attr) {

            }
        });
    }
}
