/*
 * Defines the callbacks the score list screen receives from its presenter: scores and term list,
 * each with a network state, the refresh times, and a reload signal.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.TimeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface ScoreListView extends BaseView {
    void showScore(ScoreInfo info,int netState);
    void showRefreshTime(TimeInfo info);
    void showTerms(List<String> info,int netState);
    void reloadScore(String result);
}
