/*
 * Drives a score detail screen. It loads one course's detail and its comments, sends a like
 * operation and submits comment text. Each of these goes through a ScoreRepository, and the
 * results go to a ScoreDetailView. Every request hides the view's loading state when it starts.
 * The detail and comment loads report status 0 on success or an ordinary failure and -1 for
 * failure code "-7010", with a toast only for ordinary failures. The like and submit requests pass
 * null on failure and always show a toast.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.data.ScoreRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.data.ScoreRepositoryImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreDetailView;

import java.util.ArrayList;

public class DetailPresenter {
    private ScoreDetailView view;
    private ScoreRepository model;

    /**
     * All four requests share the ScoreRepositoryImpl created here.
     */
    public DetailPresenter(ScoreDetailView view) {
        this.view = view;
        model = new ScoreRepositoryImpl();
    }

    /**
     * A failure still calls showDetail with null data, so the view must handle a null detail for
     * both status values.
     */
    public void loadScoreDetail(String xn,String xq,String courseId){
        model.getCourseInfo(xn, xq, courseId, new ResultCallback<ScoreDetail>(ScoreDetail.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, ScoreDetail data, Object tag) {
                view.showDetail(data,0);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                // For example, rtcode "-7010" gives showDetail(null, -1) with no toast. Any other
                // rtcode gives showDetail(null, 0) and a toast of resultMsg.
                if("-7010".equals(rtcode)) {
                    view.showDetail(null,-1);
                }else {
                    view.showDetail(null,0);
                    view.showToast(resultMsg);
                }
            }
        });
    }

    /**
     * page and pageSize are only passed on to the repository. showComments receives no page
     * number, so the view must track which page it asked for.
     */
    public void loadComments(String xn,String xq,String detailId,int page,int pageSize){
        model.getComments(xn, xq, detailId, page, pageSize, new ListCallback<CommentInfo>(CommentInfo.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, ArrayList<CommentInfo> dataList, Object tag) {
                view.showComments(dataList,0);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                if("-7010".equals(rtcode)) {
                    view.showComments(null,-1);
                }else {
                    view.showComments(null,0);
                    view.showToast(resultMsg);
                }
            }
        });
    }

    /**
     * state is forwarded unchanged with the ids. On failure showLike gets null and a toast, and
     * there is no "-7010" case.
     */
    public void likeComment(String xn,String xq,String courseId,String commentId,String state){
        model.sendOperation(xn, xq, courseId, commentId, state, new ResultCallback<LikeInfo>(LikeInfo.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, LikeInfo data, Object tag) {
                view.showLike(data);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                view.showLike(null);
                view.showToast(resultMsg);
            }
        });
    }

    public void submitComment(final String comment){
        // The comment text is sent through the repository's deleteComment call.
        model.deleteComment(comment, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, String data, Object tag) {
                // On success the view gets the answer's data. The comment text is passed back on
                // both paths.
                view.showResult(data,comment);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                view.showResult(null,comment);
                view.showToast(resultMsg);
            }
        });
    }
}
