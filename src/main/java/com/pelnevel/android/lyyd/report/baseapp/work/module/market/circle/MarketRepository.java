/*
 * Issues the market module's network calls, each built on a URL from serverConfig.buildUrl with
 * the endpoint name as its path. Reads and list queries put their fields on netRequest.params, and
 * publish also hands its files to RequestFactory. Mutations instead gather their fields into a
 * HashMap and send JsonUtil's JSON of it as the second argument to create. Every method passes its
 * request and the caller's callback to the inherited sendRequest and returns nothing, so results
 * arrive only through the callback, with T passed straight through.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.circle;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.MarketServerConfig;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据源
 */
public class MarketRepository extends BaseNetRequest{

    /**
     * Every endpoint in this class is resolved through this config, so all URLs share one server
     * and module. List queries and all other calls go through sendRequest.
     */
    MarketServerConfig serverConfig;

    /**
     * Each repository builds its own MarketServerConfig; these instances share nothing with each
     * other.
     */
    public MarketRepository() {
        super();
        serverConfig = new MarketServerConfig();
    }

    /**
     * 该接口用来获取朋友圈最新分页列表
     * @param lastId    上一页最后一条数据的id
     */
    public <T> void getFreshNewList(String lastId, ListCallback<T> callback) {
        // Creates the request from the URL alone and fills params afterwards, the pattern shared
        // by the list reads.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("freshNewList"));
        netRequest.params.put("lastId", lastId);
        super.sendRequest(netRequest, callback);
    }

    /**
     * 该接口用来朋友圈最新列表的查询
     * @param lastId        上一页最后一条数据的id
     * @param marketType    集市类型
     * @param marketStatus  集市交易状态
     */
    public <T> void searchFreshNewList(String lastId, String marketType, String marketStatus, ListCallback<T> callback) {
        // Uses the same cursor as getFreshNewList plus two filters. All three keys are put on
        // every call, so a caller that wants no filter must still choose what value to pass.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("serchFreshNewList"));
        netRequest.params.put("lastId", lastId);
        netRequest.params.put("marketType", marketType);
        netRequest.params.put("marketStatus", marketStatus);
        super.sendRequest(netRequest, callback);
    }

    /**
     * 该接口用来发布一条动态
     */
    public <T> void publish(String content, String type, String marketType, String time, String score, ArrayList<SubmitFileBean> files, ResultCallback<T> callback) {
        // The files list goes to RequestFactory together with the URL; it is the only create call
        // here that takes files rather than a JSON string. The text fields still travel as params.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("post"), files);
        netRequest.params.put("content", content);
        netRequest.params.put("type", type);
        netRequest.params.put("marketType", marketType);
        netRequest.params.put("score", score);
        netRequest.params.put("time", time);
        super.sendRequest(netRequest, callback);
    }

    /**
     * 该接口用来获取一条动态的信息
     */
    public <T> void getPostInfo(String id, ListCallback<T> callback) {
        // Fetches one post by id, yet takes a ListCallback like the list reads.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("postInfo"));
        netRequest.params.put("id", id);
        super.sendRequest(netRequest, callback);
    }

    /**
     * 该接口用来获取評論列表
     */
    public <T> void getComments(String  circleId, String  pageNum, String  pageSize, ListCallback<T> callback) {
        // Paged by page number and page size, both passed as strings, rather than by the lastId
        // cursor the feed lists use.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("comments"));
        netRequest.params.put("circleId", circleId);
        netRequest.params.put("pageNum", pageNum);
        netRequest.params.put("pageSize", pageSize);
        super.sendRequest(netRequest, callback);
    }

    /**
     * 该接口用来获取点赞列表
     */
    public <T> void getLikes(String circleId, ListCallback<T> callback) {
        // Asks for the likes of one post in a single request; no paging fields are sent.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("likes"));
        netRequest.params.put("circleId", circleId);
        super.sendRequest(netRequest, callback);
    }

