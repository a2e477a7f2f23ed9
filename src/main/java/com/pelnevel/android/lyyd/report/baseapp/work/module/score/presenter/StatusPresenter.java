/*
 * Sends a year, term, course id and state to the repository and shows the outcome as a notice on a
 * ScoreNoticeView. The view's loading state is hidden when the request starts.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.data.ScoreRepositoryImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreNoticeView;

public class StatusPresenter {
    private ScoreNoticeView view;
    /**
     * Declared as the concrete ScoreRepositoryImpl, and sendComment is called on that type.
     */
    private ScoreRepositoryImpl model;

    public StatusPresenter(ScoreNoticeView view) {
        this.view = view;
        model = new ScoreRepositoryImpl();
    }

    public void loadStatus(String xn,String xq,String courseId,String state){
        model.sendComment(xn, xq, courseId, state, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String rtcode, String resultMsg, String extras, String data, Object tag) {
                // The notice text comes from extras, not data. On failure the view gets the
                // literal "false" and a toast.
                view.showNotice(extras);
            }

            @Override
            public void onFailure(String rtcode, String resultMsg, String extras, Object tag) {
                view.showNotice("false");
                view.showToast(resultMsg);
            }
        });
    }
}
