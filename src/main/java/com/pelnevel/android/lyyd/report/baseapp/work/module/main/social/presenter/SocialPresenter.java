/*
 * Connects a SocialFeedView to two asynchronous data sources: CircleServiceImpl for news, posts
 * and post actions, and MarketRepository for reclassifying posts. Each public method starts one
 * request and passes an anonymous callback that turns the outcome into calls on the view. Every
 * callback's onFinish hides the loading indicator. The single-item actions count a success as
 * failed when the returned message is the literal "false", and then pass null instead of the id to
 * the view. Request failures also toast the server message.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.SocialFeedView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.circle.MarketRepository;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class SocialPresenter {
    /**
     * Callbacks reach this through SocialPresenter.this.view, because loadNews and loadPosts take
     * a MultiStateView parameter that is also named view.
     */
    private SocialFeedView view;//view引用
    private CircleService dataSource;
    private MarketRepository marketDataSource;

    public SocialPresenter(SocialFeedView view) {
        this.view = view;
        dataSource = new CircleServiceImpl();
        marketDataSource = new MarketRepository();
    }
    /**
     * 获取资讯列表
     *
     * @param pageSize 页码
     * @param pageNum  页数
     * @param view     多状态view
     */
    public void loadNews(final int pageSize, int pageNum, final MultiStateView view) {
        // pageSize is final because the anonymous callback passes it back to showNewInfos along
        // with the list.
        dataSource.loadFreshPapers(pageSize, pageNum, new ListCallback<NewInfo>(NewInfo.class) {

            @Override
            public void onFinish(Object taskTag) {
                SocialPresenter.this.view.hideLoading();
            }

            @Override
            public void onSuccess(String statusCode, String message, String addition, ArrayList<NewInfo> resultEntities, Object taskTag) {
                SocialPresenter.this.view.showNewInfos(resultEntities, pageSize);
            }

            @Override
            public void onFailure(String statusCode, String message, String addition, Object taskTag) {

                // -3010: network error
                if (statusCode.equals(String.valueOf(-3010))) {
                    SocialPresenter.this.view.showNetworkError();
                    // Here, view is the MultiStateView parameter, used only to obtain a Context
                    // for the string resource.
                    SocialPresenter.this.view.showToast(view.getContext().getString(AppResources.StringRes.network_error_in_webview));
                } else {
                    // Other failures hand the view a null list and show the server's message.
                    SocialPresenter.this.view.showNewInfos(null, pageSize);
                    SocialPresenter.this.view.showToast(message);
                }
            }
        });

    }


    /**
     * 加载信息流
     *
     * @param tag  页码
     * @param view 多状态view
     */
    public void loadPosts(int tag, final MultiStateView view) {
        dataSource.loadFreshNewList(tag, new ListCallback<PostListEntity>(PostListEntity.class) {

            @Override
            public void onFinish(Object taskTag) {
                SocialPresenter.this.view.hideLoading();
            }

            @Override
            public void onSuccess(String statusCode, String message, String addition, ArrayList<PostListEntity> resultEntities, Object taskTag) {
                for (PostListEntity posts : resultEntities) {

                    posts.setContentNum(-1);

                    // Every post gets the copy and report actions. Delete is added only when the
                    // post's author id equals the current user's id. Block and classify are added
                    // only for admins, so an admin viewing their own post gets five entries in the
                    // order 复制, 举报, 删除, 屏蔽, 分类.
                    List<String> mOperationList = new ArrayList<>();
                    mOperationList.add("复制");
                    mOperationList.add("举报");
                    if (posts.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                        mOperationList.add("删除");
                    }
                    // The literal is compared first, so a null isAdmin value yields false rather
                    // than an exception.
                    if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                        mOperationList.add("屏蔽");
                        mOperationList.add("分类");
                    }
                    posts.setOperationList(mOperationList);
                }
                SocialPresenter.this.view.showPosts(resultEntities);
            }

            @Override
            public void onFailure(String statusCode, String message, String addition, Object taskTag) {
                // -3010: network error
                if (statusCode.equals(String.valueOf(-3010))) {
                    SocialPresenter.this.view.showNetworkError();
                    SocialPresenter.this.view.showToast(view.getContext().getString(AppResources.StringRes.network_error_in_webview));
                } else {
                    // As in loadNews, the view receives null for a failure that is not a network
                    // error.
                    SocialPresenter.this.view.showPosts(null);
                    SocialPresenter.this.view.showToast(message);
                }
            }
        });
    }

    /**
     * 封存
     */
    public void queryCollect(final String circleId) {

        // Sends circleId to deleteCircle. showWarning receives the id when the request succeeds
        // and null when it fails or the message is "false".
        dataSource.deleteCircle(circleId, new ResultCallback<String>(String.class) {
            @Override
            public void onFinish(Object taskTag) {
                SocialPresenter.this.view.hideLoading();
            }

            @Override
            public void onSuccess(String statusCode, String message, String addition, String resultData, Object taskTag) {

                if (!message.equals("false")) {
                    //删除
                    SocialPresenter.this.view.showWarning(circleId);
                } else {
                    //删除失败
                    SocialPresenter.this.view.showWarning(null);
                }
            }

            @Override
            public void onFailure(String statusCode, String message, String addition, Object taskTag) {
                // 失败
                SocialPresenter.this.view.showWarning(null);
                SocialPresenter.this.view.showToast(message);
            }


        });
    }

    public void praiseNews(final String circleId, String type) {

        // On success the view is left unchanged; only a failure shows feedback, as a toast.
        dataSource.likeCircle(circleId, type, new ResultCallback<String>(String.class) {
            @Override
            public void onFinish(Object taskTag) {
                SocialPresenter.this.view.hideLoading();
            }

            @Override
            public void onSuccess(String statusCode, String message, String addition, String resultData, Object taskTag) {

            }

            @Override
            public void onFailure(String statusCode, String message, String addition, Object taskTag) {
                SocialPresenter.this.view.showToast(message);
            }


        });

    }

    public void updateStatus(final String circleId, String type, String status) {

        // Sends type and status together with the id to stickCircle, and reports the outcome
        // through showInfo with the id or null.
        dataSource.stickCircle(circleId, type, status, new ResultCallback<String>(String.class) {
            @Override
            public void onFinish(Object taskTag) {
                SocialPresenter.this.view.hideLoading();
            }

            @Override
            public void onSuccess(String statusCode, String message, String addition, String resultData, Object taskTag) {

                if (!message.equals("false")) {
                    //成功
                    SocialPresenter.this.view.showInfo(circleId);
                } else {
                    //失败
                    SocialPresenter.this.view.showInfo(null);
                }
            }

            @Override
            public void onFailure(String statusCode, String message, String addition, Object taskTag) {
                SocialPresenter.this.view.showInfo(null);

                SocialPresenter.this.view.showToast(message);
            }


        });
    }

    public void queryFollow(final String circleId) {
        // Sends the id to hideCircle and reports the outcome through showFeedError. The (String)
        // cast fixes the type of null for overload resolution.
        dataSource.hideCircle(circleId, new ResultCallback<String>(String.class) {
            @Override
            public void onFinish(Object taskTag) {
                SocialPresenter.this.view.hideLoading();
            }

            @Override
            public void onSuccess(String statusCode, String message, String addition, String resultData, Object taskTag) {
                if (!message.equals("false")) {
                    SocialPresenter.this.view.showFeedError(circleId);
                } else {
                    //屏蔽失败
                    SocialPresenter.this.view.showFeedError((String) null);
                }
            }

            @Override
            public void onFailure(String statusCode, String message, String addition, Object taskTag) {
                SocialPresenter.this.view.showFeedError((String) null);
                SocialPresenter.this.view.showToast(message);

            }
        });
    }

    public void operateMarket(final String circleID, String type) {
        // Uses the market repository instead of the circle service. The outcome goes to
        // showNotice, with the same literal "false" check as the other actions.
        marketDataSource.alterClassify(circleID, type, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String statusCode, String message, String addition, String resultData, Object taskTag) {
                if (!message.equals("false")) {
                    SocialPresenter.this.view.showNotice(circleID);
                } else {
                    SocialPresenter.this.view.showNotice((String) null);
                }
            }

            @Override
            public void onFailure(String statusCode, String message, String addition, Object taskTag) {
                SocialPresenter.this.view.showNotice((String) null);
                SocialPresenter.this.view.showToast(message);

            }

            @Override
            public void onFinish(Object taskTag) {
                SocialPresenter.this.view.hideLoading();
            }
        });
    }
}
