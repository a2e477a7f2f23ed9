/*
 * Defines the callbacks a comment screen receives: a page of comments with network state and page
 * number, and a result string with remark.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface ScoreCommentView extends BaseView{
    void showComments(List<CommentInfo> info,int netState, int pageNum);
    void showResult(String result, String remark);
}
