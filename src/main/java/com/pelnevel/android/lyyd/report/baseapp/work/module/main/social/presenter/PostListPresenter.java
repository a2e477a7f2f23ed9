/*
 * Drives a post feed screen through a ScoreView. It loads paged post lists from two circle-service
 * feeds and builds each post's menu of operation labels from the current user's id and admin flag.
 * It also sends single-post actions to the circle service or the market repository. Each action
 * issues one request and maps its callbacks to a matching view method. That method gets the
 * affected id on success and, in most actions, null when the server message is "false".
 * UserSession.getCurrentUser() is read for every post while menus are built, so it must return a
 * user before any list loads.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.ScoreView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.circle.MarketRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class PostListPresenter {
    private ScoreView view;
    /**
     * Serves both feeds plus the hidePost, setTop, setCategory and reportPost requests.
     */
    private CircleService socialModel;
    /**
     * Serves saveRate, unlockPost, removePost and loadUserScore.
     */
    private MarketRepository marketModel;

    public PostListPresenter(ScoreView view) {
        this.view = view;
        socialModel = new CircleServiceImpl();
        marketModel = new MarketRepository();
    }

    //加载帖子列表数据：广场
    public void loadPostList(final int pageNumber, final MultiStateView stateView) {
        // Square feed request keyed only by page number; stateView is used only on failure, to
        // reach a Context.
        socialModel.loadHotCircles( pageNumber, new ListCallback<PostListEntity>( PostListEntity.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, ArrayList<PostListEntity> extra, Object tag) {
                // Each post's menu starts with the same two labels. One label is added when the
                // post's userId equals the current user's, and two more when getIsAdmin is the
                // string "true". Market labels are added for the user's own posts of type "2".
                for (PostListEntity postListEntity : extra) {
                    // Every post's content count is set to -1 before the list reaches the view.
                    postListEntity.setContentNum(-1);
                    List<String> list = new ArrayList<>();
                    // The two base labels come first, so their positions in every menu are fixed
                    // at 0 and 1.
                    list.add("\u590d\u5236");
                    list.add("\u4e3e\u62a5");
                    //判断是否是用户发布的帖子
                    if (postListEntity.getUserId().equals(UserSession.getCurrentUser().getUserId()))
                        list.add("\u5220\u9664");
                    //判断是否是管理员
                    if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                        // Admin labels follow the own-post label; for a non-owner admin they sit
                        // at positions 2 and 3.
                        list.add("\u5c4f\u853d");
                        list.add("\u5206\u7c7b");
                    }
                    //判断是否是用户发布的市场类型图文
                    if (postListEntity.getUserId().equals(UserSession.getCurrentUser().getUserId()) && "2".equals(postListEntity.getType())){
                        // Worked example for a non-admin owner of a type "2" post with
                        // marketStatus "0" and marketTop "0": 2 base + 1 own + 2 market = 5
                        // labels. With marketTop "1" there are 4. Any marketStatus other than "0"
                        // adds only the else-branch label, also 4.
                        if (postListEntity.getMarketStatus().equals("0")) {  //未成交
                            // The extra market label is added only when marketTop is exactly "0";
                            // null, empty or any other value skips it.
                            if (!TextUtils.isEmpty(postListEntity.getMarketTop()) && "0".equals(postListEntity.getMarketTop()))
                                list.add("\u53c2\u4e0e\u7ade\u4ef7");
                            // Added for every unsold own market post, whatever marketTop holds.
                            list.add("\u5df2\u6210\u4ea4");
                        }else{  //已成交
                            // Reached for any marketStatus other than "0", not just one specific
                            // value.
                            list.add("\u91cd\u65b0\u4e0a\u67b6");
                        }
                    }
                    // A fresh list is built per post and stored on the entity, replacing any list
                    // it held before.
                    postListEntity.setOperationList(list);
                }
                // The same list object, now carrying menus, is passed on with the requested page
                // number and the response code.
                view.showScorePosts(extra,pageNumber, responseCode);
                //同时更新状态
                view.hideLoading();
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                // Only code "-3010" takes the network path: the view's network-error state plus a
                // toast whose text is read through stateView's Context.
                if (responseCode.equals(String.valueOf(-3010))) {  //连接异常
                    view.showNetworkError();
                    view.showToast(stateView.getContext().getString(StringRes.network_error_in_webview));
                } else {
                    // Other failures reuse showScorePosts with a null list, so the view handles a
                    // failed page through the same entry point it uses for data.
                    view.showScorePosts(null,pageNumber, responseCode);
                    view.showToast(responseMsg);
                }
            }

            @Override
            public void onStart(Object tag) {
                // Because success also calls hideLoading, this method calls it twice on a
                // successful load: at start and after the list.
                view.hideLoading();
            }
        });
    }

    //加载帖子列表数据：关注
    public void loadMorePosts(final int pageNumber, final MultiStateView stateView) {
        // The follow feed builds menus with the same rules as loadPostList, so a change to those
        // rules must be made in both methods.
        socialModel.loadConcernCircles( pageNumber, new ListCallback<PostListEntity>( PostListEntity.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, ArrayList<PostListEntity> extra, Object tag) {
                for (PostListEntity postListEntity : extra) {
                    postListEntity.setContentNum(-1);
                    List<String> list = new ArrayList<>();
                    list.add("\u590d\u5236");
                    list.add("\u4e3e\u62a5");
                    //判断是否是用户发布的帖子
                    if (postListEntity.getUserId().equals(UserSession.getCurrentUser().getUserId()))
                        list.add("\u5220\u9664");
                    //判断是否是管理员
                    if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                        list.add("\u5c4f\u853d");
                        list.add("\u5206\u7c7b");
                    }
                    //判断是否是用户发布的市场类型图文
                    if (postListEntity.getUserId().equals(UserSession.getCurrentUser().getUserId()) && "2".equals(postListEntity.getType())){
                        if (postListEntity.getMarketStatus().equals("0")) {  //未成交
                            if (!TextUtils.isEmpty(postListEntity.getMarketTop()) && "0".equals(postListEntity.getMarketTop()))
                                list.add("\u53c2\u4e0e\u7ade\u4ef7");
                            list.add("\u5df2\u6210\u4ea4");
                        }else{  //已成交
                            list.add("\u91cd\u65b0\u4e0a\u67b6");
                        }
                    }
                    postListEntity.setOperationList(list);
                }
                // Unlike loadPostList, success here does not call hideLoading a second time.
                view.showScorePosts(extra,pageNumber, responseCode);
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                if (responseCode.equals(String.valueOf(-3010))) {  //连接异常
                    // Here the -3010 case only switches stateView to the NETWORK_ERROR page, with
                    // no toast.
                    view.showPage(stateView,Page.NETWORK_ERROR);
                } else {
                    view.showScorePosts(null,pageNumber,responseCode);
                    view.showToast(responseMsg);
                }
            }

            @Override
            public void onStart(Object tag) {
                // hideLoading is called at request start.
                view.hideLoading();
            }

        });
    }

    //用于删除帖子
    public void hidePost(String postId){
        // Sends the post id to deleteCircle and reports the result through showScoreError.
        socialModel.deleteCircle(postId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                // Success is judged from responseMsg, not extra: message "ok" reports postId and
                // message "false" reports null.
                if (!responseMsg.equals("false")){
                    view.showScoreError(postId);
                }else{
                    view.showScoreError(null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                // A failure reports null, as a rejected request does, then toasts the server
                // message.
                view.showScoreError(null);
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    public void setTop(String postId){
        // Calls hideCircle and reports through onScoreFail, applying the same "false"-message rule
        // as hidePost.
        socialModel.hideCircle(postId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!responseMsg.equals("false")){
                    view.onScoreFail(postId);
                }else{
                    view.onScoreFail(null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.onScoreFail(null);
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    //用于分类帖子
    public void setCategory(String circleCategoryCode,String circleCategoryName,String id){
        // Sends code, name and post id to stickCircle; the view gets the category code back, or
        // null when the request is rejected or fails.
        socialModel.stickCircle(circleCategoryCode, circleCategoryName, id, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                // Only a message of exactly "false" counts as rejection; any other message reports
                // the code.
                if (!responseMsg.equals("false")){
                    view.onScoreSuccess(circleCategoryCode);
                }else{
                    view.onScoreSuccess(null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.onScoreSuccess(null);
                view.showToast(responseMsg);
            }
        });
    }

    public void reportPost(String userId,String content){
        // Sends userId and content to likeCircle; success is silent and only failures produce a
        // toast.
        socialModel.likeCircle(userId, content, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {

            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.showToast(responseMsg);
            }
        });
    }

    public void saveRate(String itemId,String score){
        // Sends item id and score through alterClassify; an accepted request hands both back to
        // showScoreMessage and a "false" message hands back two nulls.
        marketModel.alterClassify(itemId, score, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!responseMsg.equals("false")) {
                    view.showScoreMessage( itemId, score);
                } else {
                    view.showScoreMessage( (String) null, (String) null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                // Unlike the circle actions, failure here only toasts and does not call
                // showScoreMessage with null.
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

    public void unlockPost(String itemId){
        // Calls reGrounding; an accepted request passes itemId to showScoreTip, a "false" message
        // passes null, and failure only toasts.
        marketModel.reGrounding(itemId, new ResultCallback<String>(String.class) {

            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!responseMsg.equals("false")) {
                    view.showScoreTip( itemId);
                } else {
                    view.showScoreTip( (String) null);
                }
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

    public void removePost(String itemid){
        // Calls turnover with the same rule, reporting through showScoreNotice; failure only
        // toasts.
        marketModel.turnover(itemid, new ResultCallback<String>(String.class) {

            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                if (!responseMsg.equals("false")) {
                    view.showScoreNotice( itemid);
                } else {
                    view.showScoreNotice( (String) null);
                }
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

    //二手市场，查询信用值
    public void loadUserScore(String uid){
        // uid is not sent with the request, since getUserScores takes only the callback; uid is
        // simply echoed to showUserScore.
        marketModel.getUserScores(new ResultCallback<UserScore>(UserScore.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, UserScore extra, Object tag) {
                // A "false" message still passes uid, so the view always learns which user the
                // result belongs to, with a null score.
                if (!responseMsg.equals("false")) {
                    view.showUserScore( uid,extra);
                } else {
                    view.showUserScore( uid,(UserScore) null);
                }
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {

                // Failure only toasts; showUserScore is not called.
                view.showToast(responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }
        });
    }

}
