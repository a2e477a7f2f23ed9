/*
 * Implements every circle call as one network request built the same way. config.buildServerUrl
 * resolves a path constant against either the LIANYI or the SCHOOL server type. The arguments then
 * go either into request.params or into a JSON body made by JsonUtil.toJson from a HashMap, and
 * the inherited sendRequest hands request and callback to BaseNetRequest. Each method also copies
 * CircleConfig.schoolCode into commonParams as xxdm when it is set, so that shared static value
 * affects every request. Reads use the one-argument RequestFactory.create with params, most write
 * actions use the JSON overload, and posting uses the file overload.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.BannerInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CircleServiceImpl extends BaseNetRequest implements CircleService {

    /**
     * One CircleConfig per service, used only to build endpoint URLs; every other setting is read
     * from CircleConfig statics.
     */
    private CircleConfig config;

    public CircleServiceImpl() {
        this.config = new CircleConfig();
    }

    @Override
    public void loadHotCircles(int lastId, ListCallback<PostListEntity> callback) {
        // Concatenating with "" turns the int cursor into text, so a lastId of 25 is sent as "25".
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.hotCircleListPath));
        request.params.put("lastId", "" + lastId);
        // TextUtils.isEmpty is true for both null and "", so xxdm is left out entirely rather than
        // sent blank. It goes into commonParams, not params, and the same check is repeated in
        // every method below.
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        // sendRequest comes from BaseNetRequest and is the one point where the built request and
        // the callback leave this class.
        sendRequest(request, callback);
    }

    @Override
    public void loadConcernCircles(int lastId, ListCallback<PostListEntity> callback) {
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.concernCircleListPath));
        request.params.put("lastId", "" + lastId);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void loadFreshNewList(int lastId, ListCallback<PostListEntity> callback) {
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.freshNewListPath));
        // The hot, concern and fresh new feeds differ only in the path constant, and each sends
        // lastId and nothing else.
        request.params.put("lastId", "" + lastId);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void likeCircle(String circleId, String setLike, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        // The "" + prefix turns a null circleId or setLike into the text "null" instead of
        // dropping the key.
        map.put("circleId",""+circleId);
        map.put("setLike",""+setLike);
        // The two-argument create receives the map as a JSON string, so these values travel in the
        // body instead of params.
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.likeOperatorPath), JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void loadFreshPapers(int pageNum,int pageSize, ListCallback<NewInfo> callback) {
        // Fresh papers, view counts and banners resolve against ServerType.SCHOOL; all other
        // circle calls use ServerType.LIANYI.
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.SCHOOL, CircleConfig.freshPapersPath));
        request.params.put("pageNum", "" + pageNum);
        request.params.put("pageSize", "" + pageSize);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void addViewNum(String articleId, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        // The server receives the article id under the key xlh, not articleId.
        map.put("xlh",articleId);
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.SCHOOL, CircleConfig.addViewNumPath), JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void postCircle(String text, String type, ArrayList<SubmitFileBean> fileBeans, ResultCallback<String> callback) {
        // The file list goes to the create overload that takes SubmitFileBean items. The text and
        // type are then added as params next to the files rather than in a JSON body.
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.postPath), fileBeans);
        request.params.put("content", text);
        request.params.put("type", type);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void sendComment(String content,String circleId,String targetUserId,String targetUserType,String targetUserSchool,String commentId, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        map.put("content",content);
        map.put("circleId",circleId);
        // The reply target is identified by three fields together: user id, user type and school.
        map.put("targetUserId",targetUserId);
        map.put("targetUserType",targetUserType);
        map.put("targetUserSchool",targetUserSchool);
        map.put("targetUserSchool",targetUserSchool);
        map.put("commentId",commentId);
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.sendCommentPath),JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void loadComments(String circleId,int pageNum, int pageSize, ListCallback<CommentInfo> callback) {
        // Comments page by pageNum and pageSize rather than a lastId cursor; for example, pageNum
        // 2 with pageSize 10 sends "2" and "10" as text.
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.commentsPath));
        request.params.put("circleId", circleId);
        request.params.put("pageNum", "" + pageNum);
        request.params.put("pageSize", "" + pageSize);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void loadLikes(String circleId, ListCallback<LikeInfo> callback) {
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.likesPath));
        // Likes for one circle come back in a single call with no paging parameters.
        request.params.put("circleId", circleId);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void deleteCircle(String id, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // Delete, hide, report and stick actions all post a JSON body whose id key names the
        // circle.
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.deleteCirclePath), JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void reportCircle(String id, String reason, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // The report reason travels under the key content.
        map.put("content",reason);
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.reportCirclePath), JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void hideCircle(String id, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.hideCirclePath), JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void stickCircle(String id, String place, String operatorXm, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("place",place);
        // operatorXm is sent under the key operator, and place is passed through unchanged.
        map.put("operator",operatorXm);
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.stickCirclePath), JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void hideComment(String id, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.hideCommentPath), JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void deleteComment(String circleId, String id, ResultCallback<String> callback) {
        HashMap<String,String> map = new HashMap<>();
        // Deleting a comment sends both the circle id and the comment id, while hideComment sends
        // only the comment id.
        map.put("circleId",circleId);
        map.put("id",id);
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.deleteCommentPath), JsonUtil.toJson(map));
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, callback);
    }

    @Override
    public void loadBanners(String type, ListCallback<BannerInfo> listCallback) {
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.SCHOOL, CircleConfig.bannersPath));
        // The banner type goes into params as given; banners come from the SCHOOL server, like
        // fresh papers.
        request.params.put("type",type);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, listCallback);
    }

    @Override
    public void loadCircleInfo(String circleId, ListCallback<PostListEntity> listCallback) {
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.postInfoPath));
        // The circle id goes out under the key id, and the answer arrives through a ListCallback
        // even though only one circle is asked for.
        request.params.put("id",circleId);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, listCallback);
    }



    @Override
    public void loadSomeoneCircles(int lastId,String userId,String userType,String userSchool, ListCallback<PostListEntity> listCallback) {
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.someoneCircleListPath));
        // Combines the lastId cursor with the user's id, type and school; the userSchool argument
        // is sent as schoolId.
        request.params.put("lastId", "" + lastId);
        request.params.put("userId",userId);
        request.params.put("userType",userType);
        request.params.put("schoolId",userSchool);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, listCallback);
    }

    @Override
    public void getRecentlyPics(String userId, String userType, String schoolId, ListCallback<String> listCallback) {
        // Uses the same three user fields as loadSomeoneCircles but no cursor, and the result list
        // holds plain Strings.
        NetRequest request = RequestFactory.create(config.buildServerUrl(ServerType.LIANYI, CircleConfig.circleRecentlyPicPath));
        request.params.put("userId",userId);
        request.params.put("userType",userType);
        request.params.put("schoolId",schoolId);
        if (!TextUtils.isEmpty(CircleConfig.schoolCode)) {
            request.commonParams.put("xxdm", CircleConfig.schoolCode);
        }
        sendRequest(request, listCallback);
    }
}
