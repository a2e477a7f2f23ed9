/*
 * Loads the data for a score list screen: school years, one student's grade list, the refresh time
 * and a read report. Each goes through a ScoreRepository, and the results go to a ScoreListView.
 * The terms and score loads report status 0 on success or an ordinary failure and -1 for failure
 * code "-7010", and they show no toast. The time and report requests pass null on failure and show
 * the server message.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.data.ScoreRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.data.ScoreRepositoryImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.TimeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreListView;

import java.util.ArrayList;

public class ScorePresenter {
    private ScoreListView view;
    private ScoreRepository model;

    /**
     * Each instance owns its own ScoreRepositoryImpl.
     */
    public ScorePresenter(ScoreListView view) {
        this.view = view;
        model = new ScoreRepositoryImpl();
    }

    public void loadTerms(){
        // The years arrive as a plain list of strings, parsed by a ListCallback built with
        // String.class.
        model.getSchoolYears(new ListCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, ArrayList<String> dataList, Object tag) {
                view.showTerms(dataList,0);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                // For example, "-7010" calls showTerms(null, -1) and any other failure calls
                // showTerms(null, 0). The status value is the only way the view can tell these two
                // apart.
                if("-7010".equals(rtcode)) {
                    view.showTerms(null,-1);
                }else {
                    view.showTerms(null,0);
                }
            }
        });
    }

    public void loadScoreInfo(String studentId){
        model.getGradeList(studentId, new ResultCallback<ScoreInfo>(ScoreInfo.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, ScoreInfo data, Object tag) {
                view.showScore(data,0);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                if("-7010".equals(rtcode)) {
                    view.showScore(null,-1);
                }else {
                    view.showScore(null,0);
                }
            }
        });
    }

    /**
     * On failure showRefreshTime gets null, so the view must handle a missing TimeInfo.
     */
    public void loadTimeInfo(){
        model.getTime(new ResultCallback<TimeInfo>(TimeInfo.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, TimeInfo data, Object tag) {
                view.showRefreshTime(data);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                view.showRefreshTime(null);
                view.showToast(resultMsg);
            }
        });
    }

    /**
     * Sends the year, term and student id to the repository's setRead call. The returned string
     * goes to reloadScore, or null on failure.
     */
    public void loadReport(String xn,String xq,String studentId){
        model.setRead(xn, xq, studentId, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                // Here the loading state is dismissed through ClipboardUtil.dismissLoading, not
                // through the view's hideLoading.
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, String data, Object tag) {
                view.reloadScore(data);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                view.reloadScore(null);
                view.showToast(resultMsg);
            }
        });
    }
}
