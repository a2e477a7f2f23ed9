/*
 * Score-screen callbacks on top of BaseView: the user's score as a string plus a UserScore object,
 * a page of PostListEntity posts with a tag, a two-string message, and several single-string
 * outcomes for success, failure, error, tip and notice.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface ScoreView extends BaseView {

    void showUserScore(String myScore, UserScore data);

    void showScorePosts(List<PostListEntity> data, int page, String tag);

    void showScoreMessage(String s, String s1);

    void onScoreSuccess(String message);

    void showScoreError(String message);

    void onScoreFail(String message);

    void showScoreTip(String message);

    void showScoreNotice(String message);
}
