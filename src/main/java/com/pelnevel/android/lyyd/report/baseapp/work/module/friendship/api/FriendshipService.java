/*
 * Declares the friendship network calls: follow, unfollow and note-name changes for one target
 * user, paged follow and fan lists, and a relationship lookup, each answering through a
 * ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.entity.RelationObj;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

public interface FriendshipService {

    void addFriend(UserInfo userInfo, String targetUserId, String targetUserType, String targetSchoolId, String noteName, ResultCallback<String> callback);

    void deleteFriend(UserInfo userInfo, String targetUserId, String targetUserType, String targetSchoolId, ResultCallback<String> callback);

    void updateNoteName(UserInfo userInfo, String targetUserId, String targetUserType, String targetSchoolId, String noteName, ResultCallback<String> callback);

    /**
     * FriendshipRequest sends currentPage with a fixed page size of ten.
     */
    void getFollows(int currentPage, ResultCallback<String> callback);

    void getFans(int currentPage, ResultCallback<String> callback);

    /**
     * The only call whose callback is typed to a parsed object, RelationObj.
     */
    void getRelationship(UserInfo userInfo,String targetUserId,String targetUserType,String targetSchoolId, ResultCallback<RelationObj> callback);
}
