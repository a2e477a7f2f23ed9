package com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.circle.MarketRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.view.MarketView;

/**
 * Sends market actions to MarketRepository and reports each outcome to MarketView. Every request
 * ends with view.onRequestFinished() from onFinish.
 */
public class MarketPresenter {
    private MarketView view;
    private MarketRepository repository;

    public MarketPresenter(MarketView view) {
        this.view = view;
        repository = new MarketRepository();
    }

    /**
     * 添加删除喜欢
     * @param marketId
     */
    public void toggleLike(String marketId){
        // marketId is captured by the anonymous callback, so it must stay effectively final.
        repository.toggleLike(marketId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                // Any status except the exact, case-sensitive string "false" counts as success. A
                // null marketId passed to the view means the toggle did not take effect.
                if (!status.equals("false")){
                    view.onLikeToggled(marketId);
                }else{
                    view.onLikeToggled(null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                // The view is reset with null before the error text is shown.
                view.onLikeToggled(null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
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
        repository.submitRating(marketId, rating, new RequestCallback<String>(String.class) {
            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.showMessage(errorMessage);
            }

            // Success is ignored, so the view hears only about failures and the finish.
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
        repository.toggleFavourite(marketId, categoryId, userId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (!status.equals("false")){
                    view.onFavouriteToggled(marketId);
                }else{
                    view.onFavouriteToggled(null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.onFavouriteToggled(null);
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
        repository.toggleFollow(userId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (!status.equals("false")){
                    view.onFollowToggled(userId);
                }else{
                    // The cast makes null bind to the String parameter, which decides the call if
                    // onFollowToggled is overloaded.
                    view.onFollowToggled((String)null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.onFollowToggled((String)null);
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
        repository.toggleRecommend(marketId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (!status.equals("false")){
                    view.onRecommendToggled(marketId);
                }else{
                    // The cast makes null bind to the String parameter, which decides the call if
                    // onRecommendToggled is overloaded.
                    view.onRecommendToggled((String)null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.onRecommendToggled((String)null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }

    public void loadMyRating(String marketId){
        repository.loadMyRating(marketId, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (!status.equals("false")){
                    // The view receives the marketId rather than the server result, so the rating
                    // value itself is dropped here.
                    view.onMyRatingLoaded(marketId);
                }else{
                    view.onMyRatingLoaded(null);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.onMyRatingLoaded(null);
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
        // userId is not part of the request. It is only handed back to the view along with the
        // score.
        repository.loadUserScore(new RequestCallback<UserScore>(UserScore.class) {
            @Override
            public void onSuccess(String url, String status, String message, UserScore score, Object tag) {
                if (score!=null){
                    view.onUserScoreLoaded(userId,score);
                }else{
                    // A missing score shows a retry prompt but does not call onUserScoreLoaded,
                    // unlike the failure path.
                    view.showMessage("请重试");
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.onUserScoreLoaded(null,null);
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
        repository.submitComment(marketId, content, new RequestCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String status, String message, String result, Object tag) {
                if (result!=null){
                    view.onCommentSubmitted(marketId);
                }else{
                    // A null result only shows a retry prompt. onCommentSubmitted is called with
                    // null only on failure.
                    view.showMessage("请重试");
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object tag) {
                view.onCommentSubmitted(null);
                view.showMessage(errorMessage);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinished();
            }
        });
    }
}
