/*
 * Wraps the library endpoints of the school server. Each method puts its arguments into a string
 * map, serialises it to JSON with JsonUtil and builds a request from the URL that ReadingUrlConfig
 * gives for the endpoint name. The request goes to the inherited sendRequest together with the
 * caller's callback. Methods without arguments send a request built from the URL alone. List
 * endpoints take a ListCallback and the others a ResultCallback; every method returns void, so
 * results arrive only through those callbacks.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.api;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.report.mobile_campus.module.reading.ReadingUrlConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Description 图书馆
 *
 */
public class ReadingCollectApi extends BaseNetRequest {
    /**
     * Built once in the constructor and shared by all the endpoint methods.
     */
    private ReadingUrlConfig config;

    public ReadingCollectApi() {
        config = new ReadingUrlConfig();
    }

    /**
     * 我的收藏
     */
    public <T> void getMyCollect(ListCallback<T> callback) {
        // No body: RequestFactory.create receives only the URL.
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "getMyCollect")), callback);
    }

    /**
     * 收藏
     *
     * @param SJMC 书籍名称
     * @param TP   书封面
     * @param CBS  出版社
     * @param ZZ   作者
     * @param GCD  馆藏地
     * @param SQH  索取号
     * @param CBRQ 出版日期
     */
    public <T> void collectBook(String SJMC, String TP, String CBS, String ZZ, String GCD, String SQH, String CBRQ, ResultCallback<T> callback) {
        // Keys repeat the parameter names exactly; a null argument is still stored, because
        // HashMap accepts null values.
        Map<String, String> params = new HashMap<>();
        params.put("SJMC", SJMC);
        params.put("TP", TP);
        params.put("CBS", CBS);
        params.put("ZZ", ZZ);
        params.put("GCD", GCD);
        params.put("SQH", SQH);
        params.put("CBRQ", CBRQ);
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "collectBook"), JsonUtil.toJson(params)), callback);
    }

    /**
     * 检索我的收藏
     *
     * @param startIndex 起始页
     * @param pageSize   每页的条数
     * @param keyword    检索关键词
     */
    public <T> void searchMyCollect(String startIndex, String pageSize, String keyword, ListCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        // Paging values travel as strings, for example startIndex "0" with pageSize "20"; no
        // numeric check happens here.
        params.put("startIndex", startIndex);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "searchMyCollect"), JsonUtil.toJson(params)), callback);
    }

    /**
     * 图书检索: the library catalogue, each book with its COLLECTXLH when it is in my collection
     *
     * @param startIndex 起始页
     * @param pageSize   每页的条数
     * @param keyword    检索关键词
     */
    public <T> void searchBooks(String startIndex, String pageSize, String keyword, ListCallback<T> callback) {
        // Same three keys as searchMyCollect; only the endpoint name differs.
        Map<String, String> params = new HashMap<>();
        params.put("startIndex", startIndex);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "searchBooks"), JsonUtil.toJson(params)), callback);
    }

    /**
     * 取消收藏
     *
     * @param COLLECTXLH 主键
     */
    public <T> void cancelCollect(String COLLECTXLH, ResultCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        // The single key is COLLECTXLH, the same field the adapters test to choose the heart icon.
        params.put("COLLECTXLH", COLLECTXLH);
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "cancelCollect"), JsonUtil.toJson(params)), callback);
    }

    /**
     * 查看归还
     *
     * @param pageNum  当前页数
     * @param pageSize 一页总数
     */
    public <T> void getReturnData(String pageNum, String pageSize, ResultCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        // Pages by pageNum rather than startIndex, unlike the search endpoints.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "getReturnData"), JsonUtil.toJson(params)), callback);
    }

    /**
     * 图书检索（带排序条件）: every argument is sent under its own name.
     */
    public <T> void searchBooksWithParams(String params, String userId, String page_size, String orderBy,
                                          String order, String heavy, String sql, ResultCallback<T> callback) {
        // Named map rather than params because the first argument already uses that name.
        Map<String, String> map = new HashMap<>();
        map.put("params", params);
        map.put("userId", userId);
        map.put("page_size", page_size);
        map.put("orderBy", orderBy);
        map.put("order", order);
        map.put("heavy", heavy);
        map.put("sql", sql);
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "searchBooksWithParams"), JsonUtil.toJson(map)), callback);
    }

    /**
     * 图书馆首页获取
     */
    public <T> void getHomePageData(ResultCallback<T> callback) {
        // Sent with no body, like getMyCollect.
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "getHomePageData")), callback);
    }
}
