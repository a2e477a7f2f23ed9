/*
 * Defines the callbacks a score detail screen receives: like info, the score detail with network
 * state, a result with message, and a numbered page of comments, all on top of BaseView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface ScoreDetailView extends BaseView{
    void showLike(LikeInfo likeInfo);
    void showDetail(ScoreDetail detail, int netState);
    void showResult(String result,String rmsg);
    void showComments(List<CommentInfo> info,int pageNumber);
}
