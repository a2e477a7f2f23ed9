/*
 * Post-detail callbacks on top of BaseView: the post as a list of PostListEntity, its likes, a
 * paged comment list, and a newly added comment with its id. Separate string messages cover delete
 * results, general success or failure, and errors from the detail, like and comment requests.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface SocialDetailView extends BaseView {

    void showDeleteResult(String message);

    void showDetailError(String message);

    void showPostDetail(List<PostListEntity> data);

    void showLikes(List<LikeInfo> data);

    void showComments(List<CommentInfo> commentList, int page);

    void addComment(String newComment, String commentId);

    void showSuccess(String msg);

    void showFailure(String msg);

    void showLikeError(String message);

    void showCommentError(String message);
}