    /**
     * 该接口用来发送评论
     */
    public <T> void sendComment(String  circleId, String  content, String  targetUserId, String  targetUserType, String  targetUserSchool, String commentId, ResultCallback<T> callback){
        // The body always has circleId, content and the three target fields, and commentId is
        // added only when non-empty. For example, commentId "" gives a five-key body and commentId
        // "c9" gives a six-key one.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("circleId", circleId);
        paramsMap.put("content", content);
        paramsMap.put("targetUserId", targetUserId);
        paramsMap.put("targetUserType", targetUserType);
        paramsMap.put("targetUserSchool", targetUserSchool);
        if (!TextUtils.isEmpty(commentId)) {
            paramsMap.put("commentId", commentId);
        }
        // Here the JSON string is the second argument to create, and params are left untouched.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("sendComment"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 删除评论
     */
    public <T> void deleteComment(String  circleId, String  id, ResultCallback<T> callback) {
        // Needs both the post id and the comment's own id, which goes under the key id.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("circleId", circleId);
        paramsMap.put("id", id);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("deleteComment"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 点赞
     */
    public <T> void likeOperator(String  circleId, String  setLike, ResultCallback<T> callback) {
        // setLike is passed through as the caller's string; no value check is made here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("circleId", circleId);
        paramsMap.put("setLike", setLike);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("likeOperator"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 删除动态
     * @param id   动态id
     */
    public <T> void deleteCircle(String  id, ResultCallback<T> callback) {
        // deleteCircle, turnover, reGrounding, hideCircle and hideComment each build inline the
        // same one-key id body that executeWithId builds; only the path differs.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("deleteCircle"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 举报动态
     * @param id   动态id
     */
    public <T> void reportCircle(String  id, String  content, ResultCallback<T> callback) {
        // Adds the report text under content alongside the post id.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("content", content);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("reportCircle"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 交易完成
     * @param id   动态id
     */
    public <T> void turnover(String  id, ResultCallback<T> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("turnover"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 重新上架
     * @param id   动态id
     */
    public <T> void reGrounding(String  id, ResultCallback<T> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("reGrounding"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 隐藏动态
     * @param id   动态id
     */
    public <T> void hideCircle(String  id, ResultCallback<T> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("hideCircle"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 隐藏评论
     * @param id   评论id
     */
    public <T> void hideComment(String  id, ResultCallback<T> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("hideComment"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 置顶动态
     * @param id   动态id
     * @param place   置顶位置
     * @param operator   操作
     */
    public <T> void stickCircle(String  id, String  place, String  operator, ResultCallback<T> callback) {
        // place and operator are sent as given strings along with the id; their values are not
        // checked here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("place", place);
        paramsMap.put("operator", operator);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("stickCircle"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 加入热门排序
     * @param circleId   动态id
     */
    public <T> void addTop(String  bidScore, String  bidDuration, String  bidUnitPrice, String  circleId, ResultCallback<T> callback) {
        // Keys go out as written: bidScore and circleId in camel case, while bidDuration and
        // bidUnitPrice are sent as bidduration and bidunitprice. Renaming either side must keep
        // these keys.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bidScore", bidScore);
        paramsMap.put("bidduration", bidDuration);
        paramsMap.put("bidunitprice", bidUnitPrice);
        paramsMap.put("circleId", circleId);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("addTop"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 修改动态分类
     */
    public <T> void alterClassify(String  circleId, String  circleType, ResultCallback<T> callback) {
        // circleType is sent as given, together with the post id.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("circleId", circleId);
        paramsMap.put("circleType", circleType);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("alterClassify"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 取出用户的积分数据
     */
    public <T> void getUserScores(ResultCallback<T> callback) {
        // The request carries only the URL; no fields are added.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("getUserScores"));
        super.sendRequest(netRequest, callback);
    }

    /**
     * 该接口用来获取我发布的集市列表
     * @param lastId    上一页最后一条数据的id
     */
    public <T> void getMyMarketList(String lastId, ListCallback<T> callback) {
        // Uses the same lastId cursor as getFreshNewList, against the myFreshNewList path.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("myFreshNewList"));
        netRequest.params.put("lastId", lastId);
        super.sendRequest(netRequest, callback);
    }

    /**
     * 分类动态（切换校圈/集市由服务端决定）
     * @param id   动态id
     */
    public <T> void classifyContent(String  id, ResultCallback<T> callback) {
        // This method and the next four differ only in path; each one delegates to executeWithId.
        executeWithId("classifyContent", id, callback);
    }

    /**
     * 复制动态
     * @param id   动态id
     */
    public <T> void copyContent(String  id, ResultCallback<T> callback) {
        executeWithId("copyContent", id, callback);
    }

    /**
     * 置顶动态（默认位置）
     * @param id   动态id
     */
    public <T> void topContent(String  id, ResultCallback<T> callback) {
        executeWithId("topContent", id, callback);
    }

    /**
     * 加入热门排序（默认积分）
     * @param id   动态id
     */
    public <T> void rankContent(String  id, ResultCallback<T> callback) {
        executeWithId("rankContent", id, callback);
    }

    /**
     * 参与竞价（默认出价）
     * @param id   动态id
     */
    public <T> void bidContent(String  id, ResultCallback<T> callback) {
        executeWithId("bidContent", id, callback);
    }

    /**
     * 取消交易
     * @param id   动态id
     */
    public <T> void cancelContent(String  userId, String  id, ResultCallback<T> callback) {
        // Unlike the executeWithId group it also sends userId, so it builds its own map.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("id", id);
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl("cancelContent"), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }

    /**
     * A JSON body holding only the id, like deleteCircle and its neighbours.
     */
    private <T> void executeWithId(String path, String id, ResultCallback<T> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        // The path goes through the same buildUrl as the named endpoints, so a new one-id endpoint
        // needs only a wrapper that passes its path.
        NetRequest netRequest = RequestFactory.create(serverConfig.buildUrl(path), JsonUtil.toJson(paramsMap));
        super.sendRequest(netRequest, callback);
    }
}
