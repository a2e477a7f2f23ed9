/*
 * Loads finished exams and routes the outcome to FinishExamView: content with the list, an empty
 * page, or an error page chosen by the failure code. Page changes happen on the MultiStateView
 * passed to loadFinishExams, and onFinish hides the loading indicator.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.presenter;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.FinishExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request.FinishExamApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request.FinishExamRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view.FinishExamView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

public class FinishExamPresenter extends BasePresenter {
    /**
     * Used in every callback without a null check, so it must stay set while a request is in
     * flight.
     */
    private FinishExamView view;
    private FinishExamApi examApi;

    public FinishExamPresenter(FinishExamView view) {
        this.view = view;
        examApi = new FinishExamRequest();
    }

    public void loadFinishExams(final MultiStateView multiStateView) {
        examApi.getFinishExamList(
                new ListCallback<FinishExamEntity>(FinishExamEntity.class) {
                    @Override
                    public void onSuccess(String s, String msg, String timestamp, ArrayList<FinishExamEntity> list, Object INVOKE_FLAG) {
                        // A null list returns without a page change; an empty list shows the empty
                        // page, its text loaded from the empty_exam_finish resource through
                        // multiStateView's own context, so no separate Context is needed.
                        if (list == null) {
                            return;
                        }
                        int size = list.size();
                        if (size == 0) {
                            view.showPage(multiStateView,
                                    Page.EMPTY_EXAM_COMING.extra(
                                            multiStateView.getContext().getString(AppResources.StringRes.empty_exam_finish)));
                        } else {
                            view.showContent(multiStateView);
                            view.showFinishedExams(list);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg, String timestamp, Object INVOKE_FLAG) {
                        view.showToast(msg);
                        // Code -3010 shows the generic ERROR page; any other code shows
                        // EMPTY_EXAM_FINISH with the code as its extra, after the message has been
                        // toasted.
                        if (code.equals(String.valueOf(-3010))) {
                            view.showPage(multiStateView, Page.ERROR);
                        } else {
                            view.showPage(multiStateView,
                                    Page.EMPTY_EXAM_FINISH.extra(code));
                        }

                    }

                    @Override
                    public void onFinish(Object INVOKE_FLAG) {
                        view.hideLoading();
                    }
                });
    }
}
