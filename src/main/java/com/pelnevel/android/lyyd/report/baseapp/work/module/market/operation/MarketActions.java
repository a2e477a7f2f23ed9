/*
 * Wraps MarketRepository requests for market listings, comments, likes, scores and listing
 * actions, and passes each reply on to a receiver the caller stored earlier through the chained
 * setters. Every public action starts one repository request with an anonymous callback. That
 * callback reads its matching field only when an event arrives, so a receiver set after the
 * request but before the reply still gets it, while a null field drops the event silently. The
 * three list loaders also rewrite each returned MarketItemEntity: they reset its content count to
 * -1 and give it an operation menu built from the UserSession user and the item's owner, type,
 * status and top flag. Some fields serve more than one action: itemCallback takes both loadItems
 * and loadMyItems, and bidCallback takes both bidItem overloads.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.circle.MarketRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.MarketItemEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场信息相关操作，结果转发给已设置的回调
 */

public class MarketActions {

    /**
     * Receiver for loadScores only. Each setter replaces its field rather than adding to it, so
     * only the last receiver set gets events, and a field left null means that action's results
     * are dropped.
     */
    private ResultCallback<UserScore> scoreCallback;
    /**
     * Receives replies for both loadItems and loadMyItems, so the callback alone does not show
     * which of the two requests a reply belongs to.
     */
    private ListCallback<MarketItemEntity> itemCallback;
    /**
     * Used only by loadPagedItems, which keeps paged results apart from the unpaged lists that go
     * to itemCallback.
     */
    private ListCallback<MarketItemEntity> pagedItemCallback;
    /**
     * It has the same String result type as the other action callbacks, but only submitItem, which
     * publishes a listing, feeds it.
     */
    private ResultCallback<String> contentCallback;
    private ListCallback<CommentInfo> commentCallback;
    private ListCallback<LikeInfo> likeCallback;
    /**
     * Fed only by submitComment, not by submitItem, which reports through contentCallback instead.
     */
    private ResultCallback<String> submitCallback;
    private ResultCallback<String> deleteCallback;
    private ResultCallback<String> hideCallback;
    private ResultCallback<String> classifyCallback;
    private ResultCallback<String> reportCallback;
    private ResultCallback<String> copyCallback;
    private ResultCallback<String> topCallback;
    private ResultCallback<String> rankCallback;
    /**
     * Shared by both bidItem overloads: the id-only one through bidContent and the score, duration
     * and price one through addTop.
     */
    private ResultCallback<String> bidCallback;
    private ResultCallback<String> soldCallback;
    private ResultCallback<String> relistCallback;
    private ResultCallback<String> cancelCallback;

    /**
     * Each MarketActions creates its own repository when the object is built, and every action
     * below goes through that instance.
     */
    private MarketRepository repository = new MarketRepository();

    /* 设置接口回调 */
    public MarketActions setScoreCallback(ResultCallback<UserScore> callback) {
        // Each setter stores the reference and returns this, so several setters can be chained in
        // one expression before any load or action starts.
        this.scoreCallback = callback;
        return this;
    }

    /**
     * Setting this affects both loadItems and loadMyItems, including replies to requests that are
     * already in flight.
     */
    public MarketActions setItemCallback(ListCallback<MarketItemEntity> callback) {
        this.itemCallback = callback;
        return this;
    }

    public MarketActions setPagedItemCallback(ListCallback<MarketItemEntity> callback) {
        this.pagedItemCallback = callback;
        return this;
    }

    /**
     * Publishing through submitItem reports here.
     */
    public MarketActions setContentCallback(ResultCallback<String> callback) {
        this.contentCallback = callback;
        return this;
    }

    public MarketActions setCommentCallback(ListCallback<CommentInfo> callback) {
        this.commentCallback = callback;
        return this;
    }

    public MarketActions setLikeCallback(ListCallback<LikeInfo> callback) {
        this.likeCallback = callback;
        return this;
    }

    /**
     * Comment sending through submitComment reports here; setting this has no effect on
     * submitItem.
     */
    public MarketActions setSubmitCallback(ResultCallback<String> callback) {
        this.submitCallback = callback;
        return this;
    }

    public MarketActions setDeleteCallback(ResultCallback<String> callback) {
        this.deleteCallback = callback;
        return this;
    }

    public MarketActions setHideCallback(ResultCallback<String> callback) {
        this.hideCallback = callback;
        return this;
    }

    public MarketActions setClassifyCallback(ResultCallback<String> callback) {
        this.classifyCallback = callback;
        return this;
    }

