/*
 * Implements FriendshipService by turning each call into a JSON body of string fields. It sends
 * that body with BaseNetRequest.sendRequest to the URL FriendshipNetConfig builds from an action
 * name. The caller's ResultCallback is passed straight through, so parsing and the success or
 * failure handling are up to it. Calls about one target user send targetUserId, targetUserType and
 * targetSchoolId, while the two list calls send only paging fields.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.FriendshipNetConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.entity.RelationObj;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class FriendshipRequest extends BaseNetRequest implements FriendshipService{

    /**
     * Shared URL builder; each method passes its own action name, such as addFriend or getMyFans.
     */
    private FriendshipNetConfig helper = new FriendshipNetConfig();

    @Override
    public void addFriend(UserInfo userInfo, String targetUserId, String targetUserType, String targetSchoolId, String noteName, ResultCallback<String> callback) {
        Map<String,String> map = new HashMap<>();
        map.put("targetUserId",targetUserId);
        map.put("targetUserType",targetUserType);
        map.put("targetSchoolId",targetSchoolId);
        // addFriend and updateNoteName build the same four-field body and differ only in the
        // action name they send it to.
        map.put("noteName",noteName);
        sendRequest(RequestFactory.create(helper.buildUrl("addFriend"), JsonUtil.toJson(map)),callback);
    }

    @Override
    public void deleteFriend(UserInfo userInfo, String targetUserId, String targetUserType, String targetSchoolId, ResultCallback<String> callback) {
        Map<String,String> map = new HashMap<>();
        map.put("targetUserId",targetUserId);
        map.put("targetUserType",targetUserType);
        map.put("targetSchoolId",targetSchoolId);
        // Same target fields as addFriend without a note name.
        sendRequest(RequestFactory.create(helper.buildUrl("deleteFriend"), JsonUtil.toJson(map)),callback);
    }

    @Override
    public void updateNoteName(UserInfo userInfo, String targetUserId, String targetUserType, String targetSchoolId, String noteName, ResultCallback<String> callback) {
        Map<String,String> map = new HashMap<>();
        map.put("targetUserId",targetUserId);
        map.put("targetUserType",targetUserType);
        map.put("targetSchoolId",targetSchoolId);
        map.put("noteName",noteName);
        sendRequest(RequestFactory.create(helper.buildUrl("updateNoteName"), JsonUtil.toJson(map)),callback);
    }

    @Override
    public void getFollows(int pageNum, ResultCallback<String> callback) {
        Map<String,String> map = new HashMap<>();
        // The page number goes out as a string with a fixed page size of ten; page 2, for example,
        // sends pageNum "2" and pageSize "10".
        map.put("pageNum",pageNum+"");
        map.put("pageSize","10");
        sendRequest(RequestFactory.create(helper.buildUrl("getMyFollows"), JsonUtil.toJson(map)),callback);
    }

    @Override
    public void getFans(int pageNum, ResultCallback<String> callback) {
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize","10");
        // Same body as getFollows, sent to the getMyFans action instead.
        sendRequest(RequestFactory.create(helper.buildUrl("getMyFans"), JsonUtil.toJson(map)),callback);
    }

    @Override
    public void getRelationship(UserInfo userInfo, String targetUserId, String targetUserType, String targetSchoolId, ResultCallback<RelationObj> callback) {
        Map<String,String> map = new HashMap<>();
        map.put("targetUserId",targetUserId);
        map.put("targetUserType",targetUserType);
        map.put("targetSchoolId",targetSchoolId);
        // The callback here is typed to RelationObj rather than String, unlike every other call in
        // this class.
        sendRequest(RequestFactory.create(helper.buildUrl("getRelationship"), JsonUtil.toJson(map)),callback);
    }
}
