/*
 * Loads one page of a given user's posts through CircleServiceImpl and attaches to each post a
 * list of operation entries. The number of entries depends on the current user and the post, and
 * the finished page goes to a ScoreView. The class also relays a market addTop request to an
 * externally set ResultCallback, so the caller sees its start, success, failure and finish.
 * setCallback returns this for chaining; it must be set before requestMarketData, or that
 * request's results are dropped.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.ScoreView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.circle.MarketRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的帖子or相关人的帖子
 */
public class PostListPresenter {

    private CircleService socialRepository;
    private MarketRepository marketRepository;

    private ScoreView view;
    private ResultCallback<String> callback;

    public PostListPresenter(ScoreView myPostsView) {
        this.view = myPostsView;
        socialRepository = new CircleServiceImpl();
        marketRepository = new MarketRepository();
    }

    /**
     * @param page       加载页面的页数
     */
    public void loadPostList(final int page, String userId, String activityId, String userType) {
        // page is captured so it can be echoed back to the view together with the request tag,
        // letting the view place the results.
        socialRepository.loadSomeoneCircles(page, userId, activityId, userType,
            new ListCallback<PostListEntity>(PostListEntity.class) {
                @Override
                public void onFinish(Object extra) {
                    view.onRequestFinished();
                }

                @Override
                public void onSuccess(String tab, String s, String s1, ArrayList<PostListEntity> list, Object extra) {
                    // Each post gets contentNum -1 and a fresh operation list that starts with two
                    // entries; the steps below add more depending on ownership, admin status and
                    // market state.
                    for (PostListEntity postListEntity : list) {
                        postListEntity.setContentNum(-1);
                        List<String> operationList = new ArrayList<>();
                        operationList.add("");
                        operationList.add("");
                        // One more entry when the post belongs to the current user; getUserId must
                        // be non-null here or equals throws NullPointerException.
                        if (postListEntity.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                            operationList.add("");
                        }
                        // Two more entries when the current user's isAdmin is exactly "true".
                        if("true".equals(UserSession.getCurrentUser().getIsAdmin())){
                            operationList.add("");
                            operationList.add("");
                        }
                        // Market entries apply only to the user's own posts of type "2". Example:
                        // own post, not admin, type "2", marketStatus "0", marketTop "0" gives
                        // 2+1+1+1 = 5 entries, while another user's post seen by an admin gives 4.
                        if (postListEntity.getUserId().equals(UserSession.getCurrentUser().getUserId())
                            && "2".equals(postListEntity.getType())) {
                            // Status "0" adds one entry, plus another when marketTop is "0"; any
                            // other status adds one entry. getMarketStatus must be non-null.
                            if (postListEntity.getMarketStatus().equals("0")) {
                                if (!TextUtils.isEmpty(postListEntity.getMarketTop())
                                    && "0".equals(postListEntity.getMarketTop())) {
                                    operationList.add("");
                                }
                                operationList.add("");
                            } else {
                                operationList.add("");
                            }
                        }
                        postListEntity.setOperationList(operationList);
                    }
                    view.showScorePosts(list, page, tab);
                    view.onRequestFinished();
                }

                @Override
                public void onFailure(String requestTag, String message, String s1, Object extra) {
                    // A failure still reports to showScorePosts, with a null list plus the same
                    // page and tag, and then shows the message as a toast.
                    view.showScorePosts(null, page, requestTag);
                    view.showToast(message);
                }
            });
    }

    public PostListPresenter setCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The four strings go to addTop unchanged; each callback below is forwarded to the stored
     * callback only if one is set.
     */
    public void requestMarketData(String requestTag, String resultCode, String resultMessage, String typeT) {
        marketRepository.addTop(requestTag, resultCode, resultMessage, typeT, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String requestTag, String resultCode, String resultMessage, String typeT, Object extra) {
                if (callback != null) {
                    callback.onSuccess(requestTag, resultCode, resultMessage, typeT, extra);
                }
            }

            @Override
            public void onFailure(String requestTag, String resultCode, String resultMessage, Object extra) {
                if (callback != null) {
                    callback.onFailure(requestTag, resultCode, resultMessage, extra);
                }
            }

            @Override
            public void onStart(Object extra) {
                // The base onStart runs before the event is forwarded.
                super.onStart(extra);
                if (callback != null) {
                    callback.onStart(extra);
                }
            }

            @Override
            public void onFinish(Object extra) {
                if (callback != null) {
                    callback.onFinish(extra);
                }
            }
        });
    }
}