    public MarketActions setReportCallback(ResultCallback<String> callback) {
        this.reportCallback = callback;
        return this;
    }

    public MarketActions setCopyCallback(ResultCallback<String> callback) {
        this.copyCallback = callback;
        return this;
    }

    public MarketActions setTopCallback(ResultCallback<String> callback) {
        this.topCallback = callback;
        return this;
    }

    public MarketActions setRankCallback(ResultCallback<String> callback) {
        this.rankCallback = callback;
        return this;
    }

    /**
     * One receiver serves both bid paths, so replacing it sends the events of both bidItem
     * overloads to the new one.
     */
    public MarketActions setBidCallback(ResultCallback<String> callback) {
        this.bidCallback = callback;
        return this;
    }

    public MarketActions setSoldCallback(ResultCallback<String> callback) {
        this.soldCallback = callback;
        return this;
    }

    public MarketActions setRelistCallback(ResultCallback<String> callback) {
        this.relistCallback = callback;
        return this;
    }

    public MarketActions setCancelCallback(ResultCallback<String> callback) {
        this.cancelCallback = callback;
        return this;
    }

    /* 获取信息列表 */
    public void loadItems(String digest) {
        // Fetches the full list by digest. The anonymous callback decorates the items before
        // forwarding them, and each event is forwarded only if itemCallback is set when that event
        // arrives.
        repository.getFreshNewList(digest, new ListCallback<MarketItemEntity>(MarketItemEntity.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, ArrayList<MarketItemEntity> data, Object transObj) {
                // The null check wraps the whole success path, so with no receiver set the items
                // are neither decorated nor delivered.
                if (itemCallback != null) {
                    // A null list skips decoration and is still forwarded as null; an empty list
                    // just loops zero times and is forwarded empty.
                    if (data != null) {
                        for (MarketItemEntity item : data) {
                            // Each item's content count is reset to -1, whatever the server sent,
                            // before the receiver sees the item.
                            item.setContentNum(-1);
                            // A new list is built for each item, so items never share a menu.
                            // Entries are appended in a fixed order, and that order is the menu
                            // order.
                            List<String> operationList = new ArrayList<>();
                            // Copy and report head every menu, whoever owns the item.
                            operationList.add("复制");
                            operationList.add("举报");
                            // Ownership is string equality of the item's user id with the
                            // UserSession user's id. Both the item's id and
                            // UserSession.getCurrentUser() are dereferenced, so neither may be
                            // null here.
                            if (item.getUserId().equals(UserSession.getCurrentUser().getUserId()))
                                operationList.add("删除");
                            // The admin flag must be exactly the string "true". Any other value,
                            // null included, adds neither the hide nor the classify entry.
                            if ("true".equals(UserSession.getCurrentUser().getIsAdmin())){
                                operationList.add("屏蔽");
                                operationList.add("分类");
                            }
                            // The trade entries need both ownership and type "2"; an owner of any
                            // other type gets delete and nothing more from this block.
                            if (item.getUserId().equals(UserSession.getCurrentUser().getUserId())
                                    && "2".equals(item.getType())) {
                                // Status "0" means listed, and every other status falls to the
                                // relist branch. The status is dereferenced by equals, so it must
                                // not be null.
                                if (item.getMarketStatus().equals("0")) { // 现在上架
                                    // The top flag must be exactly "0" for the bid entry to
                                    // appear. The emptiness test adds no case, because "0" is
                                    // never empty. With null, empty or any other value the bid
                                    // entry is skipped, but mark-as-sold is still added.
                                    if (!TextUtils.isEmpty(item.getMarketTop()) && "0".equals(item.getMarketTop())) { // 可以置顶
                                        operationList.add("参与竞价");
                                    }
                                    // Worked example: a non-admin owner of a type "2" item with
                                    // status "0" and top "0" gets [复制, 举报, 删除, 参与竞价, 已成交], five
                                    // entries. With top "1" the bid entry drops out and four
                                    // remain.
                                    operationList.add("已成交");
                                } else { // 现在下架
                                    // An owned type "2" item that is not listed gets relist
                                    // instead of bid or sold. For example, an admin owner with
                                    // status "1" ends with [复制, 举报, 删除, 屏蔽, 分类, 重新上架].
                                    operationList.add("重新上架");
                                }
                            }
                            // The menu is stored on the entity itself, so the receiver reads it
                            // from each item rather than from a separate structure.
                            item.setOperationList(operationList);
                        }
                    }
                    // Forwards the same list instance that was just modified, together with the
                    // server's status, error fields and transObj unchanged.
                    itemCallback.onSuccess(status, errorCode, errorText, data, transObj);
                }
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                // Failures carry no list and are passed through as they are, with no retry.
                if (itemCallback != null)
                    itemCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                // onStart is forwarded before any data arrives and, like every other event here,
                // is dropped when no receiver is set.
                if (itemCallback != null)
                    itemCallback.onStart(transObj);

            }

            @Override
            public void onFinish(Object transObj) {
                if (itemCallback != null)
                    itemCallback.onFinish(transObj);
            }
        });
    }

    /* 获取信息列表(分页) */
    public void loadPagedItems(String digest,String current,String rows) {
        // Applies the same decoration as loadItems. The paging arguments current and rows go
        // straight to searchFreshNewList as strings and are not checked or converted here.
        repository.searchFreshNewList(digest, current, rows, new ListCallback<MarketItemEntity>(MarketItemEntity.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, ArrayList<MarketItemEntity> data, Object transObj) {
                // Results go only to pagedItemCallback, and as in loadItems nothing is decorated
                // while that receiver is unset.
                if (pagedItemCallback != null) {
                    if (data != null) {
                        for (MarketItemEntity item : data) {
                            item.setContentNum(-1);
                            List<String> operationList = new ArrayList<>();
                            operationList.add("复制");
                            operationList.add("举报");
                            if (item.getUserId().equals(UserSession.getCurrentUser().getUserId()))
                                operationList.add("删除");
                            if ("true".equals(UserSession.getCurrentUser().getIsAdmin())){
                                operationList.add("屏蔽");
                                operationList.add("分类");
                            }
                            // This is the same owner-and-type rule as in loadItems. Each of the
                            // three loaders holds its own copy of this block, so a change to the
                            // menu rules has to be made in all three.
                            if (item.getUserId().equals(UserSession.getCurrentUser().getUserId())
                                    && "2".equals(item.getType())) {
                                if (item.getMarketStatus().equals("0")) { // 现在上架
                                    if (!TextUtils.isEmpty(item.getMarketTop()) && "0".equals(item.getMarketTop())) { // 可以置顶
                                        operationList.add("参与竞价");
                                    }
                                    operationList.add("已成交");
                                } else { // 现在下架
                                    operationList.add("重新上架");
                                }
                            }
                            item.setOperationList(operationList);
                        }
                    }
                    // Each page is delivered on its own; nothing here merges it with earlier
                    // pages.
                    pagedItemCallback.onSuccess(status, errorCode, errorText, data, transObj);
                }
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (pagedItemCallback != null)
                    pagedItemCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (pagedItemCallback != null)
                    pagedItemCallback.onStart(transObj);

            }

            @Override
            public void onFinish(Object transObj) {
                if (pagedItemCallback != null)
                    pagedItemCallback.onFinish(transObj);
            }
        });
    }

    /* 发布信息 */
    public void submitItem(String userId, String type, String title, String description
            , String marketId, ArrayList<SubmitFileBean> files) {
        // Publishes a listing with its attachments, passing marketId and files straight through;
        // the String reply goes to contentCallback.
        repository.publish(userId, type, title, description, marketId, files, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (contentCallback != null)
                    contentCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (contentCallback != null)
                    contentCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (contentCallback != null)
                    contentCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                // The base ResultCallback's onFinish runs before the receiver's, so whatever the
                // base class does at finish is done before the receiver is told.
                super.onFinish(transObj);
                if (contentCallback != null)
                    contentCallback.onFinish(transObj);
            }
        });
    }

    /**
     * Loads the list from getMyMarketList, decorates it with the same menu rules as loadItems and
     * delivers it to the shared itemCallback.
     */
    public void loadMyItems(String digest) {
        repository.getMyMarketList(digest, new ListCallback<MarketItemEntity>(MarketItemEntity.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, ArrayList<MarketItemEntity> data, Object transObj) {
                if (itemCallback != null) {
                    // The if and the for share one line here; a null list skips the loop and is
                    // still forwarded below.
                    if (data != null) for (MarketItemEntity item : data) {
                        item.setContentNum(-1);
                        List<String> operationList = new ArrayList<>();
                        operationList.add("复制");
                        operationList.add("举报");
                        if (item.getUserId().equals(UserSession.getCurrentUser().getUserId()))
                            operationList.add("删除");
                        if ("true".equals(UserSession.getCurrentUser().getIsAdmin())){
                            operationList.add("屏蔽");
                            operationList.add("分类");
                        }
                        if (item.getUserId().equals(UserSession.getCurrentUser().getUserId())
                                && "2".equals(item.getType())) {
                            if (item.getMarketStatus().equals("0")) { // 现在上架
                                if (!TextUtils.isEmpty(item.getMarketTop()) && "0".equals(item.getMarketTop())) { // 可以置顶
                                    operationList.add("参与竞价");
                                }
                                operationList.add("已成交");
                            } else { // 现在下架
                                operationList.add("重新上架");
                            }
                        }
                        item.setOperationList(operationList);
                    }
                    itemCallback.onSuccess(status, errorCode, errorText, data, transObj);
                }
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (itemCallback != null)
                    itemCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (itemCallback != null)
                    itemCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                // Unlike the onFinish in loadItems, this one runs the base ListCallback's onFinish
                // before forwarding.
                super.onFinish(transObj);
                if (itemCallback != null)
                    itemCallback.onFinish(transObj);
            }
        });
    }

    /* 获取评论列表 */
    public void loadComments(String userId, String digest, String contentId) {
        // Fetches comments for one content id, passing userId and digest along. The list is
        // forwarded untouched, with no per-item processing.
        repository.getComments(userId, digest, contentId, new ListCallback<CommentInfo>(CommentInfo.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, ArrayList<CommentInfo> data, Object transObj) {
                if (commentCallback != null)
                    commentCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (commentCallback != null)
                    commentCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (commentCallback != null)
                    commentCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                if (commentCallback != null)
                    commentCallback.onFinish(transObj);
            }
        });
    }

    /* 获取点赞列表 */
    public void loadLikes(String contentId) {
        // Likes need only the content id, and the LikeInfo list is forwarded as received.
        repository.getLikes(contentId, new ListCallback<LikeInfo>(LikeInfo.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, ArrayList<LikeInfo> data, Object transObj) {
                if (likeCallback != null)
                    likeCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (likeCallback != null)
                    likeCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (likeCallback != null)
                    likeCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (likeCallback != null)
                    likeCallback.onFinish(transObj);
            }
        });
    }

    /* 添加评论 */
    public void submitComment(String userId, String digest, String contentId, String comment, String commentId, String commentType) {
        // commentId and commentType are sent as given, and nothing here checks which combinations
        // are valid; results reach submitCallback.
        repository.sendComment(userId, digest, contentId, comment, commentId, commentType, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (submitCallback != null)
                    submitCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (submitCallback != null)
                    submitCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (submitCallback != null)
                    submitCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (submitCallback != null)
                    submitCallback.onFinish(transObj);
            }
        });
    }

    /* 删除动态 */
    public void deleteItem(String userId, String contentId) {
        // Only contentId is sent to deleteCircle; the userId parameter is accepted but not used in
        // the request.
        repository.deleteCircle(contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (deleteCallback != null)
                    deleteCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (deleteCallback != null)
                    deleteCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (deleteCallback != null)
                    deleteCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (deleteCallback != null)
                    deleteCallback.onFinish(transObj);
            }
        });
    }

    public void hideItem(String userId, String contentId) {
        // As with delete, only contentId reaches hideCircle; userId stays unused, and the reply
        // goes to hideCallback.
        repository.hideCircle(contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (hideCallback != null)
                    hideCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (hideCallback != null)
                    hideCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (hideCallback != null)
                    hideCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (hideCallback != null)
                    hideCallback.onFinish(transObj);
            }
        });
    }

    public void classifyItem(String contentId) {
        // Sends only the content id to classifyContent; no category value is passed from here.
        repository.classifyContent(contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (classifyCallback != null)
                    classifyCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (classifyCallback != null)
                    classifyCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (classifyCallback != null)
                    classifyCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (classifyCallback != null)
                    classifyCallback.onFinish(transObj);
            }
        });
    }

    public void reportItem(String userId, String contentId) {
        // Unlike delete and hide, report sends the userId together with the content id.
        repository.reportCircle(userId, contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (reportCallback != null)
                    reportCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (reportCallback != null)
                    reportCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (reportCallback != null)
                    reportCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (reportCallback != null)
                    reportCallback.onFinish(transObj);
            }
        });
    }

    public void copyItem(String contentId) {
        // Sends the content id to copyContent, and the server's String reply arrives on
        // copyCallback.
        repository.copyContent(contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (copyCallback != null)
                    copyCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (copyCallback != null)
                    copyCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (copyCallback != null)
                    copyCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (copyCallback != null)
                    copyCallback.onFinish(transObj);
            }
        });
    }

    public void topItem(String contentId) {
        // Calls topContent with the id alone and sends no score, duration or price, unlike the
        // four-argument bidItem, which uses addTop.
        repository.topContent(contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (topCallback != null)
                    topCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (topCallback != null)
                    topCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (topCallback != null)
                    topCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (topCallback != null)
                    topCallback.onFinish(transObj);
            }
        });
    }

    public void rankItem(String contentId) {
        // An id-only rankContent request whose reply goes to rankCallback.
        repository.rankContent(contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (rankCallback != null)
                    rankCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (rankCallback != null)
                    rankCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (rankCallback != null)
                    rankCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (rankCallback != null)
                    rankCallback.onFinish(transObj);
            }
        });
    }

    public void bidItem(String contentId) {
        // This overload sends only the id through bidContent, and its reply shares bidCallback
        // with the addTop overload.
        repository.bidContent(contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (bidCallback != null)
                    bidCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (bidCallback != null)
                    bidCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (bidCallback != null)
                    bidCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (bidCallback != null)
                    bidCallback.onFinish(transObj);
            }
        });
    }

    /* 参与竞价：总积分、时长、单价 */
    public void bidItem(String bidScore, String bidDuration, String bidUnitPrice, String contentId) {
        // Sends total score, duration and unit price to addTop as strings, unparsed; the values
        // are not checked or recomputed here.
        repository.addTop(bidScore, bidDuration, bidUnitPrice, contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (bidCallback != null)
                    bidCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (bidCallback != null)
                    bidCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (bidCallback != null)
                    bidCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (bidCallback != null)
                    bidCallback.onFinish(transObj);
            }
        });
    }

    public void soldItem(String userId, String contentId, String price) {
        // The turnover call takes only the listing's id, as every other mark-as-sold does; userId and
        // price are not sent.
        repository.turnover(contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                // The sold outcome goes only to soldCallback, and the item menus built earlier are
                // left as they were.
                if (soldCallback != null)
                    soldCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (soldCallback != null)
                    soldCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (soldCallback != null)
                    soldCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (soldCallback != null)
                    soldCallback.onFinish(transObj);
            }
        });
    }

    public void relistItem(String type, String contentId, String title, String description) {
        // The reGrounding call takes only the listing's id, as every other relist does; type, title
        // and description are not sent.
        repository.reGrounding(contentId, new ResultCallback<String>(String.class) {
            // The relist outcome goes only to relistCallback, and the item menus built earlier are
            // not changed here.
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (relistCallback != null)
                    relistCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (relistCallback != null)
                    relistCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (relistCallback != null)
                    relistCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (relistCallback != null)
                    relistCallback.onFinish(transObj);
            }
        });
    }

    /* 我的成长 */
    public void loadScores() {
        // No user id is passed from here, and the single UserScore result goes to scoreCallback.
        repository.getUserScores(new ResultCallback<UserScore>(UserScore.class) {
            @Override
            public void onSuccess(String bizCode, String errorCode, String errorText, UserScore result, Object transObj) {
                if (scoreCallback != null)
                    scoreCallback.onSuccess(bizCode, errorCode, errorText, result, transObj);
            }

            @Override
            public void onFailure(String bizCode, String errorCode, String errorText, Object transObj) {
                if (scoreCallback != null)
                    scoreCallback.onFailure(bizCode, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (scoreCallback != null)
                    scoreCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (scoreCallback != null)
                    scoreCallback.onFinish(transObj);
            }
        });
    }

    public void cancelItem(String userId, String contentId) {
        // Sends both userId and contentId to cancelContent, and the reply goes to cancelCallback.
        repository.cancelContent(userId, contentId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String errorCode, String errorText, String data, Object transObj) {
                if (cancelCallback != null)
                    cancelCallback.onSuccess(status, errorCode, errorText, data, transObj);
            }

            @Override
            public void onFailure(String status, String errorCode, String errorText, Object transObj) {
                if (cancelCallback != null)
                    cancelCallback.onFailure(status, errorCode, errorText, transObj);
            }

            @Override
            public void onStart(Object transObj) {
                if (cancelCallback != null)
                    cancelCallback.onStart(transObj);
            }

            @Override
            public void onFinish(Object transObj) {
                super.onFinish(transObj);
                if (cancelCallback != null)
                    cancelCallback.onFinish(transObj);
            }
        });
    }
}
