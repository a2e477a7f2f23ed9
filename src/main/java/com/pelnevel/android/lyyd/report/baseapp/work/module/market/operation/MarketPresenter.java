/*
 * Bridges the market detail screens and MarketRepository. The request* methods forward ids and
 * form values to a repository call, together with a callback stored earlier through the matching
 * chained setter. The toggle*, load* and submit* methods build an anonymous RequestCallback and
 * turn each server reply into calls on MarketView. The two styles share only the repository
 * created in the constructor. Callback fields are read when a request is made, so a setter must
 * run before its request, and the view-based methods dereference view, so they need the
 * one-argument constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.MarketItemEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.circle.MarketRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.view.MarketView;

public class MarketPresenter {
    /**
     * Target of every reply in the toggle, load and submit methods; it is null when the presenter
     * is built with the no-argument constructor.
     */
    private MarketView view;
    private MarketRepository repository;

    public MarketPresenter(MarketView view) {
        this.view = view;
        // Each presenter owns its own repository instance; both constructors reach this line,
        // since the no-argument one delegates here with a null view.
        repository = new MarketRepository();
    }

    /* 详情页的请求：各操作先设回调，再发请求，回调原样交给 MarketRepository */
    private ListCallback<MarketItemEntity> detailCallback;
    /**
     * Every callback field starts null and is read by exactly one request method, so a request
     * made before its setter hands null to the repository.
     */
    private ListCallback<CommentInfo> commentListCallback;
    private ListCallback<LikeInfo> likeListCallback;
    private ResultCallback<UserScore> scoreCallback;
    private ResultCallback<String> soldCallback;
    private ResultCallback<String> reopenCallback;
    private ResultCallback<String> classifyCallback;
    private ResultCallback<String> bidCallback;
    private ResultCallback<String> hidePostCallback;
    private ResultCallback<String> topCallback;
    private ResultCallback<String> deletePostCallback;
    private ResultCallback<String> likeCallback;
    private ResultCallback<String> hideCommentCallback;
    private ResultCallback<String> deleteCommentCallback;

    /**
     * For pages that only use the callback requests below (no MarketView).
     */
    public MarketPresenter() {
        // Delegates with a null view, so only the setters and the request* methods suit an
        // instance built this way.
        this(null);
    }

    /**
     * Setters return this so they can be chained after construction, e.g. new
     * MarketPresenter().setDetailCallback(a).setLikeCallback(b), before any request call.
     */
    public MarketPresenter setDetailCallback(ListCallback<MarketItemEntity> callback) {
        this.detailCallback = callback;
        return this;
    }

    public MarketPresenter setCommentListCallback(ListCallback<CommentInfo> callback) {
        this.commentListCallback = callback;
        return this;
    }

    public MarketPresenter setLikeListCallback(ListCallback<LikeInfo> callback) {
        this.likeListCallback = callback;
        return this;
    }

    public MarketPresenter setScoreCallback(ResultCallback<UserScore> callback) {
        this.scoreCallback = callback;
        return this;
    }

    public MarketPresenter setSoldCallback(ResultCallback<String> callback) {
        this.soldCallback = callback;
        return this;
    }

    public MarketPresenter setReopenCallback(ResultCallback<String> callback) {
        this.reopenCallback = callback;
        return this;
    }

    public MarketPresenter setClassifyCallback(ResultCallback<String> callback) {
        this.classifyCallback = callback;
        return this;
    }

    public MarketPresenter setBidCallback(ResultCallback<String> callback) {
        this.bidCallback = callback;
        return this;
    }

    public MarketPresenter setHidePostCallback(ResultCallback<String> callback) {
        this.hidePostCallback = callback;
        return this;
    }

    public MarketPresenter setTopCallback(ResultCallback<String> callback) {
        this.topCallback = callback;
        return this;
    }

    public MarketPresenter setDeletePostCallback(ResultCallback<String> callback) {
        this.deletePostCallback = callback;
        return this;
    }

    public MarketPresenter setLikeCallback(ResultCallback<String> callback) {
        this.likeCallback = callback;
        return this;
    }

    public MarketPresenter setHideCommentCallback(ResultCallback<String> callback) {
        this.hideCommentCallback = callback;
        return this;
    }

    public MarketPresenter setDeleteCommentCallback(ResultCallback<String> callback) {
        this.deleteCommentCallback = callback;
        return this;
    }

    /* 动态详情 */
    public void requestDetail(String id) {
        // detailCallback is read at call time; replacing it afterwards does not change the
        // reference already passed to the repository.
        repository.getPostInfo(id, detailCallback);
    }

    /* 评论列表（分页） */
    public void requestComments(String circleId, String pageNum, String pageSize) {
        // Page number and page size stay strings and are passed on without parsing or range checks
        // here.
        repository.getComments(circleId, pageNum, pageSize, commentListCallback);
    }

    /* 点赞列表 */
    public void requestLikeList(String circleId) {
        repository.getLikes(circleId, likeListCallback);
    }

    /* 共享豆和共享分 */
    public void requestScore() {
        // Whatever scoreCallback holds at this moment receives the reply; nothing from the reply
        // is kept in the presenter.
        repository.getUserScores(scoreCallback);
    }

    /* 已成交 */
    public void requestSold(String id) {
        repository.turnover(id, soldCallback);
    }

    /* 重新上架 */
    public void requestReopen(String id) {
        repository.reGrounding(id, reopenCallback);
    }

    /* 修改分类 */
    public void requestClassify(String circleId, String circleType) {
        repository.alterClassify(circleId, circleType, classifyCallback);
    }

    /* 参与竞价：总积分、时长、单价 */
    public void requestBid(String bidScore, String bidDuration, String bidUnitPrice, String circleId) {
        // Bid values stay strings and are forwarded in the same order, with circleId last.
        repository.addTop(bidScore, bidDuration, bidUnitPrice, circleId, bidCallback);
    }

    /* 屏蔽动态 */
    public void requestHidePost(String id) {
        repository.hideCircle(id, hidePostCallback);
    }

    /* 置顶 */
    public void requestTop(String id, String place, String operator) {
        // place and operator are forwarded untouched, so their meaning is fixed by the
        // repository's stickCircle.
        repository.stickCircle(id, place, operator, topCallback);
    }

    /* 删除动态 */
    public void requestDeletePost(String id) {
        repository.deleteCircle(id, deletePostCallback);
    }

    /* 点赞 */
    public void requestLike(String circleId, String setLike) {
        // setLike is forwarded as given; the presenter keeps no like state of its own to flip.
        repository.likeOperator(circleId, setLike, likeCallback);
    }

    /* 屏蔽评论 */
    public void requestHideComment(String id) {
        repository.hideComment(id, hideCommentCallback);
    }

    /* 删除评论 */
    public void requestDeleteComment(String circleId, String id) {
        // Both the circle id and the comment id are sent, in that order.
        repository.deleteComment(circleId, id, deleteCommentCallback);
    }

    /**
     * 添加删除喜欢
     * @param marketId
     */
    public void toggleLike(String marketId){
        // Sends the id through the repository's deleteCircle request and maps the reply onto
        // view.showMessage.
        repository.deleteCircle(marketId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                // Any status other than the literal "false" counts as success: status "true" gives
                // showMessage(marketId), while "false" gives showMessage(null).
                if (!status.equals("false")){
                    view.showMessage(marketId);
                }else{
                    view.showMessage(null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                // Failure makes two calls in order: first the same null signal as a "false"
                // status, then the error text.
                view.showMessage(null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                // Each view-based method reports completion through onRequestFinished from the
                // onFinish hook.
                view.onRequestFinished();
            }
        });
    }

    /**
     * 提交评分
     * @param marketId
     * @param rating
     */
    public void submitRating(String marketId,String rating){
        // Reuses likeOperator with the rating string in the setLike slot; success shows nothing,
        // so only failures and completion reach the view.
        repository.likeOperator(marketId, rating, new RequestCallback<String>(String.class) {
            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.showMessage(errorMessage);
            }

            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 添加删除收藏
     * @param marketId
     * @param categoryId 市场图书所属类别id
     * @param userId
     */
    public void toggleFavourite(String marketId, String categoryId, String userId){
        // categoryId and userId fill the place and operator slots of stickCircle; outcomes go to
        // showSuccess.
        repository.stickCircle(marketId, categoryId, userId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (!status.equals("false")){
                    view.showSuccess(marketId);
                }else{
                    view.showSuccess(null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                // As in toggleLike, a failure first sends the null signal and then the error text
                // through showMessage.
                view.showSuccess(null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 添加删除关注
     * @param userId
     */
    public void toggleFollow(String userId){
        // The user id is sent as the id argument of hideCircle, and replies go to showWarning.
        repository.hideCircle(userId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (!status.equals("false")){
                    view.showWarning(userId);
                }else{
                    // The cast fixes the null argument's static type to String for overload
                    // resolution of showWarning.
                    view.showWarning((String)null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.showWarning((String)null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 添加删除推荐
     * @param marketId
     */
    public void toggleRecommend(String marketId){
        // Same status rule as toggleLike, with showInfo as the target and the market id as the
        // success value.
        repository.reGrounding(marketId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (!status.equals("false")){
                    view.showInfo(marketId);
                }else{
                    view.showInfo((String)null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.showInfo((String)null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * Runs the turnover request with the market id and reports through showTip, following the same
     * "false" status rule as the toggle methods.
     */
    public void loadMyRating(String marketId){
        repository.turnover(marketId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (!status.equals("false")){
                    view.showTip(marketId);
                }else{
                    view.showTip(null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.showTip(null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 获取共享豆和共享分
     * @param userId
     */
    public void loadUserScore(String userId){
        // Unlike requestScore, the reply arrives as a UserScore and is handed to the view together
        // with the caller's userId, which is never sent to the repository.
        repository.getUserScores(new RequestCallback<UserScore>(UserScore.class) {
            @Override
            public void onSuccess(String url, String status, String message, UserScore score, Object tag) {
                // A success reply with a null score shows a retry prompt instead of calling
                // showUserScore, whereas a failure calls showUserScore(null, null) before the
                // error text.
                if (score!=null){
                    view.showUserScore(userId,score);
                }else{
                    view.showMessage("请重试");
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.showUserScore(null,null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    /**
     * 发布评论
     * @param marketId
     * @param content
     */
    public void submitComment(String marketId, String content){
        // The comment text travels in the circleType slot of alterClassify, next to the market id.
        repository.alterClassify(marketId, content, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                // Success here is judged by a non-null result body rather than by status, so a
                // "false" status that still carries a body calls showHint(marketId).
                if (result!=null){
                    view.showHint(marketId);
                }else{
                    view.showMessage("请重试");
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                // Failure sends showHint(null) first and then the error text, the same order used
                // by the toggle methods.
                view.showHint(null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }
}
