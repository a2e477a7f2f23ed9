/*
 * Loads paged comments and submits comment text, passing each repository callback on to a
 * ScoreCommentView. Each request hides the view's loading state when it starts. loadComments
 * reports status 0 on success or an ordinary failure, and -1 when the failure code is "-7010".
 * Ordinary failures also show the server message as a toast.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.data.ScoreRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.data.ScoreRepositoryImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreCommentView;

import java.util.ArrayList;

public class CommentPresenter {
    private ScoreCommentView view;
    private ScoreRepository model;

    /**
     * Each instance creates its own ScoreRepositoryImpl.
     */
    public CommentPresenter(ScoreCommentView view) {
        this.view = view;
        model = new ScoreRepositoryImpl();
    }

    /**
     * page is final so the callback can pass it back to showComments, which lets the view match a
     * result to its page. A failure passes a null list with that same page.
     */
    public void loadComments(String xn,String xq,String detailId,final int page,int pageSize){
        model.getComments(xn, xq, detailId, page, pageSize, new ListCallback<CommentInfo>(CommentInfo.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, ArrayList<CommentInfo> dataList, Object tag) {
                view.showComments(dataList,page,0);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                if("-7010".equals(rtcode)) {
                    view.showComments(null,page,-1);
                }else {
                    view.showComments(null,page,0);
                    view.showToast(resultMsg);
                }
            }
        });
    }

    public void submitComment(final String comment){
        // The text goes through the repository's deleteComment call, and the outcome arrives
        // through showResult.
        model.deleteComment(comment, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, String data, Object tag) {
                // On success the view gets the answer's data. On failure it gets null. The
                // submitted text is passed back either way.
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
