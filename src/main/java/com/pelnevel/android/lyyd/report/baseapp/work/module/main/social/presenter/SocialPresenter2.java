/*
 * Backs a post detail screen through a SocialDetailView. It loads a post, its comments and its
 * likes, and sends single actions on the post or on a comment through the circle service and the
 * market repository. Before display it drops top-level comments and replies whose status is "1".
 * Most actions share one pattern: on success a view method gets an id or payload, or null when the
 * server answers "false", and on failure the server message is toasted. Every request calls
 * hideLoading from onStart.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentList;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.SocialDetailView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.circle.MarketRepository;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

//评论presenter
public class SocialPresenter2 {
    /**
     * Handles every request except rateItem.
     */
    private CircleService socialModel;
    private SocialDetailView view;
    /**
     * Used only by rateItem.
     */
    private MarketRepository marketModel;

    public SocialPresenter2(SocialDetailView view) {
        this.view = view;
        socialModel = new CircleServiceImpl();
        marketModel = new MarketRepository();
    }

    //加载评论列表
    public void loadComments(String circleContentid,final int pageNumber,int pageSize) {
        // Passes content id, page number and page size; only the page number is echoed to the
        // view.
        socialModel.loadComments(circleContentid,  pageNumber, pageSize, new ListCallback<CommentInfo>(CommentInfo.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, ArrayList<CommentInfo> extra, Object tag) {
                //过滤status为"1"的评论项
                List<CommentInfo> tmpListComment = new ArrayList<>();
                // Filtering example: three comments with statuses "0", "1", "0", the first having
                // replies "1" and "0", yield two comments, and the first keeps one reply.
                for(CommentInfo commentInfoItem : extra){
                    // Status is compared by calling equals on the item's own value, so every
                    // comment and reply needs a non-null status.
                    if(!commentInfoItem.getStatus().equals("1")){
                        // Comments whose reply list is null or empty are kept unchanged; only
                        // non-empty lists are rebuilt.
                        if(commentInfoItem.getSubList()!=null && !commentInfoItem.getSubList().isEmpty()){
                            //过滤子评论
                            List<CommentList> tmpCommentList = new ArrayList<>();
                            for(CommentList commentListItem : commentInfoItem.getSubList()){
                                if(!commentListItem.getStatus().equals("1")){
                                    tmpCommentList.add(commentListItem);
                                }
                            }
                            // The filtered replies replace the list on the entity itself, so
                            // entities received from the service are changed in place.
                            commentInfoItem.setSubList(tmpCommentList);
                        }
                        tmpListComment.add(commentInfoItem);
                    }
                }
                // The view gets a new list holding only the kept comments, not the service's list.
                view.showComments(tmpListComment,pageNumber);
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                // A null list with the page number tells the view the page failed, before the
                // toast.
                view.showComments(null, pageNumber);
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    public void addComment(String circleContentid,final String parentCommentid) {
        // Sends the content id and parent comment id through likeCircle; on success the payload
        // goes straight to showDetailError, without the "false" check used elsewhere.
        socialModel.likeCircle(circleContentid, parentCommentid, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                view.showDetailError(extra);
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    //获取点赞列表
    public void loadLikes(String circleContentid) {
        socialModel.loadLikes(circleContentid, new ListCallback<LikeInfo>(LikeInfo.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, ArrayList<LikeInfo> extra, Object tag) {
                // The like list from the service goes to the view unchanged; failures only toast.
                view.showLikes(extra);
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    public void togglePraise(final String circleContentid) {
        // Calls deleteCircle; an accepted request reports circleContentid through
        // showCommentError, while a "false" message or a failure reports null.
        socialModel.deleteCircle(circleContentid,  new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!responseMsg.equals("false")) {
                    view.showCommentError(circleContentid);
                } else {
                    view.showCommentError(null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.showCommentError(null);
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    public void toggleFavorite(final String circleContentid) {
        // Calls hideCircle and reports through showLikeError by the same rule.
        socialModel.hideCircle(circleContentid, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!responseMsg.equals("false")) {
                    view.showLikeError(circleContentid);
                } else {
                    view.showLikeError(null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.showLikeError(null);
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    public void toggleFollow(final String targetUserid, String circleContentid, final String circleCategoryCode) {
        // Passes targetUserid, circleContentid and circleCategoryCode to stickCircle in that
        // order; on success targetUserid goes to showDeleteResult.
        socialModel.stickCircle(targetUserid, circleContentid, circleCategoryCode, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!responseMsg.equals("false")) {
                    view.showDeleteResult(targetUserid);
                } else {
                    view.showDeleteResult(null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.showDeleteResult(null);
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });

    }

    public void toggleTop(String circleContentid, final String circleCommentid) {
        socialModel.deleteComment(circleContentid, circleCommentid, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                // Unlike the other actions, success is judged from the payload extra, and that
                // payload goes to showSuccess; extra "false" gives null.
                if (!extra.equals("false")) {
                    view.showSuccess(extra);
                } else {
                    view.showSuccess(null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.showSuccess(null);
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    //加载帖子详情
    public void loadPosts(final MultiStateView stateView, String circleContentid) {
        // Post detail arrives as a list, and showPostDetail receives the whole list.
        socialModel.loadCircleInfo(circleContentid, new ListCallback<PostListEntity>(PostListEntity.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, ArrayList<PostListEntity> extra, Object tag) {
                view.showPostDetail(extra);
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                // Failure code "2000" shows the EMPTY page in stateView with the server message as
                // extra and no toast; other codes send null to showPostDetail and toast.
                if (responseCode.equals("2000")) {
                    view.showPage(stateView, Page.EMPTY.extra(responseMsg));
                } else {
                    view.showPostDetail(null);
                    view.showToast(responseMsg);
                }

            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    public void rateItem(String itemid, final String score){
        // Calls alterClassify; on success addComment gets responseMsg (not itemid) and the score,
        // and a "false" message or a failure gives two nulls.
        marketModel.alterClassify(itemid, score, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!responseMsg.equals("false")) {
                    view.addComment(responseMsg,score);
                } else {
                    view.addComment((String) null,(String) null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.addComment((String) null,(String) null);
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    public void deleteItem(String userid){
        // Sends userid to hideComment; showFailure runs only when extra is not "false", so a
        // "false" payload leads to no view call at all.
        socialModel.hideComment(userid, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!extra.equals("false")) {
                    view.showFailure(extra);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                // Failure only toasts; showFailure is not called.
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

}
