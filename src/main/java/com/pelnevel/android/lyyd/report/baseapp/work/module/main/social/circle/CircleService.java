/*
 * Declares the asynchronous circle operations: paged feed loads, likes, posting with files,
 * comments, moderation actions, banners and per-user history. Each method returns nothing and
 * delivers its outcome through the callback: a ListCallback for calls that yield lists, and a
 * ResultCallback<String> for actions. CircleServiceImpl turns every call into one network request.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.BannerInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.util.ArrayList;

public interface CircleService {

    /**
     * lastMessageId is a cursor rather than a page number, and the implementation sends it as the
     * lastId parameter. Comments and fresh papers page by pageNum and pageSize instead.
     */
    void loadHotCircles(int lastMessageId, ListCallback<PostListEntity> callback) ;

    void loadConcernCircles(int lastMessageId, ListCallback<PostListEntity> callback) ;

    void loadFreshNewList(int lastMessageId, ListCallback<PostListEntity> callback) ;

    /**
     * setLike is passed through as text, not a boolean, so callers must supply the value the
     * server expects.
     */
    void likeCircle(String circleId,String setLike,ResultCallback<String> callback);

    void loadFreshPapers(int pageNum,int pageSize, ListCallback<NewInfo> callback);

    void addViewNum(String articleId, ResultCallback<String> callback);

    void postCircle(String text,String type, ArrayList<SubmitFileBean> fileBeans,ResultCallback<String> callback);

    void sendComment(String content,String circleId,String targetUserId,String targetUserType,String targetUserSchool,String commentId,ResultCallback<String> callback);

    void loadComments(String circleId,int pageNum, int pageSize,ListCallback<CommentInfo> callback);

    void loadLikes(String circleId,ListCallback<LikeInfo> callback);

    void deleteCircle(String id,ResultCallback<String> callback);

    void reportCircle(String id,String reason,ResultCallback<String> callback);

    void hideCircle(String id,ResultCallback<String> callback);

    void stickCircle(String id,String place,String operatorXm,ResultCallback<String> callback);

    void hideComment(String id,ResultCallback<String> callback);

    void deleteComment(String circleId,String id,ResultCallback<String> callback);

    void loadBanners(String type,ListCallback<BannerInfo> listCallback);

    /**
     * Even a single circle is delivered through a ListCallback of PostListEntity.
     */
    void loadCircleInfo(String circleId,ListCallback<PostListEntity> listCallback);

    /**
     * The implementation names the last argument userSchool and sends it as schoolId.
     */
    void loadSomeoneCircles(int lastId,String userId,String userType,String schoolId,ListCallback<PostListEntity> listCallback);

    void getRecentlyPics(String userId,String userType,String schoolId,ListCallback<String> listCallback);
}
