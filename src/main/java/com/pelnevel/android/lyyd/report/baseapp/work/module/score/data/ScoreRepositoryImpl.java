/*
 * Implements ScoreRepository by building each NetRequest through RequestFactory and passing it,
 * with the caller's callback, to the inherited sendRequest. The request URL comes from a shared
 * ScoreNetConfig, given an action name such as "gradeList". Reads put their arguments into
 * netRequest.params. Writes (setRead, sendOperation, sendComment and deleteComment) serialize a
 * HashMap to JSON and pass it as the body through the two-argument create. sendComment is public
 * but absent from the interface, so it can be reached only through this concrete type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.ScoreNetConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.TimeInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ScoreRepositoryImpl extends BaseNetRequest implements ScoreRepository {

    /**
     * A single config instance serves every method here.
     */
    private ScoreNetConfig netConfig = new ScoreNetConfig();


    @Override
    public void getSchoolYears(ListCallback<String> callback) {
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("schoolYears"));
        sendRequest(netRequest, callback);
    }

    @Override
    public void getGradeList(String schoolYear, ResultCallback<ScoreInfo> callback) {
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("gradeList"));
        // xn carries the school year; the year, term and course calls below also send xq for the
        // term and kcdm for the course code.
        netRequest.params.put("xn", schoolYear);
        sendRequest(netRequest, callback);
    }

    @Override
    public void setRead(String schoolYear, String term, String courseCode, ResultCallback<String> callback) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("xn", schoolYear);
        postMap.put("xq", term);
        postMap.put("kcdm", courseCode);
        // The three identifiers go in a JSON body rather than in params, because this call uses
        // the body form of create.
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("setRead"), JsonUtil.toJson(postMap));
        sendRequest(netRequest, callback);
    }

    @Override
    public void getTime(ResultCallback<TimeInfo> callback) {
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("time"));
        sendRequest(netRequest, callback);
    }

    @Override
    public void getCourseInfo(String schoolYear, String term, String courseCode, ResultCallback<ScoreDetail> callback) {
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("courseInfo"));
        netRequest.params.put("xn", schoolYear);
        netRequest.params.put("xq", term);
        netRequest.params.put("kcdm", courseCode);
        sendRequest(netRequest, callback);
    }

    @Override
    public void sendOperation(String schoolYear, String term, String courseCode, String targetUserId, String opreationTypeCode, ResultCallback<LikeInfo> callback) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("xn", schoolYear);
        postMap.put("xq", term);
        postMap.put("kcdm", courseCode);
        postMap.put("targetUserId", targetUserId);
        // The operation code travels under czlx, beside the targetUserId it applies to.
        postMap.put("czlx", opreationTypeCode);
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("sendOperation"), JsonUtil.toJson(postMap));
        sendRequest(netRequest, callback);
    }

    /**
     * Not declared in ScoreRepository, so a caller holding only the interface type cannot post a
     * comment.
     */
    public void sendComment(String schoolYear, String term, String courseCode, String comment, ResultCallback<String> callback) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("xn", schoolYear);
        postMap.put("xq", term);
        postMap.put("kcdm", courseCode);
        // The comment text is sent as-is under plnr, next to the same year, term and course keys
        // used by the other calls.
        postMap.put("plnr", comment);
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("sendComment"), JsonUtil.toJson(postMap));
        sendRequest(netRequest, callback);
    }

    @Override
    public void getComments(String schoolYear, String term, String courseCode, int pageIndex, int pageSize, ListCallback<CommentInfo> callback) {
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("comments"));
        netRequest.params.put("xn", schoolYear);
        netRequest.params.put("xq", term);
        netRequest.params.put("kcdm", courseCode);
        // Both paging values are sent as text, so pageIndex 2 and pageSize 20 become "2" and "20";
        // whether pages start at 0 or 1 is decided by the server.
        netRequest.params.put("pageNum", "" + pageIndex);
        netRequest.params.put("pageSize", "" + pageSize);
        sendRequest(netRequest, callback);
    }

    @Override
    public void deleteComment(String commentId, ResultCallback<String> callback) {
        Map<String, String> postMap = new HashMap<>();
        // The comment id is the only field in the body and is sent under the key xlh.
        postMap.put("xlh", commentId);
        NetRequest netRequest = RequestFactory.create(netConfig.buildUrl("deleteComment"), JsonUtil.toJson(postMap));
        sendRequest(netRequest, callback);
    }
}
